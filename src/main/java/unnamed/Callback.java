/*
 * Receives single events, each with a completion callback, and batches given as a start item, an
 * index, a list and an end item.
 */
package unnamed;

import java.util.List;

public interface Callback {
    void onEvent(Object data, CompletionCallback callback);

    void onBatch(BatchItem start, int index, List items, BatchItem end);
}

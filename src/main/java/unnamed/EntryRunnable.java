/*
 * Wraps one map entry so that running it passes that entry to EntryDispatcher.dispatch, with null
 * as the second argument.
 */
package unnamed;

import java.util.Map;

public final class EntryRunnable implements Runnable {
    public final Map.Entry entry;

    public EntryRunnable(Map.Entry entry, EntryListener listener) {
        this.entry = entry;
    }

    @Override
    public final void run() {
        EntryDispatcher.dispatch(entry, null);
    }
}

/*
 * Contract for receiving edits to a list and returning a snapshot of it; the two lifecycle hooks
 * default to doing nothing.
 */
package unnamed;

public interface ListUpdateSink {
    void add(Object element);

    void clear();

    void insert(int index, Object element);

    void moveRange(int fromIndex, int toIndex, int count);

    void remove(int index, int count);

    void set(int index, Object element);

    void moveUp();

    Object snapshot();

    default void onStart() {
    }

    default void onChanged() {
    }
}

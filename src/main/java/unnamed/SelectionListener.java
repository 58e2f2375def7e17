/*
 * Callback that reports an item together with whether it became selected or deselected.
 */
package unnamed;

public interface SelectionListener {
    void onSelectionChanged(SelectableItem item, boolean selected);
}

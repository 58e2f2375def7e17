/*
 * Holds a scrolling list's position: the first visible item index and its scroll offset in int
 * holders, plus a NearestRangeState fed the same index. Layout passes call
 * updateFromMeasureResult, which remembers the key of an item from the first visible line and
 * copies that item's index and the offset. adjustIndexForMovedItem later uses the stored key to
 * find the index again through ItemIndexFinder. requestPosition sets a position and drops the
 * stored key.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ListScrollState {
    public final MutableIntHolder firstVisibleItemIndex;
    public final NearestRangeState prefetchState;
    public final MutableIntHolder scrollOffset;
    /**
     * Key taken from the latest measure result; null when nothing was visible or after
     * requestPosition.
     */
    public Object lastItemKey = null;
    /**
     * Becomes true at the first measure result that has items and then stays true, so a later
     * empty result still moves the position to index 0.
     */
    public boolean scrolledOnce = false;

    public ListScrollState(int index, int offset) {
        this.firstVisibleItemIndex = IntStates.create(index);
        this.scrollOffset = IntStates.create(offset);
        this.prefetchState = new NearestRangeState(index, 90, 200);
    }

    public final int getFirstVisibleItemIndex() {
        return this.firstVisibleItemIndex.getValue();
    }

    public final NearestRangeState getPrefetchState() {
        return this.prefetchState;
    }

    public final int getScrollOffset() {
        return this.scrollOffset.getValue();
    }

    public final void requestPosition(int index, int offset) {
        update(index, offset);
        this.lastItemKey = null;
    }

    public final void setFirstVisibleItemIndex(int index) {
        this.firstVisibleItemIndex.setValue(index);
    }

    public final void setScrollOffset(int offset) {
        this.scrollOffset.setValue(offset);
    }

    public final void update(int index, int offset) {
        // The index is checked before any write, so a negative index throws and leaves both
        // holders and the prefetch state unchanged; the offset is not checked here.
        if (index < 0) {
            throw new IllegalArgumentException(("Index should be non-negative (" + index + ")").toString());
        }
        setFirstVisibleItemIndex(index);
        this.prefetchState.update(index);
        setScrollOffset(offset);
    }

    public final void updateFromMeasureResult(ListMeasureResult result) {
        MeasuredLine firstLine = result.getFirstVisibleLine();
        MeasuredItem[] items;
        MeasuredItem firstItem;
        Object key;
        // The key comes from the item picked out of the first visible line's items and is null if
        // the line, its items or that item is missing; it is stored even when the position below
        // is not updated.
        if (firstLine != null && (items = firstLine.getItems()) != null && (firstItem = (MeasuredItem) ArraysKt.h0(items)) != null) {
            key = firstItem.getKey();
        } else {
            key = null;
        }
        this.lastItemKey = key;
        // Position is only tracked once a layout with items has been seen.
        if (this.scrolledOnce || result.getItemCount() > 0) {
            this.scrolledOnce = true;
            int offset = result.getFirstVisibleItemScrollOffset();
            if (offset < 0) {
                throw new IllegalStateException(("scrollOffset should be non-negative (" + offset + ")").toString());
            }
            MeasuredLine line = result.getFirstVisibleLine();
            MeasuredItem[] lineItems;
            MeasuredItem lineFirstItem;
            int index;
            if (line != null && (lineItems = line.getItems()) != null && (lineFirstItem = (MeasuredItem) ArraysKt.h0(lineItems)) != null) {
                index = lineFirstItem.getIndex();
            } else {
                index = 0;
            }
            update(index, offset);
        }
    }

    public final void updateScrollOffset(int offset) {
        if (offset < 0) {
            throw new IllegalStateException(("scrollOffset should be non-negative (" + offset + ")").toString());
        }
        setScrollOffset(offset);
    }

    public final int adjustIndexForMovedItem(ItemProvider itemProvider, int index) {
        int newIndex = ItemIndexFinder.findIndexByKey(itemProvider, this.lastItemKey, index);
        if (index != newIndex) {
            setFirstVisibleItemIndex(newIndex);
            this.prefetchState.update(newIndex);
        }
        return newIndex;
    }
}

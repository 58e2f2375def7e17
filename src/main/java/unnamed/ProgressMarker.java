/*
 * Mutable list entry with a fixed id and bounds list. Its start and end values and handles can
 * each be reassigned or left null.
 */
package unnamed;

import java.util.List;

public final class ProgressMarker implements ListEntry {
    public Float startValue;
    public Float endValue;
    public final List bounds;
    public final int id;

    public ProgressMarker(int id, List bounds, Float startValue, Float endValue, MarkerHandle startHandle, MarkerHandle endHandle) {
        this.id = id;
        this.bounds = bounds;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
    }

    /**
     * These handle fields are set in the constructor even though they are declared below it; field
     * order in Java does not affect that.
     */
    public MarkerHandle startHandle;
    public MarkerHandle endHandle;

    @Override
    public boolean contains() {
        // Checks whether this very marker is in its own bounds list. ProgressMarker does not
        // override equals, so the list matches by identity, not by equal fields.
        return this.bounds.contains(this);
    }

    public final Float getStartValue() {
        return this.startValue;
    }

    public final Float getEndValue() {
        return this.endValue;
    }

    public final int getId() {
        return this.id;
    }

    public final MarkerHandle getStartHandle() {
        return this.startHandle;
    }

    public final MarkerHandle getEndHandle() {
        return this.endHandle;
    }

    public final void setStartValue(Float startValue) {
        this.startValue = startValue;
    }

    public final void setEndValue(Float endValue) {
        this.endValue = endValue;
    }

    public final void setStartHandle(MarkerHandle handle) {
        this.startHandle = handle;
    }

    public final void setEndHandle(MarkerHandle handle) {
        this.endHandle = handle;
    }
}

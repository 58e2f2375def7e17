package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The state of a store that StoreViewModel and StoreDelegate2 read: its data and the error of its
 * last load, both absent until the store emits.
 */
public final class StoreState {
    public final Object data;
    public final Throwable error;

    public StoreState(Object data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    /** The defaults form Java callers use: mask bit 1 leaves out data, bit 2 the error. */
    public StoreState(Object data, Throwable error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : error);
    }
}

/*
 * Holds up to ten integer settings indexed 0 to 9, with the set bitmask recording which ones are
 * present. The typed getters return a stored value only when its bit is on, and otherwise return a
 * fixed default. merge copies only the present entries of another instance, overwriting the ones
 * held here.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Http2Settings {

    public static final Companion Companion = new Companion(null);

    // Bit i of set marks values[i] as present.
    public int set;
    public final int[] values = new int[10];

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public final int get(int i) {
        return this.values[i];
    }

    public final int getHeaderTableSize() {
        return (this.set & 2) != 0 ? this.values[1] : -1;
    }

    public final int getInitialWindowSize() {
        // Example: after set(7, 1000), bit 128 is on and this returns 1000; without it, this
        // returns 65535.
        return (this.set & 128) != 0 ? this.values[7] : 65535;
    }

    public final int getMaxConcurrentStreams() {
        return (this.set & 16) != 0 ? this.values[4] : Integer.MAX_VALUE;
    }

    public final int getMaxFrameSize(int i) {
        return (this.set & 32) != 0 ? this.values[5] : i;
    }

    public final boolean isSet(int i) {
        return ((1 << i) & this.set) != 0;
    }

    public final void merge(Http2Settings other) {
        Intrinsics.checkNotNullParameter(other, "other");
        for (int i = 0; i < 10; i++) {
            if (other.isSet(i)) {
                set(i, other.get(i));
            }
        }
    }

    public final Http2Settings set(int i, int i2) {
        // Indices outside 0..9 are ignored and leave the mask unchanged, while get would throw for
        // them.
        if (i >= 0) {
            int[] iArr = this.values;
            if (i < iArr.length) {
                this.set = (1 << i) | this.set;
                iArr[i] = i2;
            }
        }
        return this;
    }

    public final int size() {
        return Integer.bitCount(this.set);
    }
}

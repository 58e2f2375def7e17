/*
 * Builds the backing storage of a float hash set. The constructor rejects a negative capacity and
 * passes EmptyScatter.unloadedCapacity of it to initializeStorage. initializeStorage normalizes
 * that capacity, calls initializeMetadata, which gives each slot one metadata byte, writes a
 * sentinel and sets threshold, and then allocates the float slots.
 */
package unnamed;

public final class FloatHashSet extends FloatSetBase {
    public int threshold;

    public FloatHashSet(final int initialCapacity) {
        super(null);
        if (initialCapacity < 0) {
            Preconditions.throwIllegalArgumentException("Capacity must be a positive value.");
        }
        initializeStorage(EmptyScatter.unloadedCapacity(initialCapacity));
    }

    public final void initializeGrowth() {
        // Room left before the load limit: loadedCapacity of the current capacity minus the
        // elements already held.
        this.threshold = EmptyScatter.loadedCapacity(getCapacity()) - this.currentSize;
    }

    public final void initializeMetadata(int capacity) {
        long[] metadata;
        if (capacity == 0) {
            metadata = EmptyScatter.EMPTY_GROUP;
        } else {
            // For capacity 7: (7 + 15 & ~7) >> 3 = 16 >> 3 = 2 longs, or 16 bytes, which covers 7
            // slot bytes plus the sentinel byte.
            metadata = new long[(capacity + 15 & ~7) >> 3];
            // Mark every slot as empty
            ArraysKt.fill$default(metadata, -9187201950435737472L, 0, 0, 6, null);
        }
        this.metadata = metadata;
        // Write the sentinel byte right after the last slot
        int index = capacity >> 3;
        long group = metadata[index];
        long sentinelMask = 255L << ((capacity & 7) << 3);
        metadata[index] = group & ~sentinelMask | sentinelMask;
        initializeGrowth();
    }

    public final void initializeStorage(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            newCapacity = Math.max(7, EmptyScatter.normalizeCapacity(capacity));
        } else {
            newCapacity = 0;
        }
        this.currentCapacity = newCapacity;
        initializeMetadata(newCapacity);
        this.elements = new float[newCapacity];
    }
}

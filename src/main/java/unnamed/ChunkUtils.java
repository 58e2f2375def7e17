package unnamed;

public abstract class ChunkUtils {
    // Slot index (0..31) of the 32-way trie level at the given shift.
    public static final int indexAtShift(int i, int i2) {
        return (i >> i2) & 0x1f;
    }

    public static final PersistentVector emptyNode() {
        return SmallVector.Companion.getEmpty();
    }

    public static final Object[] arrayWithFirst(Object obj) {
        Object[] objArr = new Object[32];
        objArr[0] = obj;
        return objArr;
    }

    // Start of the last, possibly partial, 32-element chunk.
    public static final int tailOffset(int i) {
        // For 70 elements, 69 & -32 = 64, leaving 6 in the tail. For 64 elements the result is 32,
        // with a full tail.
        return (i - 1) & (-32);
    }
}

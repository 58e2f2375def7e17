/*
 * Recycles char arrays while holding the pool's lock. allocate queues an array only if the pooled
 * total stays below CharPoolSettings.getMaxChars(), and take returns the oldest queued array or a
 * fresh one.
 */
package unnamed;

public abstract class CharArrayPool {
    public int size;
    public final ArrayDeque buffer = new ArrayDeque();

    public final void allocate(final char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        synchronized (this) {
            // Keep the array only while the pool stays under its character limit
            if (this.size + array.length < CharPoolSettings.getMaxChars()) {
                this.size += array.length;
                this.buffer.addLast(array);
            }
            final Unit instance = Unit.INSTANCE;
        }
    }

    public final char[] take(int length) {
        char[] array;
        synchronized (this) {
            array = (char[]) this.buffer.removeFirstOrNull();
            if (array != null) {
                this.size -= array.length;
            } else {
                array = null;
            }
        }
        // length is used only when the pool is empty; a pooled array comes back at whatever length
        // it was queued with.
        return array == null ? new char[length] : array;
    }
}

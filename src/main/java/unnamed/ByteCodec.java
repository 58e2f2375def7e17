/*
 * Abstracts handling of opaque value objects: creating, copying, clearing, sizing, comparing and
 * decoding them from bytes.
 */
package unnamed;

public interface ByteCodec {
    Object create();
    void copy(Object src, Object dst);
    void clear(Object w);
    int sizeOf(Object w);
    boolean contentEquals(Object a, Object b);
    boolean isEmpty(Object w);
    void decode(Object w, byte[] data, int pos, int size, bo6 buffer);
}

/*
 * Writes a short at the writer's position, using the backing buffer directly when space allows and
 * otherwise going through a reserved chunk.
 */
package unnamed;

public abstract class BufferWriteUtil {

    public static final void writeShort(WriteBuffer writer, short s) {
        Intrinsics.checkNotNullParameter(writer, "<this>");
        int position = writer.position();
        // The test is strictly greater than 2, so exactly two remaining bytes takes the slow path.
        // The position advances first, and the saved index is used for the write.
        if (writer.limit() - position > 2) {
            writer.setPosition(position + 2);
            writer.buffer().putShort(position, s);
        } else {
            writeShortSlow(writer, s);
        }
    }

    public static final void writeShortSlow(WriteBuffer writer, short s) {
        BufferChunks.putShort(writer.reserve(2), s);
        writer.commit();
    }
}

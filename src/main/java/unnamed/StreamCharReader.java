/*
 * Reads characters from a byte InputStream by decoding it with TextEncodings.DEFAULT. read passes
 * buffer, offset and length straight to the decoder and returns its result.
 */
package unnamed;

import java.io.InputStream;

public final class StreamCharReader implements CharInput {
    public final StreamTextDecoder reader;

    public StreamCharReader(InputStream stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        this.reader = new StreamTextDecoder(stream, TextEncodings.DEFAULT);
    }

    @Override
    public int read(char[] buffer, int offset, int length) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        return this.reader.read(buffer, offset, length);
    }
}

/*
 * Shared constants and helpers for protobuf-style code: charset instances, a zero-length byte
 * array and buffer, and an empty CodedInput built once at class load. hashBoolean returns the same
 * values as Boolean.hashCode. partialHash continues a 31-based hash over a byte range, and
 * toStringUtf8 decodes bytes with the UTF_8 constant.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfb;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    /**
     * Wraps the shared zero-length array, so the buffer has no capacity and nothing can be written
     * into it.
     */
    public static final ByteBuffer EMPTY_BYTE_BUFFER = ByteBuffer.wrap(ProtoUtil.EMPTY_BYTE_ARRAY);
    public static final CodedInput EMPTY_CODED_INPUT;

    static {
        // The value is not used.
        int bufferSize = CodedInput.DEFAULT_BUFFER_SIZE;
        ArrayCodedInput input = new ArrayCodedInput(EMPTY_BYTE_ARRAY, 0, 0, false, null);
        try {
            // Lets the compiler accept the catch of the checked exception.
            if (false) {
                throw (zzfb) null;
            }
            // A limit of zero caps reads at no bytes, matching the empty array the input wraps.
            input.pushLimit(0);
        } catch (zzfb exception) {
            // Rethrows as an unchecked exception because a static initializer cannot throw a
            // checked one.
            throw new IllegalArgumentException(exception);
        }
        EMPTY_CODED_INPUT = input;
    }

    public static int hashBoolean(boolean value) {
        if (value) {
            return 1231;
        }
        return 1237;
    }

    /**
     * Signed bytes are folded in one at a time; with h=1 and bytes {2, 3}, the steps give
     * 1*31+2=33, then 33*31+3=1026. A negative byte lowers the sum, and the int arithmetic wraps
     * on overflow.
     */
    public static int partialHash(int h, byte[] bytes, int offset, int length) {
        for (int i = 0; i < length; i++) {
            h = h * 31 + bytes[offset + i];
        }
        return h;
    }

    public static Object checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    public static String toStringUtf8(byte[] bytes) {
        return new String(bytes, UTF_8);
    }
}

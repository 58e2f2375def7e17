/*
 * Turns a byte sequence into printable ASCII text using C-style escapes. Quotes, backslash and the
 * control bytes 7 to 13 get letter escapes, other bytes outside 32..126 become three octal digits,
 * and printable bytes are copied unchanged. Bytes are read through a ByteSequenceReader over the
 * given sequence.
 */
package unnamed;

public abstract class ByteStringEscaper {
    public static String escapeBytes(ByteSequence byteSequence) {
        ByteReader reader = new ByteSequenceReader(byteSequence);
        // The capacity equals the byte count, which is only a lower bound because each escape adds
        // characters.
        StringBuilder builder = new StringBuilder(reader.size());
        for (int i = 0; i < reader.size(); i++) {
            byte byteAt = reader.byteAt(i);
            // 34, 39 and 92 are the ASCII codes of the double quote, the single quote and the
            // backslash, and each is written with a leading backslash.
            if (byteAt == 34) {
                builder.append("\\\"");
            } else if (byteAt == 39) {
                builder.append("\\'");
            } else if (byteAt != 92) {
                switch (byteAt) {
                    case 7:
                        builder.append("\\a");
                        continue;
                    case 8:
                        builder.append("\\b");
                        continue;
                    case 9:
                        builder.append("\\t");
                        continue;
                    case 10:
                        builder.append("\\n");
                        continue;
                    case 11:
                        builder.append("\\v");
                        continue;
                    case 12:
                        builder.append("\\f");
                        continue;
                    case 13:
                        builder.append("\\r");
                        continue;
                    default:
                        // Java bytes are signed, so values 128..255 arrive negative and fall under
                        // the < 32 test. Only 127 meets the > 126 test.
                        if (byteAt < 32 || byteAt > 126) {
                            // Non-printable bytes become three-digit octal escapes.
                            builder.append('\\');
                            // The unsigned shift of the sign-extended int still yields the right
                            // digits. Byte -1 gives 3, 7, 7, so the output is \377, and byte 1
                            // gives \001.
                            builder.append((char) (((byteAt >>> 6) & 3) + 48));
                            builder.append((char) (((byteAt >>> 3) & 7) + 48));
                            builder.append((char) ((byteAt & 7) + 48));
                            break;
                        } else {
                            builder.append((char) byteAt);
                            continue;
                        }
                }
            } else {
                builder.append("\\\\");
            }
        }
        return builder.toString();
    }
}

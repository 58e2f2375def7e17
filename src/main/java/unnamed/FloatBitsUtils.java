package unnamed;

/**
 * Unpacks two floats stored as raw bits in one long. For 0x3F800000_40000000L, toHighFloat gives
 * 1.0f and toLowFloat gives 2.0f.
 */
public abstract class FloatBitsUtils {
    public static long identity(long value) {
        return value;
    }

    // Upper 32 bits of the packed value
    public static final float toHighFloat(long value) {
        final float result = Float.intBitsToFloat(((int)(value >> 32)));
        return result;
    }

    // Lower 32 bits of the packed value
    public static final float toLowFloat(long value) {
        final float result = Float.intBitsToFloat(((int)(value & 0xFFFFFFFFL)));
        return result;
    }
}

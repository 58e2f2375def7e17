package unnamed;

public abstract class FloatPacker {

	// Packs the raw bits of two floats into one long, the first float in the high 32 bits.
	public static final long pack( float a, float b ) {
		// The mask stops b's sign extension from overwriting a's bits in the high half.
		return PackedFloatPair.fromBits(
				( ( (long) Float.floatToRawIntBits( a ) ) << 32 ) |
						( Float.floatToRawIntBits( b ) & 0xFFFFFFFFL ) );
	}
}

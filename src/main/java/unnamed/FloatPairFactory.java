package unnamed;

public abstract class FloatPairFactory {

    /**
     * Returns a new SimpleFloatPair on every call.
     */
    public static final FloatPair create(float w, float h) {
        return new SimpleFloatPair(w, h);
    }

    // Bit 2 of the mask means h was left out and defaults to 1
    public static FloatPair createWithDefaults(float w, float h, int mask, Object marker) {
        return create(w, (mask & 2) != 0 ? 1.0F : h);
    }

}

/*
 * Builds decay specs from an ExponentialFloatDecay and computes a target value for a start value
 * and velocity through such a spec.
 */
package unnamed;

public abstract class ScrollSpringFactory {
    public static final float calculateTargetValue(DecaySpec decaySpec, float initialValue, float initialVelocity) {
        return ((Vector1D) decaySpec.a(VectorConverters.d(FloatCompanion.a)).e(VectorFactory.a(initialValue), VectorFactory.a(initialVelocity))).f();
    }

    public static final DecaySpec createDecay(float multiplier, float threshold) {
        return wrapDecay(new ExponentialFloatDecay(multiplier, threshold));
    }

    public static final DecaySpec wrapDecay(FloatDecaySpec floatDecaySpec) {
        return new DecaySpecImpl(floatDecaySpec);
    }

    // Bits in mask mark arguments that fall back to their defaults.
    public static DecaySpec createDecay$default(float multiplier, float threshold, int mask, Object marker) {
        if ((mask & 1) != 0) {
            multiplier = 1.0f;
        }
        if ((mask & 2) != 0) {
            threshold = 0.1f;
        }
        // Mask 3 gives createDecay(1.0f, 0.1f). Mask 2 keeps the caller's multiplier and uses
        // threshold 0.1f.
        return createDecay(multiplier, threshold);
    }
}

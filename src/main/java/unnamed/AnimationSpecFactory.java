package unnamed;

public abstract class AnimationSpecFactory {

    /**
     * Always builds a FloatSpec, and count is passed through without checks.
     */
    public static CountedSpec create(int count) {
        return new FloatSpec(count);
    }

    // Uses 2 when bit 0 of the mask marks the count as omitted
    public static CountedSpec createWithDefault$default(int count, int mask, Object marker) {
        if ((mask & 1) != 0) {
            count = 2;
        }
        return create(count);
    }
}

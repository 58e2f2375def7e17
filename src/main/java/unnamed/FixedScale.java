/*
 * A scale that ignores both arguments and returns the stored value as equal horizontal and
 * vertical factors packed by Size.pack. Equality and hashing use Float.compare and Float.hashCode,
 * so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class FixedScale implements Scale2 {
    public final float value;

    public FixedScale(float value) {
        this.value = value;
    }

    @Override
    public long computeScaleFactor(long value, long visibleViewportSize) {
        float scale = this.value;
        return Size.pack(scale, scale);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FixedScale) && Float.compare(this.value, ((FixedScale) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "FixedScale(value=" + this.value + ')';
    }
}

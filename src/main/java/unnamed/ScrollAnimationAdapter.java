/*
 * Wraps another ScrollAnimation and rewrites its deltas against a ScrollSpec's offset and item
 * size. The delegate's bounds are captured once, at construction.
 */
package unnamed;

public final class ScrollAnimationAdapter implements ScrollAnimation {
    public final AnimationBounds cachedBounds;
    public final ScrollAnimation delegate;
    public final ScrollSpec scrollSpec;

    public ScrollAnimationAdapter(ScrollSpec scrollSpec, ScrollAnimation delegate) {
        this.scrollSpec = scrollSpec;
        this.delegate = delegate;
        this.cachedBounds = delegate.getCachedBounds();
    }

    @Override
    public float computeDelta(float d, float d2, float d3) {
        float v = this.delegate.computeDelta(d, d2, d3);
        if (v == 0.0f) {
            // A zero delegate delta becomes a correction back to the offset. With offset 30, item
            // size 100 and snapToNext set, -30 + 100 = 70 is clamped into [-d3, d3], so d3 = 50
            // gives 50. A zero offset gives 0.
            if (this.scrollSpec.getOffset() == 0) {
                return 0.0f;
            }
            float f = 0.0f;
            float v2 = this.scrollSpec.getOffset() * -1.0f;
            if (this.scrollSpec.isSnapToNext()) {
                f += this.scrollSpec.getItemSize();
            }
            return RangeUtils.coerceIn(v2 + f, -d3, d3);
        }
        return wrapOffset(v);
    }

    @Override
    public AnimationBounds getCachedBounds() {
        return this.cachedBounds;
    }

    // Steps from the current offset in whole item sizes until the target is reached.
    public final float wrapOffset(float d) {
        // Example: with offset 30, item size 100 and target 150, the value steps -30, 70, 170, and
        // 170 is returned.
        float v = this.scrollSpec.getOffset() * -1.0f;
        while (d > 0.0f) {
            if (v >= d) {
                break;
            }
            v += this.scrollSpec.getItemSize();
        }
        while (d < 0.0f && v > d) {
            v -= this.scrollSpec.getItemSize();
        }
        return v;
    }
}

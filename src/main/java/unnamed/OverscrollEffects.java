/*
 * Lazily creates and caches up to eight EdgeEffect objects, a regular and an absorb effect for
 * each edge. All of them are tinted with one color and sized from one shared packed size. Each
 * obtain method builds its effect on first call and returns the cached one afterwards. setSize
 * stores the size and resizes every effect created so far, while effects created later read the
 * stored size at creation. Top and bottom effects take width by height, left and right take height
 * by width, and the has and is queries return false for effects never created instead of creating
 * them.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    /**
     * Starts as the Unspecified packed value. While it stays there, new effects keep whatever size
     * EdgeEffectFactory gives them.
     */
    public long size;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topAbsorbEffect;
    public EdgeEffect bottomAbsorbEffect;
    public EdgeEffect leftAbsorbEffect;
    public EdgeEffect rightAbsorbEffect;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = PackedSize.Unspecified.getPackedValue();
    }

    /**
     * Static accessors return the cached field as is, which stays null until the matching obtain
     * call.
     */
    public static final EdgeEffect getBottomEffect(OverscrollEffects effects) {
        return effects.bottomEffect;
    }

    public static final EdgeEffect getLeftEffect(OverscrollEffects effects) {
        return effects.leftEffect;
    }

    public static final EdgeEffect getRightEffect(OverscrollEffects effects) {
        return effects.rightEffect;
    }

    public static final EdgeEffect getTopEffect(OverscrollEffects effects) {
        return effects.topEffect;
    }

    public final boolean hasTopDistance() {
        return hasDistance(this.topEffect);
    }

    /**
     * Only effects already created are resized here; null ones get the stored size when they are
     * created. Left and right receive height as width and width as height, the same swap
     * createSideEffect applies.
     */
    public final void setSize(long size) {
        this.size = size;
        EdgeEffect top = this.topEffect;
        if (top != null) {
            top.setSize(PackedSize.getWidth(size), PackedSize.getHeight(size));
        }
        EdgeEffect bottom = this.bottomEffect;
        if (bottom != null) {
            bottom.setSize(PackedSize.getWidth(size), PackedSize.getHeight(size));
        }
        EdgeEffect left = this.leftEffect;
        if (left != null) {
            left.setSize(PackedSize.getHeight(size), PackedSize.getWidth(size));
        }
        EdgeEffect right = this.rightEffect;
        if (right != null) {
            right.setSize(PackedSize.getHeight(size), PackedSize.getWidth(size));
        }
        EdgeEffect topAbsorb = this.topAbsorbEffect;
        if (topAbsorb != null) {
            topAbsorb.setSize(PackedSize.getWidth(size), PackedSize.getHeight(size));
        }
        EdgeEffect bottomAbsorb = this.bottomAbsorbEffect;
        if (bottomAbsorb != null) {
            bottomAbsorb.setSize(PackedSize.getWidth(size), PackedSize.getHeight(size));
        }
        EdgeEffect leftAbsorb = this.leftAbsorbEffect;
        if (leftAbsorb != null) {
            leftAbsorb.setSize(PackedSize.getHeight(size), PackedSize.getWidth(size));
        }
        EdgeEffect rightAbsorb = this.rightAbsorbEffect;
        if (rightAbsorb != null) {
            rightAbsorb.setSize(PackedSize.getHeight(size), PackedSize.getWidth(size));
        }
    }

    /**
     * Color is applied on every creation, but size only once setSize has replaced the Unspecified
     * value.
     */
    public final EdgeEffect createEffect() {
        EdgeEffect effect = EdgeEffectFactory.Instance.create(this.context);
        effect.setColor(this.color);
        if (!PackedSize.equalsPacked(this.size, PackedSize.Unspecified.getPackedValue())) {
            effect.setSize(PackedSize.getWidth(this.size), PackedSize.getHeight(this.size));
        }
        return effect;
    }

    /**
     * Builds through createEffect, which may already apply width by height, then overrides it with
     * height by width under the same check. An unspecified size skips both calls.
     */
    private EdgeEffect createSideEffect() {
        EdgeEffect effect = createEffect();
        if (!PackedSize.equalsPacked(this.size, PackedSize.Unspecified.getPackedValue())) {
            effect.setSize(PackedSize.getHeight(this.size), PackedSize.getWidth(this.size));
        }
        return effect;
    }

    /**
     * Top and bottom obtain methods use createEffect, while left and right use createSideEffect.
     * The created effect is cached so later calls and setSize see it.
     */
    public final EdgeEffect obtainBottomEffect() {
        EdgeEffect effect = this.bottomEffect;
        if (effect != null) {
            return effect;
        }
        EdgeEffect createEffect = createEffect();
        this.bottomEffect = createEffect;
        return createEffect;
    }

    public final EdgeEffect obtainBottomAbsorbEffect() {
        EdgeEffect effect = this.bottomAbsorbEffect;
        if (effect != null) {
            return effect;
        }
        EdgeEffect createEffect = createEffect();
        this.bottomAbsorbEffect = createEffect;
        return createEffect;
    }

    public final EdgeEffect obtainLeftEffect() {
        EdgeEffect effect = this.leftEffect;
        if (effect != null) {
            return effect;
        }
        EdgeEffect createEffect = createSideEffect();
        this.leftEffect = createEffect;
        return createEffect;
    }

    public final EdgeEffect obtainLeftAbsorbEffect() {
        EdgeEffect effect = this.leftAbsorbEffect;
        if (effect != null) {
            return effect;
        }
        EdgeEffect createEffect = createSideEffect();
        this.leftAbsorbEffect = createEffect;
        return createEffect;
    }

    public final EdgeEffect obtainRightEffect() {
        EdgeEffect effect = this.rightEffect;
        if (effect != null) {
            return effect;
        }
        EdgeEffect createEffect = createSideEffect();
        this.rightEffect = createEffect;
        return createEffect;
    }

    public final EdgeEffect obtainRightAbsorbEffect() {
        EdgeEffect effect = this.rightAbsorbEffect;
        if (effect != null) {
            return effect;
        }
        EdgeEffect createEffect = createSideEffect();
        this.rightAbsorbEffect = createEffect;
        return createEffect;
    }

    public final EdgeEffect obtainTopEffect() {
        EdgeEffect effect = this.topEffect;
        if (effect != null) {
            return effect;
        }
        EdgeEffect createEffect = createEffect();
        this.topEffect = createEffect;
        return createEffect;
    }

    public final EdgeEffect obtainTopAbsorbEffect() {
        EdgeEffect effect = this.topAbsorbEffect;
        if (effect != null) {
            return effect;
        }
        EdgeEffect createEffect = createEffect();
        this.topAbsorbEffect = createEffect;
        return createEffect;
    }

    /**
     * A null effect was never obtained and counts as inactive; otherwise the effect stays active
     * until isFinished reports true.
     */
    public final boolean isEffectActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public final boolean isBottomEffectActive() {
        return isEffectActive(this.bottomEffect);
    }

    public final boolean hasBottomAbsorbDistance() {
        return hasDistance(this.bottomAbsorbEffect);
    }

    public final boolean hasBottomDistance() {
        return hasDistance(this.bottomEffect);
    }

    public final boolean isLeftEffectActive() {
        return isEffectActive(this.leftEffect);
    }

    public final boolean hasLeftAbsorbDistance() {
        return hasDistance(this.leftAbsorbEffect);
    }

    public final boolean hasLeftDistance() {
        return hasDistance(this.leftEffect);
    }

    public final boolean isRightEffectActive() {
        return isEffectActive(this.rightEffect);
    }

    public final boolean hasRightAbsorbDistance() {
        return hasDistance(this.rightAbsorbEffect);
    }

    public final boolean hasRightDistance() {
        return hasDistance(this.rightEffect);
    }

    /**
     * True only for a non-null effect whose distance is not exactly 0.0f; true ^ x is the negation
     * of x. A distance of 0.0f gives false, 0.25f gives true, and a null effect gives false.
     */
    public final boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return true ^ (EdgeEffectFactory.Instance.getDistance(edgeEffect) == 0.0f);
    }

    public final boolean isTopEffectActive() {
        return isEffectActive(this.topEffect);
    }

    public final boolean hasTopAbsorbDistance() {
        return hasDistance(this.topAbsorbEffect);
    }
}

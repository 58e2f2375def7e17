/*
 * Modifiers that animate lazy list items: one driven by a fraction and one taking appear,
 * placement and disappear specs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface LazyItemAnimator {

    public static Modifier animateItem$default(LazyItemAnimator lazyItemAnimator, Modifier modifier, FiniteAnimationSpec appearSpec, FiniteAnimationSpec placementSpec, FiniteAnimationSpec disappearSpec, int mask, Object marker) {
        // A non-null marker signals a super call, which this default-argument bridge rejects.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: animateItem");
        }
        // Mask bits 1, 2 and 4 select spring defaults for the appear, placement and disappear
        // specs; the placement default also carries a visibility threshold.
        return lazyItemAnimator.animateItem(modifier, (mask & 1) != 0 ? AnimationSpecKt.spring$default(0.0f, 400.0f, null, 5, null) : appearSpec, (mask & 2) != 0 ? AnimationSpecKt.spring$default(0.0f, 400.0f, VisibilityThresholds.box(ThresholdProvider.getVisibilityThreshold(VisibilityThresholds.Companion)), 1, null) : placementSpec, (mask & 4) != 0 ? AnimationSpecKt.spring$default(0.0f, 400.0f, null, 5, null) : disappearSpec);
    }

    Modifier animateFraction(Modifier modifier, float fraction);

    Modifier animateItem(Modifier modifier, FiniteAnimationSpec appearSpec, FiniteAnimationSpec placementSpec, FiniteAnimationSpec disappearSpec);
}

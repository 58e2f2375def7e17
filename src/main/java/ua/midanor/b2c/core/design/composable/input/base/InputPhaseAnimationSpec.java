/*
 * Selects the animation spec for one transition segment between InputPhase values. It is exposed
 * as a singleton whose e method adapts the generic three-argument yP1 call to phaseSpec.
 */
package ua.midanor.b2c.core.design.composable.input.base;

import unnamed.AnimationSpecKt;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Intrinsics;
import unnamed.Me1;
import unnamed.Transition;
import unnamed.vG1;
import unnamed.yP1;

/**
 * Picks the animation spec for the input phase animation of the text field transition.
 */
public final class InputPhaseAnimationSpec implements yP1 {
    public static final InputPhaseAnimationSpec INSTANCE = new InputPhaseAnimationSpec();

    /**
     * The phase pairs are tested in order and the first match wins: Focused with UnfocusedEmpty
     * gets AnimationSpecKt.l(67, 0, ...), the next two pairs share AnimationSpecKt.k(83, 67, ...),
     * and every other pair falls through to AnimationSpecKt.j.
     */
    public final vG1 phaseSpec(
        Transition.Segment segment,
        Composer composer,
        int $changed
    ) {
        Intrinsics.k(segment, "$this$animateFloat");
        composer.T(-1439147688);
        if (ComposerKt.H()) {
            ComposerKt.Q(-1439147688, $changed, -1, "ua.midanor.b2c.core.design.composable.input.base.TextFieldTransitionScope.<anonymous> (CommonDecorationBox.kt:220)");
        }
        vG1 keyframesSpec;
        if (segment.d(InputPhase.Focused, InputPhase.UnfocusedEmpty)) {
            keyframesSpec = AnimationSpecKt.l(67, 0, Me1.e(), 2, null);
        } else if (segment.d(InputPhase.UnfocusedEmpty, InputPhase.Focused) || segment.d(InputPhase.UnfocusedNotEmpty, InputPhase.UnfocusedEmpty)) {
            keyframesSpec = AnimationSpecKt.k(83, 67, Me1.e());
        } else {
            keyframesSpec = AnimationSpecKt.j(0.0f, 0.0f, null, 7, null);
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // This must pair with composer.T at entry, so every path out of the method has to pass
        // through it.
        composer.I();
        return keyframesSpec;
    }

    @Override
    public Object e(Object p1, Object p2, Object p3) {
        // Each argument must have the expected runtime type, and p3 must be a Number, or the casts
        // throw ClassCastException.
        return phaseSpec((Transition.Segment) p1, (Composer) p2, ((Number) p3).intValue());
    }
}

/*
 * Picks the animation spec for the check-to-dash shift in DefaultCheckboxImpl from the segment's
 * start and end states. It is exposed through the shared Instance, and invoke casts the arguments
 * to call shiftSpec.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public final class CheckboxShiftSpec implements AnimationSpecProvider {

    public static final CheckboxShiftSpec Instance;

    public final AnimationSpec shiftSpec(Transition.Segment segment, Composer $composer, int $changed) {
        AnimationSpec spec;
        Intrinsics.checkNotNullParameter(segment, "$this$animateFloat");
        $composer.startReplaceGroup(-62790698);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-62790698, $changed, -1, "ua.midanor.b2c.core.design.composable.checkbox.base.DefaultCheckboxImpl.<anonymous> (Checkbox.kt:389)");
        }

        // Leaving Off snaps at once, so the shape is already a check or a dash while it draws in.
        // Going to Off waits 100 ms, then snaps. Switching between On and Indeterminate morphs
        // over a 100 ms tween.
        if (segment.getInitialState() == ToggleableState.Off) {
            spec = AnimationSpecKt.snap$default(0, 1, null);
        } else if (segment.getTargetState() == ToggleableState.Off) {
            spec = AnimationSpecKt.snap(100);
        } else {
            spec = AnimationSpecKt.tween$default(100, 0, null, 6, null);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return spec;
    }

    @Override
    public Object invoke(Object segment, Object composer, Object changed) {
        return shiftSpec((Transition.Segment) segment, (Composer) composer, ((Number) changed).intValue());
    }

    static {
        Instance = new CheckboxShiftSpec();
    }
}

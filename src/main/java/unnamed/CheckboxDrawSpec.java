/*
 * Picks the animation spec for the check's draw progress in DefaultCheckboxImpl, based on the
 * transition segment's start and end states. The shared Instance is passed as an
 * AnimationSpecProvider, and invoke casts the untyped arguments to call drawSpec.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public final class CheckboxDrawSpec implements AnimationSpecProvider {

    public static final CheckboxDrawSpec Instance;

    public final AnimationSpec drawSpec(Transition.Segment segment, Composer $composer, int $changed) {
        AnimationSpec spec;
        Intrinsics.checkNotNullParameter(segment, "$this$animateFloat");
        $composer.startReplaceGroup(-1748418675);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1748418675, $changed, -1, "ua.midanor.b2c.core.design.composable.checkbox.base.DefaultCheckboxImpl.<anonymous> (Checkbox.kt:373)");
        }

        // Leaving Off draws the check over a 100 ms tween. Going to Off waits 100 ms, then snaps
        // to 0. Switching between On and Indeterminate uses a default spring. The Off start test
        // runs first, so Off to Off also gets the tween.
        if (segment.getInitialState() == ToggleableState.Off) {
            spec = AnimationSpecKt.tween$default(100, 0, null, 6, null);
        } else if (segment.getTargetState() == ToggleableState.Off) {
            spec = AnimationSpecKt.snap(100);
        } else {
            spec = AnimationSpecKt.spring$default(0.0F, 0.0F, null, 7, null);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return spec;
    }

    @Override
    public Object invoke(Object segment, Object composer, Object changed) {
        return drawSpec((Transition.Segment) segment, (Composer) composer, ((Number) changed).intValue());
    }

    static {
        Instance = new CheckboxDrawSpec();
    }
}

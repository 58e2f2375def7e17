/*
 * Draws a checkbox with Compose in layers. Checkbox turns a boolean into a ToggleableState and a
 * click callback. TriStateCheckbox builds the clickable, padded modifier chain. CheckboxImpl
 * resolves the animated colors and the size and corner radius for the shape. DefaultCheckboxImpl
 * animates and paints the box and check on a Canvas through drawCheckbox, drawBoxBorder and
 * drawCheckmark. Each composable packs per-argument change flags into an int, skips its body when
 * nothing changed, and registers a restart lambda that calls it again with bit 0 set. Sizes come
 * from the dp constants set in the static block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.design.composable.checkbox.CheckboxShape;

public abstract class CheckboxComponents {

    /**
     * Set to 2 dp in the static block and handed to r.i in TriStateCheckbox together with the
     * combined modifier chain.
     */
    public static final float Padding;
    /**
     * Canvas side for SQUARE, 18 dp; the drawing code reads only the canvas width and uses it for
     * both sides.
     */
    public static final float SquareSize;
    /**
     * Canvas side for CIRCLE, 20 dp; CheckboxImpl turns half of it into the corner radius, which
     * rounds the box into a full circle.
     */
    public static final float CircleSize;
    /**
     * Converted to pixels and floored in drawCheckbox, then used as the width of both the border
     * stroke and the checkmark stroke.
     */
    public static final float BorderStrokeWidth;
    /**
     * For SQUARE, CheckboxImpl sends this value into drawBoxBorder as the corner radius, not as
     * the width of any stroke.
     */
    public static final float CheckStrokeWidth;

    /**
     * Boolean entry point that forwards to TriStateCheckbox. defaultsBits has bit n set when
     * argument n was omitted, from 1 for the first argument to 128 for interactionSource. changed
     * carries the caller's flags: a 3-bit slot per argument, slot i at bits 3i+1 to 3i+3, plus bit
     * 0 for a forced restart.
     */
    public static final void Checkbox(
            final boolean checked,
            final Function1 onCheckedChange,
            Modifier modifier,
            boolean enabled,
            CheckboxColors colors,
            CheckboxShape shape,
            Preset preset,
            InteractionSource interactionSource,
            Composer composer,
            int changed,
            int defaultsBits
    ) {
        // $dirty starts from the caller's flags. For each slot not already filled by the caller it
        // gets 2 when the composer sees the same value, 4 when it sees a new one, and 6 when the
        // argument was omitted. These values are shifted into place, so the onCheckedChange slot
        // uses 16, 32 or 48.
        int $dirty = changed;
        Modifier modifier2 = modifier;
        boolean enabled2 = enabled;
        CheckboxColors colors2 = colors;
        CheckboxShape shape2 = shape;
        Preset preset2 = preset;
        InteractionSource interactionSource2 = interactionSource;
        // The key marks this group in the composition; the skip branch and the body branch both
        // reach endRestartGroup below, so the group is always closed.
        Composer $composer = composer.startRestartGroup(368490661);
        if ((defaultsBits & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.changed(checked) ? 4 : 2) | changed;
        }

        if ((defaultsBits & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            // Lambdas are compared by identity through changedInstance, so a new lambda instance
            // counts as a change even when it behaves the same.
            $dirty |= $composer.changedInstance(onCheckedChange) ? 32 : 16;
        }

        if ((defaultsBits & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= $composer.changed(modifier2) ? 256 : 128;
        }

        if ((defaultsBits & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= $composer.changed(enabled2) ? 2048 : 1024;
        }

        // Colors has no static case. When omitted it is marked unchanged (8192) for the skip test,
        // and its slot is cleared once the default is resolved below.
        if ((changed & 24576) == 0) {
            $dirty |= (defaultsBits & 16) == 0 && $composer.changed(colors2) ? 16384 : 8192;
        }

        if ((defaultsBits & 32) != 0) {
            $dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            $dirty |= $composer.changed(shape2) ? 131072 : 65536;
        }

        if ((defaultsBits & 64) != 0) {
            $dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // Bit 2097152, the top bit of the preset slot, makes this call compare preset by
            // identity with changedInstance; otherwise changed compares it by equality.
            $dirty |= ((changed & 2097152) == 0 ? $composer.changed(preset2) : $composer.changedInstance(preset2)) ? 1048576 : 524288;
        }

        if ((defaultsBits & 128) != 0) {
            $dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            $dirty |= $composer.changed(interactionSource2) ? 8388608 : 4194304;
        }

        // 4793491 selects bit 0 and the low bit of each of the eight slots (bits 1, 4, 7 up to
        // 22), and 4793490 requires every low bit set with bit 0 clear. So the body is skipped
        // only when every argument is same or omitted, the call is not forced, and the composer
        // allows skipping. Example: a new checked puts 4 in slot 0, bit 1 stays clear, and the
        // body runs.
        if (($dirty & 4793491) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Default expressions run between startDefaults and endDefaults so that a forced
            // restart can skip them as a block.
            $composer.startDefaults();
            // On a restart (bit 0 set) with valid defaults, the values captured by the restart
            // lambda are kept and no default expression runs again.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaultsBits & 16) != 0) {
                    // -57345 is the complement of 57344 and clears bits 13 to 15, the colors slot.
                    // Slot value 0 makes TriStateCheckbox run its own composer.changed check on
                    // colors instead of trusting this call's flag.
                    $dirty &= -57345;
                }
            } else {
                // Omitted arguments resolve to Modifier.Companion, enabled true, the
                // CheckboxDefaults colors, SQUARE, Preset.Default and a null interaction source.
                if ((defaultsBits & 4) != 0) {
                    modifier2 = Modifier.Companion;
                }

                if ((defaultsBits & 8) != 0) {
                    enabled2 = true;
                }

                if ((defaultsBits & 16) != 0) {
                    colors2 = CheckboxDefaults.INSTANCE.colors($composer, 6);
                    // The colors slot is cleared here too, because a default resolved during
                    // composition is a fresh value that the callee must compare.
                    $dirty &= -57345;
                }

                if ((defaultsBits & 32) != 0) {
                    shape2 = CheckboxShape.SQUARE;
                }

                if ((defaultsBits & 64) != 0) {
                    preset2 = Preset.Default.INSTANCE;
                }

                if ((defaultsBits & 128) != 0) {
                    interactionSource2 = null;
                }
            }

            $composer.endDefaults();
            // The trace calls run only while a composition trace is being recorded and do not
            // affect the result.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(368490661, $dirty, -1, "ua.midanor.b2c.core.design.composable.checkbox.base.Checkbox (Checkbox.kt:86)");
            }

            // From here on the tri-state value, not the boolean, is what TriStateCheckbox and the
            // drawing code receive.
            ToggleableState toggleableState = ToggleableStateMapper.fromChecked(checked);
            Function0 onClick;
            $composer.startReplaceGroup(644567714);
            // A null onCheckedChange leaves onClick null. TriStateCheckbox then attaches no toggle
            // modifier and no minimum interactive size.
            if (onCheckedChange != null) {
                $composer.startReplaceGroup(644569003);
                // The click lambda is rebuilt only when onCheckedChange is new (slot 1 equals 32)
                // or checked is new (slot 0 equals 4). Otherwise the remembered lambda is reused,
                // so TriStateCheckbox sees the same instance. The non-short-circuit | evaluates
                // both tests.
                boolean invalid = ($dirty & 112) == 32 | ($dirty & 14) == 4;
                Object onClickCache = $composer.rememberedValue();
                // getEmpty marks a remembered slot that has never been written, which is the case
                // on the first composition.
                if (invalid || onClickCache == Composer.Companion.getEmpty()) {
                    // The lambda captures this composition's checked, which is why a new checked
                    // value must rebuild it.
                    onClickCache = (Function0) () -> CheckboxComponents.onToggle(onCheckedChange, checked);
                    $composer.updateRememberedValue(onClickCache);
                }

                onClick = (Function0) onClickCache;
                $composer.endReplaceGroup();
            } else {
                onClick = null;
            }

            $composer.endReplaceGroup();
            // $dirty & 33554304 keeps bits 7 to 24, the slots from modifier through
            // interactionSource. It zeroes bit 0 and the first two slots, because state and
            // onClick are newly computed values the callee compares itself. defaultsBits is 0
            // because every argument is resolved by now.
            CheckboxComponents.TriStateCheckbox(
                    toggleableState,
                    onClick,
                    modifier2,
                    enabled2,
                    colors2,
                    shape2,
                    preset2,
                    interactionSource2,
                    $composer,
                    $dirty & 33554304,
                    0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // lambda registered on it re-enters through CheckboxUpdate.
        ScopeHolder scope = $composer.endRestartGroup();
        if (scope != null) {
            // The copies are needed because Java lambdas capture only effectively final locals,
            // and modifier2 and the others were reassigned above. They hold the resolved defaults,
            // which a restart keeps unless the defaults are invalidated.
            Modifier modifier4 = modifier2;
            boolean enabled4 = enabled2;
            CheckboxColors colors4 = colors2;
            CheckboxShape shape4 = shape2;
            Preset preset4 = preset2;
            InteractionSource interactionSource4 = interactionSource2;
            scope.updateScope(
                (composer2, changed2) -> CheckboxComponents.CheckboxUpdate(
                    checked,
                    onCheckedChange,
                    modifier4,
                    enabled4,
                    colors4,
                    shape4,
                    preset4,
                    interactionSource4,
                    changed,
                    defaultsBits,
                    (Composer) composer2,
                    (Integer) changed2
                )
            );
        }

    }

    /**
     * Reports the opposite of the captured value: with checked true it calls
     * onCheckedChange(false). Returning Unit lets it serve as the body of the Function0 click.
     */
    public static final Unit onToggle(Function1 onCheckedChange, boolean $checked) {
        onCheckedChange.invoke(!$checked);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. It calls Checkbox again with the first call's changed flags plus bit 0,
     * passed through updateChangedFlags. The set bit forces the body to run and keeps the captured
     * arguments in place of fresh defaults.
     */
    public static final Unit CheckboxUpdate(
            boolean checked,
            Function1 onCheckedChange,
            Modifier modifier,
            boolean enabled,
            CheckboxColors colors,
            CheckboxShape shape,
            Preset preset,
            InteractionSource interactionSource,
            int changed,
            int defaultsBits,
            Composer composer,
            int changed1
    ) {
        Checkbox(
                checked,
                onCheckedChange,
                modifier,
                enabled,
                colors,
                shape,
                preset,
                interactionSource,
                composer,
                ChangedFlags.updateChangedFlags(changed | 1),
                defaultsBits
        );
        return Unit.INSTANCE;
    }

    /**
     * Resolves three animated colors, picks the canvas side and corner radius from the shape, and
     * passes plain values to DefaultCheckboxImpl. Slots: checked 0, state 1, modifier 2, colors 3,
     * shape 4, preset 5. TriStateCheckbox passes its enabled flag as the first argument, which
     * feeds only the boxColor and borderColor lookups.
     */
    public static final void CheckboxImpl(
            boolean checked,
            ToggleableState state,
            Modifier modifier,
            CheckboxColors colors,
            CheckboxShape shape,
            Preset preset,
            Composer composer,
            int changed
    ) {
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(-505986042);
        if ((changed & 6) == 0) {
            $dirty |= $composer.changed(checked) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            $dirty |= $composer.changed(state) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            $dirty |= $composer.changed(colors) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            $dirty |= $composer.changed(shape) ? 16384 : 8192;
        }

        // Bit 262144, the top bit of the preset slot, selects identity comparison here, as in
        // Checkbox.
        if ((changed & 196608) == 0) {
            $dirty |= ((changed & 262144) == 0 ? $composer.changed(preset) : $composer.changedInstance(preset)) ? 131072 : 65536;
        }

        // 74899 covers bit 0 and the low bits of the six slots (bits 1, 4, 7, 10, 13, 16), so the
        // body is skipped only when all six are unchanged and the call is not forced.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-505986042, $dirty, -1, "ua.midanor.b2c.core.design.composable.checkbox.base.CheckboxImpl (Checkbox.kt:252)");
            }

            // The flags are re-based for the callee: $dirty >> 3 & 14 moves the state slot into
            // slot 0, and $dirty >> 6 & 112 moves the colors slot into slot 1.
            AnimatedState checkmarkColor = colors.checkmarkColor(state, $composer, $dirty >> 3 & 14 | ($dirty >> 6 & 112));
            // $dirty & 126 keeps checked and state in slots 0 and 1, and $dirty >> 3 & 896 moves
            // colors from slot 3 to slot 2.
            AnimatedState boxColor = colors.boxColor(checked, state, $composer, $dirty & 126 | ($dirty >> 3 & 896));
            AnimatedState borderColor = colors.borderColor(checked, state, $composer, $dirty & 126 | ($dirty >> 3 & 896));

            // Only SQUARE and CIRCLE are handled; any other value reaches default and throws
            // NoWhenBranchMatchedException.
            float squareSize = switch (shape) {
                case SQUARE -> SquareSize;
                case CIRCLE -> CircleSize;
                default -> throw new NoWhenBranchMatchedException();
            };

            // This value becomes the corner radius in drawBoxBorder. For CIRCLE it is half of the
            // 20 dp side, 10 dp, so the rounded rectangle is a circle; for SQUARE it is
            // CheckStrokeWidth, 2 dp.
            float strokeWidth = switch (shape) {
                case SQUARE -> CheckStrokeWidth;
                case CIRCLE -> Dp.of(squareSize / 2);
                default -> throw new NoWhenBranchMatchedException();
            };

            // Only Preset.Default draws anything. Any other preset opens and closes an empty
            // group, then throws NoWhenBranchMatchedException.
            if (preset instanceof Preset.Default) {
                $composer.startReplaceGroup(-1369642787);
                // $dirty >> 6 & 14 moves modifier from slot 2 to slot 0, and $dirty & 112 keeps
                // state in slot 1. The color, size and stroke slots stay 0, so the callee compares
                // those values itself. The animated colors are read here with getValue, so each
                // color frame recomposes this call.
                CheckboxComponents.DefaultCheckboxImpl(
                        modifier,
                        state,
                        ((Color2) checkmarkColor.getValue()).unbox(),
                        ((Color2) boxColor.getValue()).unbox(),
                        ((Color2) borderColor.getValue()).unbox(),
                        squareSize,
                        strokeWidth,
                        $composer,
                        $dirty >> 6 & 14 | $dirty & 112
                );
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1369655739);
                $composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeHolder scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(
                (composer2, changed2) -> CheckboxComponents.CheckboxImplUpdate(
                    checked,
                    state,
                    modifier,
                    colors,
                    shape,
                    preset,
                    changed,
                    (Composer) composer2,
                    (Integer) changed2
                )
            );
        }

    }

    public static final Unit CheckboxImplUpdate(
            boolean checked,
            ToggleableState state,
            Modifier modifier,
            CheckboxColors colors,
            CheckboxShape shape,
            Preset preset,
            int changed,
            Composer composer,
            int changed1
    ) {
        CheckboxImpl(checked, state, modifier, colors, shape, preset, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Drives two float animations from one Transition keyed on state. drawProgress sets how much
     * of the check path is stroked, and iconShiftProgress sets how far the check is flattened into
     * a dash. It then paints through a remembered Canvas draw lambda. Slots: modifier 0, state 1,
     * checkmarkColor 2, boxColor 3, borderColor 4, size 5, strokeWidth 6.
     */
    public static final void DefaultCheckboxImpl(
            Modifier modifier,
            ToggleableState state,
            long checkmarkColor,
            long boxColor,
            long borderColor,
            float size,
            float strokeWidth,
            Composer composer,
            int changed
    ) {
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(-1917933433);
        if ((changed & 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            $dirty |= $composer.changed(state) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            $dirty |= $composer.changed(checkmarkColor) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            $dirty |= $composer.changed(boxColor) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            $dirty |= $composer.changed(borderColor) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            $dirty |= $composer.changed(size) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            $dirty |= $composer.changed(strokeWidth) ? 1048576 : 524288;
        }

        // 599187 covers bit 0 and the low bits of the seven slots, up to bit 19.
        if (($dirty & 599187) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1917933433, $dirty, -1, "ua.midanor.b2c.core.design.composable.checkbox.base.DefaultCheckboxImpl (Checkbox.kt:365)");
            }

            // $dirty >> 3 & 14 moves state into slot 0, and 48 marks the constant label in slot 1
            // as static.
            Transition transition = Transitions.updateTransition(
                    state,
                    "checkboxTransition",
                    $composer,
                    $dirty >> 3 & 14 | 48,
                    0
            );
            AnimationSpecProvider drawSpec = CheckboxDrawSpec.Instance;
            TransitionTarget floatTarget = TransitionTarget.INSTANCE;
            TypeConverter drawConverter = SizeConverters.getVectorConverter(floatTarget);
            // Each animation takes its start value from the transition's current state and its end
            // value from the target state, mapped the same way.
            ToggleableState currentDrawState = (ToggleableState) transition.getCurrentState();
            $composer.startReplaceGroup(-777329011);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-777329011, 0, -1, "ua.midanor.b2c.core.design.composable.checkbox.base.DefaultCheckboxImpl.<anonymous> (Checkbox.kt:381)");
            }

            // The checkmark is fully drawn for both On and Indeterminate.
            float initialDraw = switch (currentDrawState) {
                case Off -> 0.0F;
                case On, Indeterminate -> 1.0F;
                default -> throw new NoWhenBranchMatchedException();
            };

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            $composer.endReplaceGroup();
            Float initialDrawValue = initialDraw;
            ToggleableState targetDrawState = (ToggleableState) transition.getTargetState();
            $composer.startReplaceGroup(-777329011);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-777329011, 0, -1, "ua.midanor.b2c.core.design.composable.checkbox.base.DefaultCheckboxImpl.<anonymous> (Checkbox.kt:381)");
            }

            float targetDraw = switch (targetDrawState) {
                case Off -> 0.0F;
                case On, Indeterminate -> 1.0F;
                default -> throw new NoWhenBranchMatchedException();
            };
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            $composer.endReplaceGroup();
            // The spec is chosen per segment by CheckboxDrawSpec. Example: Off to On animates from
            // 0 to 1 over a 100 ms tween.
            AnimatedState drawProgress = Transitions.createTransitionAnimation(
                    transition,
                    initialDrawValue,
                    targetDraw,
                    (AnimationSpec) drawSpec.invoke(transition.getSegment(), $composer, 0),
                    drawConverter,
                    "checkboxDrawing",
                    $composer,
                    196608
            );
            AnimationSpecProvider shiftSpec = CheckboxShiftSpec.Instance;
            TypeConverter shiftConverter = SizeConverters.getVectorConverter(floatTarget);
            ToggleableState currentShiftState = (ToggleableState) transition.getCurrentState();
            $composer.startReplaceGroup(94882518);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(94882518, 0, -1, "ua.midanor.b2c.core.design.composable.checkbox.base.DefaultCheckboxImpl.<anonymous> (Checkbox.kt:397)");
            }

            // The checkmark is shifted only in the Indeterminate state.
            float initialShift = switch (currentShiftState) {
                case Off, On -> 0.0F;
                case Indeterminate -> 1.0F;
                default -> throw new NoWhenBranchMatchedException();
            };

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            $composer.endReplaceGroup();
            Float initialShiftValue = initialShift;
            ToggleableState targetShiftState = (ToggleableState) transition.getTargetState();
            $composer.startReplaceGroup(94882518);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(94882518, 0, -1, "ua.midanor.b2c.core.design.composable.checkbox.base.DefaultCheckboxImpl.<anonymous> (Checkbox.kt:397)");
            }

            float targetShift = switch (targetShiftState) {
                case Off, On -> 0.0F;
                case Indeterminate -> 1.0F;
                default -> throw new NoWhenBranchMatchedException();
            };
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            $composer.endReplaceGroup();
            // Example, Off to Indeterminate: drawProgress tweens from 0 to 1 while
            // iconShiftProgress snaps to 1 at once, so a dash draws in instead of a check that
            // then morphs.
            AnimatedState iconShiftProgress = Transitions.createTransitionAnimation(
                    transition,
                    initialShiftValue,
                    targetShift,
                    (AnimationSpec) shiftSpec.invoke(transition.getSegment(), $composer, 0),
                    shiftConverter,
                    "checkboxShift",
                    $composer,
                    196608
            );
            $composer.startReplaceGroup(-660321255);
            Object checkPathsCache = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // CheckPaths is remembered without keys, so one instance lives as long as this call
            // site. drawCheckmark resets and refills it on every draw.
            if (checkPathsCache == companion.getEmpty()) {
                checkPathsCache = new CheckPaths(null, null, null, 7, null);
                $composer.updateRememberedValue(checkPathsCache);
            }

            CheckPaths checkPaths = (CheckPaths) checkPathsCache;
            $composer.endReplaceGroup();
            // The canvas gets the side chosen in CheckboxImpl; the drawing code uses only the
            // canvas width, for both dimensions.
            Modifier canvasModifier = androidx.compose.foundation.layout.v.o(
                    androidx.compose.foundation.layout.v.D(modifier, Dimens.Companion.getCenter(), false, 2, null),
                    size
            );
            $composer.startReplaceGroup(-660315770);
            // The draw lambda is rebuilt when any of these is new: checkmarkColor (slot 2, 256),
            // boxColor (slot 3, 2048), borderColor (slot 4, 16384), strokeWidth (slot 6, 1048576),
            // or either animated state object. size and modifier are left out because drawing
            // reads the canvas size when it runs.
            boolean invalid = ($dirty & 7168) == 2048 | ($dirty & 57344) == 16384 | ($dirty & 3670016) == 1048576 | ($dirty & 896) == 256 | $composer.changed(drawProgress) | $composer.changed(iconShiftProgress);
            Object onDrawCache = $composer.rememberedValue();
            if (invalid || onDrawCache == companion.getEmpty()) {
                // The lambda holds the animated state objects, not their values; the values are
                // read when drawing runs, so each draw sees the current frame.
                onDrawCache = (Function1) drawScope -> drawCheckbox(
                        boxColor,
                        borderColor,
                        strokeWidth,
                        checkmarkColor,
                        drawProgress,
                        iconShiftProgress,
                        checkPaths,
                        (DrawScope2) drawScope
                );
                $composer.updateRememberedValue(onDrawCache);
            }

            Function1 onDraw = (Function1) onDrawCache;
            $composer.endReplaceGroup();
            CanvasComposable.Canvas(canvasModifier, onDraw, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeHolder scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(
                (composer2, changed2) -> CheckboxComponents.DefaultCheckboxImplUpdate(
                    modifier,
                    state,
                    checkmarkColor,
                    boxColor,
                    borderColor,
                    size,
                    strokeWidth,
                    changed,
                    (Composer) composer2,
                    (Integer) changed2
                )
            );
        }

    }

    /**
     * Per-frame painting for the Canvas. It converts dp to pixels, paints the box and border
     * first, then strokes the check on top of the fill.
     */
    public static final Unit drawCheckbox(
            long $boxColor,
            long $borderColor,
            float $strokeWidth,
            long $checkmarkColor,
            AnimatedState drawProgress,
            AnimatedState iconShiftProgress,
            CheckPaths $checkPaths,
            DrawScope2 $this$Canvas
    ) {
        // Throws when the draw scope is null, before anything is drawn.
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // The value is floored to whole pixels. Example: at density 2.625, the 2 dp border is 5.25
        // px and becomes 5 px. The same value serves as the border stroke and the check stroke.
        float borderStrokeSpacing = (float) Math.floor($this$Canvas.toPx(BorderStrokeWidth));
        drawBoxBorder(
                $this$Canvas,
                $boxColor,
                $borderColor,
                $this$Canvas.toPx($strokeWidth),
                borderStrokeSpacing
        );
        drawCheckmark(
                $this$Canvas,
                $checkmarkColor,
                ((Number) drawProgress.getValue()).floatValue(),
                ((Number) iconShiftProgress.getValue()).floatValue(),
                borderStrokeSpacing,
                $checkPaths
        );
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for DefaultCheckboxImpl. It re-invokes the composable with the captured colors
     * and sizes and with bit 0 added to the original flags.
     */
    public static final Unit DefaultCheckboxImplUpdate(
            Modifier modifier,
            ToggleableState state,
            long checkmarkColor,
            long boxColor,
            long borderColor,
            float size,
            float strokeWidth,
            int changed,
            Composer composer,
            int changed1
    ) {
        DefaultCheckboxImpl(
                modifier,
                state,
                checkmarkColor,
                boxColor,
                borderColor,
                size,
                strokeWidth,
                composer,
                ChangedFlags.updateChangedFlags(changed | 1)
        );
        return Unit.INSTANCE;
    }

    /**
     * Tri-state entry point with the same default and skip handling as Checkbox. Slots: state 0,
     * onClick 1, modifier 2, enabled 3, colors 4, shape 5, preset 6, interactionSource 7. When
     * onClick is set it adds touch sizing and toggle behaviour to the caller's modifier, applies
     * Padding, and passes the result to CheckboxImpl.
     */
    public static final void TriStateCheckbox(
            ToggleableState state,
            Function0 onClick,
            Modifier modifier,
            boolean enabled,
            CheckboxColors colors,
            CheckboxShape shape, Preset preset,
            InteractionSource interactionSource,
            Composer composer,
            int changed,
            int defaultsBits) {
        int $dirty = changed;
        Modifier modifier2 = modifier;
        boolean enabled2 = enabled;
        CheckboxColors colors2 = colors;
        CheckboxShape shape2 = shape;
        Preset preset2 = preset;
        InteractionSource interactionSource2 = interactionSource;
        // A null state throws here, before startRestartGroup, so no group is left open.
        Intrinsics.checkNotNullParameter(state, "state");
        Composer $composer = composer.startRestartGroup(-287006011);
        if ((defaultsBits & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.changed(state) ? 4 : 2) | changed;
        }

        if ((defaultsBits & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }

        if ((defaultsBits & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= $composer.changed(modifier2) ? 256 : 128;
        }

        if ((defaultsBits & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= $composer.changed(enabled2) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            $dirty |= (defaultsBits & 16) == 0 && $composer.changed(colors2) ? 16384 : 8192;
        }

        if ((defaultsBits & 32) != 0) {
            $dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            $dirty |= $composer.changed(shape2) ? 131072 : 65536;
        }

        if ((defaultsBits & 64) != 0) {
            $dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            $dirty |= ((changed & 2097152) == 0 ? $composer.changed(preset2) : $composer.changedInstance(preset2)) ? 1048576 : 524288;
        }

        if ((defaultsBits & 128) != 0) {
            $dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            $dirty |= $composer.changed(interactionSource2) ? 8388608 : 4194304;
        }

        // Same skip rule as Checkbox: every one of the eight slots must be same or omitted, the
        // call must not be forced, and the composer must allow skipping.
        if (($dirty & 4793491) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // On a forced restart with valid defaults, the captured arguments are kept, as in
            // Checkbox.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaultsBits & 16) != 0) {
                    $dirty &= -57345;
                }
            } else {
                if ((defaultsBits & 4) != 0) {
                    modifier2 = Modifier.Companion;
                }

                if ((defaultsBits & 8) != 0) {
                    enabled2 = true;
                }

                if ((defaultsBits & 16) != 0) {
                    colors2 = CheckboxDefaults.INSTANCE.colors($composer, 6);
                    $dirty &= -57345;
                }

                if ((defaultsBits & 32) != 0) {
                    shape2 = CheckboxShape.SQUARE;
                }

                if ((defaultsBits & 64) != 0) {
                    preset2 = Preset.Default.INSTANCE;
                }

                if ((defaultsBits & 128) != 0) {
                    interactionSource2 = null;
                }
            }

            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-287006011, $dirty, -1, "ua.midanor.b2c.core.design.composable.checkbox.base.TriStateCheckbox (Checkbox.kt:141)");
            }

            Modifier toggleModifier;
            // With a click handler, b.d gets the state, the interaction source, an unbounded
            // ripple of radius 20 dp, the enabled flag, the checkbox role and onClick. Without
            // one, only the plain Modifier.Companion is used.
            if (onClick != null) {
                Modifier.Companion companion = Modifier.Companion;
                int role = Role.Companion.getCheckbox();
                toggleModifier = androidx.compose.foundation.selection.b.d(
                        companion,
                        state,
                        interactionSource2,
                        RippleKt.ripple$default(false, Dp.of(20), 0L, 4, null),
                        enabled2,
                        Role.box(role),
                        onClick
                );
            } else {
                toggleModifier = Modifier.Companion;
            }

            // Order matters because modifiers apply in chain order: the caller's modifier comes
            // first, then the minimum interactive size (only when clickable), then the toggle
            // modifier. The whole chain goes to r.i with Padding.
            Modifier semantics = androidx.compose.foundation.layout.r.i(
                    modifier2.then(onClick != null ? InteractiveComponentSizeKt.minimumInteractiveComponentSize(Modifier.Companion) : Modifier.Companion)
                            .then(toggleModifier),
                    Padding
            );
            int shiftedDirty = $dirty >> 3;
            // enabled2 goes in as CheckboxImpl's first argument. For the flags, $dirty >> 9 & 14
            // moves enabled from slot 3 to slot 0, and $dirty << 3 & 112 moves state from slot 0
            // to slot 1. The shifted masks 7168, 57344 and 458752 move colors, shape and preset
            // from slots 4 to 6 into slots 3 to 5. Slot 2 stays 0 because semantics is a new
            // modifier.
            CheckboxImpl(
                    enabled2,
                    state,
                    semantics,
                    colors2,
                    shape2,
                    preset2,
                    $composer,
                    $dirty >> 9 & 14 | $dirty << 3 & 112 | shiftedDirty & 7168 | 57344 & shiftedDirty | shiftedDirty & 458752
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeHolder scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier modifier4 = modifier2;
            boolean enabled4 = enabled2;
            CheckboxColors colors4 = colors2;
            CheckboxShape shape4 = shape2;
            Preset preset4 = preset2;
            InteractionSource interactionSource4 = interactionSource2;
            scope.updateScope(
                    (composer2, changed2) -> TriStateCheckboxUpdate(
                            state,
                            onClick,
                            modifier4,
                            enabled4,
                            colors4,
                            shape4,
                            preset4,
                            interactionSource4,
                            changed,
                            defaultsBits,
                            (Composer) composer2,
                            (Integer) changed2
                    )
            );

        }
    }

    /**
     * Restart entry for TriStateCheckbox. It keeps defaultsBits and adds bit 0 to the original
     * flags, so the resolved arguments captured by the scope are reused.
     */
    public static final Unit TriStateCheckboxUpdate(ToggleableState state, Function0 onClick, Modifier modifier, boolean enabled, CheckboxColors colors, CheckboxShape shape, Preset preset, InteractionSource interactionSource, int changed, int defaultsBits, Composer composer, int changed1) {
        TriStateCheckbox(
                state,
                onClick,
                modifier,
                enabled,
                colors,
                shape,
                preset,
                interactionSource,
                composer,
                ChangedFlags.updateChangedFlags(changed | 1),
                defaultsBits
        );
        return Unit.INSTANCE;
    }

    /**
     * Here strokeWidth is the corner radius in pixels and borderStrokeWidth is the border
     * thickness. Example for SQUARE at density 2: width 36, radius 4, border 4. The fill sits at
     * offset 4 with side 28 and radius 0. The border sits at offset 2 with side 32 and radius 2,
     * so its 4 px stroke covers 0 to 4 and meets the fill edge.
     */
    public static final void drawBoxBorder(
            DrawScope2 drawScope,
            final long boxColor,
            final long borderColor,
            float strokeWidth,
            float borderStrokeWidth
    ) {
        // A stroke is centered on its path, so insetting the border rectangle by half the stroke
        // keeps its outer edge on the canvas edge.
        float halfBorderStrokeWidth = borderStrokeWidth / 2.0F;
        Stroke borderStroke = new Stroke(borderStrokeWidth, 0.0F, 0, 0, null, 30, null);
        // Only the width is read; the canvas height is ignored and the box is width by width.
        float width = Size.getWidth(drawScope.getSize());
        // Same colors: a single filled box; otherwise an inset fill plus a stroked border.
        if (Color2.areEqual(boxColor, borderColor)) {
            DrawScope2.drawRoundRect$default(
                    drawScope,
                    boxColor,
                    0L,
                    SizeKt.Size(width, width),
                    CornerRadiusKt.CornerRadius$default(strokeWidth, 0.0F, 2, null),
                    Fill.INSTANCE,
                    0.0F,
                    null,
                    0,
                    226,
                    null
            );
        } else {
            long fillOffset = OffsetKt.Offset(borderStrokeWidth, borderStrokeWidth);
            // Example for CIRCLE at density 2: width 40, radius 20, border 4. The fill has side 32
            // and radius 16, and the border has side 36 and radius 18, so both are circles.
            float fillSize = width - 2 * borderStrokeWidth;
            DrawScope2.drawRoundRect$default(
                    drawScope,
                    boxColor,
                    fillOffset,
                    SizeKt.Size(fillSize, fillSize),
                    CornerRadiusKt.CornerRadius$default(Math.max(0.0F, strokeWidth - borderStrokeWidth), 0.0F, 2, null),
                    Fill.INSTANCE,
                    0.0F,
                    null,
                    0,
                    224,
                    null
            );
            long borderOffset = OffsetKt.Offset(halfBorderStrokeWidth, halfBorderStrokeWidth);
            float borderSize = width - borderStrokeWidth;
            DrawScope2.drawRoundRect$default(
                    drawScope,
                    borderColor,
                    borderOffset,
                    SizeKt.Size(borderSize, borderSize),
                    CornerRadiusKt.CornerRadius$default(strokeWidth - halfBorderStrokeWidth, 0.0F, 2, null),
                    borderStroke,
                    0.0F,
                    null,
                    0,
                    224,
                    null
            );
        }

    }

    /**
     * Builds a three-point check in canvas-relative coordinates and strokes only the first
     * drawProgress fraction of its length. Example, width 36 and shift 0: points (9,18),
     * (14.4,23.4), (27,10.8), with length about 7.6 + 17.8 = 25.5 px. drawProgress 0.5 strokes the
     * first 12.7 px.
     */
    public static final void drawCheckmark(DrawScope2 drawScope, final long color, float drawProgress, float shiftProgress, float strokeWidth, final CheckPaths checkPaths) {
        // Square caps; the width is the floored border pixel value from drawCheckbox.
        Stroke checkStroke = new Stroke(strokeWidth, 0.0F, StrokeCap.Companion.getSquare(), 0, null, 26, null);
        float checkSize = Size.getWidth(drawScope.getSize());
        // Moving the points towards the center turns the checkmark into a dash.
        float crossX = MathHelpersKt.lerp(0.4F, 0.5F, shiftProgress);
        float crossY = MathHelpersKt.lerp(0.65F, 0.5F, shiftProgress);
        float leftY = MathHelpersKt.lerp(0.5F, 0.5F, shiftProgress);
        // At shift 1 all three points sit at height 0.5, giving a flat dash from 0.25 to 0.75 of
        // the width. At shift 0 the middle point is lower (0.65) and the right end higher (0.3),
        // giving the check.
        float rightY = MathHelpersKt.lerp(0.3F, 0.5F, shiftProgress);
        // The remembered paths are reused across frames, so both are reset before refilling;
        // otherwise the segments from earlier frames would pile up.
        checkPaths.getCheckPath().reset();
        checkPaths.getCheckPath().moveTo(0.25F * checkSize, leftY * checkSize);
        checkPaths.getCheckPath().lineTo(crossX * checkSize, crossY * checkSize);
        checkPaths.getCheckPath().lineTo(0.75F * checkSize, checkSize * rightY);
        checkPaths.getPathMeasure().setPath(checkPaths.getCheckPath(), false);
        checkPaths.getPathToDraw().reset();
        // The final true starts the segment with a move. drawProgress 0 gives an empty path and 1
        // gives the whole check.
        checkPaths.getPathMeasure().getSegment(0.0F, checkPaths.getPathMeasure().getLength() * drawProgress, checkPaths.getPathToDraw(), true);
        DrawScope2.drawPath$default(
                drawScope,
                checkPaths.getPathToDraw(),
                color,
                0.0F,
                checkStroke,
                null,
                0,
                52,
                null
        );
    }

    static {
        // The sizes are kept in dp; conversion to pixels happens only at draw time, in
        // drawCheckbox, using the current density.
        Padding = Dp.of(2f);
        SquareSize = Dp.of(18f);
        CircleSize = Dp.of(20f);
        BorderStrokeWidth = Dp.of(2f);
        CheckStrokeWidth = Dp.of(2f);
    }
}

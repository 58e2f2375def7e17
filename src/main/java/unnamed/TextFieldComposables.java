/*
 * Renders a labelled text input with an optional placeholder, caption, error text and length
 * counter. TextFieldCore accepts a plain String, remembers a Jy5 field state and the last reported
 * text, and hands a Jy5 plus its own change handler to TextFieldValueCore. TextFieldValueCore lays
 * out the optional label, the rt.a input decorated by InnerTextFieldLayout, and a supporting row
 * shown through Vc.d. Both cores turn their arguments into per-slot change flags, resolve
 * defaulted arguments from a bit mask, and register a restart lambda that re-enters through the
 * matching Restart and Recompose methods.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ua.midanor.b2c.core.design.composable.input.base.TextFieldDecorationsKt;

public abstract class TextFieldComposables {
    /**
     * Static entry point called by Placeholder's restart lambda. It receives the original changed,
     * and placeholderWithFlags adds bit 0 before drawing again.
     */
    public static GN5 placeholderRestart(Ge2 interactionSource, String testTag, String text, androidx.compose.ui.text.p style,
            ay5 colors, boolean enabled, boolean isError, int changed, SF0 composer, int force) {
        return placeholderWithFlags(interactionSource, testTag, text, style, colors, enabled, isError, changed, composer, force);
    }

    /**
     * Static entry point for the handler remembered in TextFieldCore, delegating to
     * onTextFieldValueChange with the two states it captured.
     */
    public static GN5 onValueChangeLambda(iP1 onValueChange, JT2 fieldValueState, JT2 lastTextState, Jy5 newValue) {
        return onTextFieldValueChange(onValueChange, fieldValueState, lastTextState, newValue);
    }

    /**
     * Static entry point for TextFieldCore's restart lambda. It forwards the already resolved
     * values together with the original three flag ints and the defaults mask.
     */
    public static GN5 textFieldRestart(String value, iP1 onValueChange, androidx.compose.ui.e modifier, float minHeight,
            boolean enabled, boolean readOnly, boolean required, androidx.compose.ui.text.p textStyle, String label,
            String placeholder, String caption, String error, wP1 leadingIcon, wP1 trailingIcon,
            t16 visualTransformation, nj2 keyboardOptions, mj2 keyboardActions, boolean singleLine, int maxLines,
            int minLines, Integer maxLength, dT2 interactionSource, String testTag, ay5 colors,
            String placeholderTestTag, int changed, int changed1, int changed2, int defaults, SF0 composer, int force) {
        return textFieldRecompose(value, onValueChange, modifier, minHeight, enabled, readOnly, required, textStyle,
                label, placeholder, caption, error, leadingIcon, trailingIcon, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, maxLength, interactionSource, testTag, colors,
                placeholderTestTag, changed, changed1, changed2, defaults, composer, force);
    }

    /**
     * Static entry point for TextFieldValueCore's restart lambda. It forwards in the same argument
     * order to textFieldValueRecompose.
     */
    public static GN5 textFieldValueRestart(Jy5 value, iP1 onValueChange, androidx.compose.ui.e modifier,
            float minHeight, boolean enabled, boolean readOnly, boolean required, androidx.compose.ui.text.p textStyle,
            String label, String placeholder, String caption, String error, wP1 leadingIcon, wP1 trailingIcon,
            t16 visualTransformation, nj2 keyboardOptions, mj2 keyboardActions, boolean singleLine, int maxLines,
            int minLines, Integer maxLength, dT2 interactionSource, String testTag, ay5 colors,
            String placeholderTestTag, int changed, int changed1, int changed2, int defaults, SF0 composer, int force) {
        return textFieldValueRecompose(value, onValueChange, modifier, minHeight, enabled, readOnly, required,
                textStyle, label, placeholder, caption, error, leadingIcon, trailingIcon, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, maxLength, interactionSource, testTag,
                colors, placeholderTestTag, changed, changed1, changed2, defaults, composer, force);
    }

    /**
     * Draws the placeholder text in a color that ey5.c picks from colors, enabled, isError and the
     * Boolean state read for interactionSource. Each argument owns a three-bit slot of the flags
     * starting at bit 1. An empty slot is filled with 4 shifted into place when composer.S or
     * composer.c reports a change, and with 2 otherwise. So interactionSource gets 4 or 2, testTag
     * gets 32 or 16, and so on up to isError, which gets 1048576 or 524288.
     */
    public static final void Placeholder(Ge2 interactionSource, String testTag, String text,
            androidx.compose.ui.text.p style, ay5 colors, boolean enabled, boolean isError, SF0 composerIn,
            int changed) {
        int dirty = changed;
        SF0 composer = composerIn.q(-1328332885);
        if ((changed & 6) == 0) {
            dirty = (composer.S(interactionSource) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.S(testTag) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.S(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.S(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.S(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.c(isError) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 and the low bit of each of the seven slots, and 599186 is the same
        // mask without bit 0. Skipping therefore needs bit 0 clear, every low bit set and
        // composer.t() true; one slot reading 4 forces a redraw.
        if ((0x92493 & dirty) == 599186 && composer.t()) {
            composer.B();
        } else {
            if (fG0.H()) {
                fG0.Q(-1328332885, dirty, -1,
                        "ua.midanor.b2c.core.design.composable.input.Placeholder (PromTextField.kt:357)");
            }
            // dirty & 0xe hands only the interactionSource slot on to pK1.a.
            boolean focused = (Boolean) pK1.a(interactionSource, composer, dirty & 0xe).getValue();
            androidx.compose.ui.e textModifier;
            // When testTag is null, or when j.a returns null, the modifier falls back to the plain
            // e.a_4.
            if (testTag == null
                    || (textModifier = androidx.compose.ui.platform.j.a(androidx.compose.ui.e.a_4, testTag)) == null) {
                textModifier = androidx.compose.ui.e.a_4;
            }
            // dirty >> 6 & 0xe moves the text slot from bits 7-9 down to bits 1-3, the slot of
            // oz5.b's first argument. dirty << 9 & 0x380000 moves the style slot from bits 10-12
            // to bits 19-21, which is where the seventeenth argument, style, sits in the second
            // flags. The value 65528 sets defaults bits 3 to 15, covering every argument between
            // color and style.
            oz5.b(text, textModifier, ey5.c(colors, enabled, isError, focused), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, composer, dirty >> 6 & 0xe, dirty << 9 & 0x380000, 65528);
            if (fG0.H()) {
                fG0.P();
            }
        }
        // The lambda is registered after drawing and captures the original changed rather than
        // dirty, so a restart recomputes every slot the caller left empty.
        AY4 scope = composer.y();
        if (scope != null) {
            scope.a((restartComposer, force) -> placeholderRestart(interactionSource, testTag, text, style, colors,
                    enabled, isError, changed, (SF0) restartComposer, (Integer) force));
        }
    }

    /**
     * Sets bit 0 of changed before it goes through JB4.a. The skip test in Placeholder passes only
     * when bit 0 is clear, so this value never skips.
     */
    public static final GN5 placeholderWithFlags(Ge2 interactionSource, String testTag, String text,
            androidx.compose.ui.text.p style, ay5 colors, boolean enabled, boolean isError, int changed, SF0 composer,
            int force) {
        Placeholder(interactionSource, testTag, text, style, colors, enabled, isError, composer, JB4.a(changed | 1));
        return GN5.a;
    }

    /**
     * Draws the whole field for a Jy5 that has already been built. The arguments spread over three
     * flag ints: changed covers value through placeholder, changed1 covers caption through
     * minLines, and changed2 covers maxLength through placeholderTestTag. Bit i of defaults marks
     * argument i as defaulted. A defaulted argument gets slot pattern 6 without asking the
     * composer; for example, a defaulted modifier (defaults bit 2) sets 0x180 in dirty. value and
     * onValueChange both pass through jf2.k before any composer call.
     */
    public static final void TextFieldValueCore(Jy5 value, iP1 onValueChange, androidx.compose.ui.e modifier,
            float minHeight, boolean enabled, boolean readOnly, boolean required, androidx.compose.ui.text.p textStyle,
            String label, String placeholder, String caption, String error, wP1 leadingIcon, wP1 trailingIcon,
            t16 visualTransformation, nj2 keyboardOptions, mj2 keyboardActions, boolean singleLine, int maxLines,
            int minLines, Integer maxLength, dT2 interactionSource, String testTag, ay5 colors,
            String placeholderTestTag, SF0 composerIn, int changed, int changed1, int changed2, int defaults) {
        jf2.k(value, "value");
        jf2.k(onValueChange, "onValueChange");
        SF0 composer = composerIn.q(-869384692);
        int unchangedFlag = 2;
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.S(value) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onValueChange and both icons are compared with composer.l, while other objects use
        // composer.S, booleans use composer.c, minHeight uses composer.g and the two line counts
        // use composer.i.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.S(modifier) ? 256 : 128;
        }
        int minHeightDefault = defaults & 8;
        if (minHeightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(minHeight) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        int unchangedHighFlag = 8192;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(enabled) ? 16384 : 8192;
        }
        int readOnlyDefault = defaults & 0x20;
        if (readOnlyDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.c(readOnly) ? 131072 : 65536;
        }
        int requiredDefault = defaults & 0x40;
        if (requiredDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.c(required) ? 1048576 : 524288;
        }
        // textStyle has no plain default branch here. When defaults bit 7 is set, its slot reads
        // pattern 2 (4194304) whatever the argument is, and it is cleared later once the real
        // default is read.
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composer.S(textStyle) ? 8388608 : 4194304;
        }
        int labelDefault = defaults & 0x100;
        if (labelDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.S(label) ? 67108864 : 33554432;
        }
        int placeholderDefault = defaults & 0x200;
        if (placeholderDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.S(placeholder) ? 536870912 : 268435456;
        }
        int captionDefault = defaults & 0x400;
        int dirty1;
        if (captionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.S(caption) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int errorDefault = defaults & 0x800;
        if (errorDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.S(error) ? 32 : 16;
        }
        int leadingDefault = defaults & 0x1000;
        if (leadingDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.l(leadingIcon) ? 256 : 128;
        }
        int trailingDefault = defaults & 0x2000;
        if (trailingDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.l(trailingIcon) ? 2048 : 1024;
        }
        int transformationDefault = defaults & 0x4000;
        if (transformationDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.S(visualTransformation) ? 16384 : 8192;
        }
        int keyboardOptionsDefault = defaults & 0x8000;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.S(keyboardOptions) ? 131072 : 65536;
        }
        int keyboardActionsDefault = defaults & 0x10000;
        if (keyboardActionsDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.S(keyboardActions) ? 1048576 : 524288;
        }
        int singleLineDefault = defaults & 0x20000;
        if (singleLineDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.c(singleLine) ? 8388608 : 4194304;
        }
        // maxLines and minLines take bits 25-27 and 28-30 of changed1. changed1 is full after ten
        // arguments, so maxLength starts changed2 at bits 1-3.
        int maxLinesDefault = defaults & 0x40000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.i(maxLines) ? 67108864 : 33554432;
        }
        int minLinesDefault = defaults & 0x80000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.i(minLines) ? 536870912 : 268435456;
        }
        int maxLengthDefault = defaults & 0x100000;
        int dirty2;
        if (maxLengthDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.S(maxLength) ? 4 : unchangedFlag);
        } else {
            dirty2 = changed2;
        }
        int interactionDefault = defaults & 0x200000;
        if (interactionDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.S(interactionSource) ? 32 : 16;
        }
        int testTagDefault = defaults & 0x400000;
        if (testTagDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.S(testTag) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            // colors follows the textStyle rule: with defaults bit 23 set, bits 10-12 of dirty2
            // read pattern 2 before the default is resolved.
            dirty2 |= (defaults & 0x800000) == 0 && composer.S(colors) ? 2048 : 1024;
        }
        int placeholderTagDefault = defaults & 0x1000000;
        if (placeholderTagDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.S(placeholderTestTag) ? 16384 : unchangedHighFlag;
        }
        androidx.compose.ui.e actualModifier;
        androidx.compose.ui.text.p actualTextStyle;
        String actualLabel;
        String actualPlaceholder;
        String actualCaption;
        String actualError;
        wP1 actualLeadingIcon;
        wP1 actualTrailingIcon;
        t16 actualTransformation;
        nj2 actualKeyboardOptions;
        mj2 actualKeyboardActions;
        Integer actualMaxLength;
        dT2 actualInteractionSource;
        String actualTestTag;
        ay5 actualColors;
        String actualPlaceholderTestTag;
        // 0x12492493 takes bit 0 plus the low bit of all ten slots in dirty and dirty1, and 0x2493
        // does the same for the five slots of dirty2. Skipping needs bit 0 clear and every low bit
        // set. Patterns 2 and 6 both satisfy this, so defaulted arguments never block it, while
        // one slot reading 4, for example a new label, forces a full redraw.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 0x2493) == 9362
                && composer.t()) {
            // On the skip path, the incoming arguments are copied unchanged, so the actual locals
            // are definitely assigned for the restart lambda below.
            composer.B();
            actualModifier = modifier;
            actualTextStyle = textStyle;
            actualLabel = label;
            actualPlaceholder = placeholder;
            actualCaption = caption;
            actualError = error;
            actualLeadingIcon = leadingIcon;
            actualTrailingIcon = trailingIcon;
            actualTransformation = visualTransformation;
            actualKeyboardOptions = keyboardOptions;
            actualKeyboardActions = keyboardActions;
            actualMaxLength = maxLength;
            actualInteractionSource = interactionSource;
            actualTestTag = testTag;
            actualColors = colors;
            actualPlaceholderTestTag = placeholderTestTag;
        } else {
            composer.p();
            // When bit 0 is set and composer.G() is false, the arguments are kept as passed.
            // Restart lambdas hand back values already resolved from defaults, so here only the
            // textStyle slot (bits 22-24) is cleared again when that argument is defaulted.
            if ((changed & 1) != 0 && !composer.G()) {
                composer.B();
                dirty = (0x80 & defaults) != 0 ? dirty & 0xfe3fffff : dirty;
                actualModifier = modifier;
                actualTextStyle = textStyle;
                actualLabel = label;
                actualPlaceholder = placeholder;
                actualCaption = caption;
                actualError = error;
                actualLeadingIcon = leadingIcon;
                actualTrailingIcon = trailingIcon;
                actualTransformation = visualTransformation;
                actualKeyboardOptions = keyboardOptions;
                actualKeyboardActions = keyboardActions;
                actualMaxLength = maxLength;
                actualInteractionSource = interactionSource;
                actualTestTag = testTag;
                actualColors = colors;
                actualPlaceholderTestTag = placeholderTestTag;
            } else {
                // Otherwise each flagged default is resolved here. Parameters such as minHeight,
                // enabled, readOnly and required are reassigned in place, while object arguments
                // land in the actual locals.
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e.a_4;
                } else {
                    actualModifier = modifier;
                }
                if (minHeightDefault != 0) {
                    // A defaulted minHeight becomes wc1.o(40), the same value later passed as the
                    // second argument of ry4.d in the field modifier.
                    minHeight = wc1.o(40);
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                readOnly = readOnlyDefault != 0 ? false : readOnly;
                required = requiredDefault != 0 ? false : required;
                // The default style is read through the composer, so its slot, bits 22-24, is
                // cleared rather than left at the pattern 2 set above.
                if ((0x80 & defaults) != 0) {
                    actualTextStyle = xl4.a.d(composer, 6).d();
                    dirty &= 0xfe3fffff;
                } else {
                    actualTextStyle = textStyle;
                }
                if (labelDefault != 0) {
                    actualLabel = null;
                } else {
                    actualLabel = label;
                }
                actualPlaceholder = placeholderDefault != 0 ? null : placeholder;
                actualCaption = captionDefault != 0 ? null : caption;
                actualError = errorDefault != 0 ? null : error;
                actualLeadingIcon = leadingDefault != 0 ? null : leadingIcon;
                actualTrailingIcon = trailingDefault != 0 ? null : trailingIcon;
                actualTransformation = transformationDefault != 0 ? t16.a_4.c() : visualTransformation;
                actualKeyboardOptions = keyboardOptionsDefault != 0 ? nj2.g.a() : keyboardOptions;
                if (keyboardActionsDefault != 0) {
                    actualKeyboardActions = mj2.g.a();
                } else {
                    actualKeyboardActions = keyboardActions;
                }
                singleLine = singleLineDefault != 0 ? false : singleLine;
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxLengthDefault != 0) {
                    actualMaxLength = null;
                } else {
                    actualMaxLength = maxLength;
                }
                if (interactionDefault != 0) {
                    // A defaulted interactionSource stays null here. A remembered instance is
                    // substituted further down for drawing, while the restart lambda keeps passing
                    // null.
                    actualInteractionSource = null;
                } else {
                    actualInteractionSource = interactionSource;
                }
                if (testTagDefault != 0) {
                    actualTestTag = null;
                } else {
                    actualTestTag = testTag;
                }
                if ((defaults & 0x800000) != 0) {
                    // Default colors are read from pl4.a with this composer each time the defaults
                    // are resolved.
                    actualColors = pl4.a.a(composer, 6);
                } else {
                    actualColors = colors;
                }
                if (placeholderTagDefault != 0) {
                    actualPlaceholderTestTag = null;
                } else {
                    actualPlaceholderTestTag = placeholderTestTag;
                }
            }
            // Paired with composer.p() above, so both the kept-arguments path and the default path
            // pass through the same pair before drawing starts.
            composer.R();
            if (fG0.H()) {
                fG0.Q(-869384692, dirty, dirty1,
                        "ua.midanor.b2c.core.design.composable.input.PromTextField (PromTextField.kt:178)");
            }
            // The container shape is read from EI2 on each composition and later captured by
            // InnerTextFieldLayout for ContainerContent.
            U75 shape = EI2.a.b(composer, EI2.b).e();
            // context is captured by the length-limit handler, which passes it to ZL0.b.
            Context context = (Context) composer.A(AndroidCompositionLocals_androidKt.g());
            boolean errorEmpty;
            // An error counts only when it is non-null and non-empty. hasError then drives the
            // fallback text color, the cursor brush, withErrorDescription, the decoration and the
            // counter color.
            if (actualError != null && actualError.length() != 0) {
                errorEmpty = false;
            } else {
                errorEmpty = true;
            }
            boolean hasError = !errorEmpty;
            int captionEmpty;
            // captionEmpty is 0 for a non-empty caption and 1 otherwise. Only the 0 case is
            // tested, in the supporting-row visibility check.
            if (actualCaption != null && actualCaption.length() != 0) {
                captionEmpty = 0;
            } else {
                captionEmpty = 1;
            }
            // Children are spaced by wc1.o(4). composer.s() below is paired with composer.Q() only
            // after the supporting row, so the label, the input and the supporting row are all
            // emitted between the two.
            androidx.compose.foundation.layout.c.f arrangement = androidx.compose.foundation.layout.c.a.m(wc1.o(4));
            f6.b horizontalAlignment = f6.a_4.k();
            U75 containerShape = shape;
            YI2 measurePolicy = androidx.compose.foundation.layout.f.a(arrangement, horizontalAlignment, composer, 6);
            // The key hash from FF0.a and the local map from composer.F() are written onto the
            // node by the updater below.
            int compositeKeyHash = FF0.a(composer, 0);
            yG0 localMap = composer.F();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer, actualModifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.o;
            gP1 nodeConstructor = nodeCompanion.a();
            if (composer.v() == null) {
                FF0.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(nodeConstructor);
            } else {
                composer.H();
            }
            // The updater writes the measure policy, local map, key hash and materialized
            // modifier, in that order.
            SF0 updater = NP5.a(composer);
            boolean readOnlyValue = readOnly;
            NP5.c(updater, measurePolicy, nodeCompanion.e());
            NP5.c(updater, localMap, nodeCompanion.g());
            wP1 setCompositeKeyHash = nodeCompanion.b();
            // updater.J and updater.U run only when updater.n() is true or jf2.f finds updater.f()
            // unequal to compositeKeyHash.
            if (updater.n() || !jf2.f(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.U(compositeKeyHash, setCompositeKeyHash);
            }
            NP5.c(updater, materializedModifier, nodeCompanion.f());
            // columnScope is the receiver later passed to Vc.d for the supporting row.
            r80 columnScope = r80.a;
            composer.T(884752874);
            // A null label adds nothing to the column, so a required field without a label shows
            // no asterisk.
            if (actualLabel != null) {
                composer.T(884754681);
                // The label text is actualLabel, followed, for a required field, by one '*'
                // appended under a wi5 style.
                androidx.compose.ui.text.b.a labelBuilder = new androidx.compose.ui.text.b.a(0, 1, null);
                labelBuilder.i(actualLabel);
                composer.T(884757050);
                if (required) {
                    // Required fields get an asterisk styled with the error color
                    int styleIndex = labelBuilder.n(new wi5(xl4.a.a(composer, 6).g().g(), 0L, null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                    // labelBuilder.k(styleIndex) sits in finally, so it is paired with the n call
                    // even if append throws.
                    try {
                        labelBuilder.append('*');
                        GN5 appended = GN5.a;
                    } finally {
                        labelBuilder.k(styleIndex);
                    }
                }
                composer.I();
                androidx.compose.ui.text.b labelText = labelBuilder.o();
                composer.I();
                // The label color comes from xl4.a.a(...).c().a(). dirty & 0x1c00000 passes the
                // textStyle slot, which already sits in bits 22-24, the slot of oz5.c's eighteenth
                // argument in its second flags, so no shift is needed. The value 131066 sets
                // defaults bit 1 and bits 3 to 16, covering the arguments left null or zero.
                oz5.c(labelText, null, xl4.a.a(composer, 6).c().a(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, actualTextStyle, composer, 0, dirty & 0x1c00000, 131066);
            }
            composer.I();
            composer.T(884767915);
            dT2 interaction;
            // With no caller interactionSource, He2.a() is created when composer.f() returns the
            // SF0.a_4.a() marker and is stored with composer.J. Any other object that composer.f()
            // returns is used as the interaction as is.
            if (actualInteractionSource == null) {
                composer.T(884768566);
                Object remembered = composer.f();
                if (remembered == SF0.a_4.a()) {
                    remembered = He2.a();
                    composer.J(remembered);
                }
                interaction = (dT2) remembered;
                composer.I();
            } else {
                interaction = actualInteractionSource;
            }
            composer.I();
            composer.T(884774025);
            long textColor = actualTextStyle.h();
            // visibleFallback is false on both paths, so the supporting row's visibility depends
            // only on the error, the caption and maxLength.
            boolean visibleFallback;
            // 16L marks an unspecified color in the style; fall back to the colors' text color
            if (textColor != 16L) {
                visibleFallback = false;
            } else {
                visibleFallback = false;
                // The fallback color also depends on the Boolean state that pK1.a reads from the
                // resolved interaction.
                textColor = ey5.g(actualColors, enabled, hasError, (Boolean) pK1.a(interaction, composer, 0).getValue());
            }
            composer.I();
            // J receives a new style built from textColor alone. The result styles the input and
            // its decoration, while the label and supporting texts keep actualTextStyle.
            androidx.compose.ui.text.p mergedStyle = actualTextStyle.J(new androidx.compose.ui.text.p(textColor, 0L,
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                    0, 0, null, 16777214, null));
            // minHeight, enabled, readOnly, singleLine, maxLines and minLines are reassigned
            // parameters, so Java does not let the anonymous class below capture them; they are
            // copied into locals first.
            float minHeightValue = minHeight;
            String testTagValue = actualTestTag;
            ay5 colorsValue = actualColors;
            Integer maxLengthValue = actualMaxLength;
            boolean enabledValue = enabled;
            nj2 keyboardOptionsValue = actualKeyboardOptions;
            mj2 keyboardActionsValue = actualKeyboardActions;
            boolean singleLineValue = singleLine;
            int maxLinesValue = maxLines;
            int minLinesValue = minLines;
            t16 transformationValue = actualTransformation;
            dT2 interactionValue = interaction;
            String placeholderValue = actualPlaceholder;
            wP1 leadingValue = actualLeadingIcon;
            wP1 trailingValue = actualTrailingIcon;
            String placeholderTagValue = actualPlaceholderTestTag;
            // The input is composed inside xG0.a with a value built by tA5.b().d from
            // actualColors.z(); the anonymous wP1 supplies the content.
            xG0.a(tA5.b().d(actualColors.z()), Zt0.e(919503382, true, new wP1() {
                public static GN5 limitCheckLambda(Integer limit, Jy5 previousValue, Context localContext,
                        iP1 callback, Jy5 newValue) {
                    return handleValueChange(limit, previousValue, localContext, callback, newValue);
                }

                // Signals once when the text grows to exactly the length limit, then forwards the new value
                public static final GN5 handleValueChange(Integer limit, Jy5 previousValue, Context localContext,
                        iP1 callback, Jy5 newValue) {
                    jf2.k(newValue, "newValue");
                    // A null limit skips the check. Only the step onto the limit signals: with
                    // limit 10, going from 9 to 10 characters calls ZL0.b, while 10 to 10 or a
                    // paste from 8 to 12 does not. The new value is forwarded in every case, so
                    // text beyond the limit is not cut here.
                    if (limit != null && previousValue.h().length() < limit.intValue()
                            && newValue.h().length() == limit.intValue()) {
                        ZL0.b(localContext, 0L, 1, null);
                    }
                    callback.h(newValue);
                    return GN5.a;
                }

                // Builds the input: the modifier, the test tag, the cursor brush and a remembered
                // change handler, then rt.a with InnerTextFieldLayout as its decoration. Skipping
                // follows the same bits 0-1 rule as ContainerContent.
                public final void content(SF0 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.t()) {
                        innerComposer.B();
                    } else {
                        if (fG0.H()) {
                            fG0.Q(919503382, innerChanged, -1,
                                    "ua.midanor.b2c.core.design.composable.input.PromTextField.<anonymous>.<anonymous> (PromTextField.kt:212)");
                        }
                        androidx.compose.ui.e tagModifier = androidx.compose.ui.e.a_4;
                        // withErrorDescription receives hasError and a string from Uo5.c, so the
                        // error state reaches the modifier as well as the colors.
                        androidx.compose.ui.e fieldModifier = androidx.compose.foundation.layout.v.a(TextFieldDecorationsKt.withErrorDescription(androidx.compose.foundation.layout.v.h(tagModifier,
                                0.0F, 1, null), hasError, Uo5.c(xw4.c, innerComposer, 0)), Cr3.a.e(), wc1.o(ry4.d(minHeightValue, wc1.o(40))));
                        String tag = testTagValue;
                        // The tag modifier stays e.a_4 when testTag is null or j.a returns null,
                        // and it is appended after the field modifier with m.
                        if (tag != null) {
                            androidx.compose.ui.e tagged = androidx.compose.ui.platform.j.a(tagModifier, tag);
                            if (tagged != null) {
                                tagModifier = tagged;
                            }
                        }
                        androidx.compose.ui.e combinedModifier = fieldModifier.m(tagModifier);
                        Fh5 cursorBrush = new Fh5(ey5.a(colorsValue, hasError), null);
                        // currentValue and previousValue are both the value of this composition:
                        // the first is shown, and the second is what the handler compares lengths
                        // against.
                        Jy5 currentValue = value;
                        innerComposer.T(248940499);
                        // The handler is rebuilt when maxLength, value, context or onValueChange
                        // reports a change, so previousValue follows each changed value. Otherwise
                        // the cached lambda from composer.f() is reused.
                        boolean invalid = innerComposer.S(maxLengthValue) | innerComposer.S(value)
                                | innerComposer.l(context) | innerComposer.S(onValueChange);
                        Integer limit = maxLengthValue;
                        Jy5 previousValue = value;
                        Context localContext = context;
                        iP1 callback = onValueChange;
                        Object cached = innerComposer.f();
                        if (invalid || cached == SF0.a_4.a()) {
                            cached = (iP1) newValue -> limitCheckLambda(limit, previousValue, localContext, callback,
                                    (Jy5) newValue);
                            innerComposer.J(cached);
                        }
                        iP1 valueChangeHandler = (iP1) cached;
                        innerComposer.I();
                        boolean enabledArg;
                        boolean enabledForDecoration = enabledArg = enabledValue;
                        boolean readOnlyArg = readOnlyValue;
                        androidx.compose.ui.text.p styleArg;
                        androidx.compose.ui.text.p styleForDecoration = styleArg = mergedStyle;
                        nj2 optionsArg = keyboardOptionsValue;
                        mj2 actionsArg = keyboardActionsValue;
                        boolean singleLineArg;
                        boolean singleLineForDecoration = singleLineArg = singleLineValue;
                        int maxLinesArg = maxLinesValue;
                        int minLinesArg = minLinesValue;
                        t16 transformationArg = transformationValue;
                        dT2 interactionArg = interactionValue;
                        // The defaults value 4096 sets bit 12, which lines up with the null
                        // thirteenth argument, so that argument takes rt.a's own default. The
                        // decoration wrapper key 853508921 equals the key InnerTextFieldLayout
                        // reports in fG0.Q.
                        rt.a(currentValue, valueChangeHandler, combinedModifier, enabledArg, readOnlyArg, styleArg,
                                optionsArg, actionsArg, singleLineArg, maxLinesArg, minLinesArg, transformationArg,
                                null, interactionArg, cursorBrush,
                                Zt0.e(853508921, true, new InnerTextFieldLayout(value, placeholderValue,
                                        transformationArg, leadingValue, trailingValue, singleLineForDecoration,
                                        enabledForDecoration, hasError, interactionArg, colorsValue,
                                        placeholderTagValue, styleForDecoration, containerShape), innerComposer, 54),
                                innerComposer, 0, 196608, 4096);
                        if (fG0.H()) {
                            fG0.P();
                        }
                    }
                }

                // Adapts the untyped two-argument call to content, unboxing the flags from any
                // Number.
                @Override
                public Object p(Object composerArg, Object changedArg) {
                    content((SF0) composerArg, ((Number) changedArg).intValue());
                    return GN5.a;
                }
            }, composer, 54), composer, Oq4.i | 0x30);
            String errorText = actualError;
            androidx.compose.ui.text.p rowTextStyle = actualTextStyle;
            String captionText = actualCaption;
            // The supporting row shows when there is an error, a non-empty caption or a maxLength;
            // an empty caption with no error and no limit hides it. The value 30 sets defaults
            // bits 1 to 4, covering the four null arguments that follow the visibility flag.
            Vc.d(columnScope, !errorEmpty || captionEmpty == 0 || actualMaxLength != null ? true : visibleFallback,
                    null, null, null, null,
                    Zt0.e(-1530136834, true, new yP1() {
                // Lays out one row spaced by wc1.o(16): a weighted slot holding the error, else
                // the caption, else ni5.a, followed by the counter when a limit is set. Every text
                // uses the row style, and tags are testTag plus _error, _caption or _counter.
                public final void supportingRow(Wc $this$AnimatedVisibility, SF0 rowComposer, int rowChanged) {
                    jf2.k($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (fG0.H()) {
                        fG0.Q(-1530136834, rowChanged, -1,
                                "ua.midanor.b2c.core.design.composable.input.PromTextField.<anonymous>.<anonymous> (PromTextField.kt:289)");
                    }
                    androidx.compose.foundation.layout.c.f rowArrangement = androidx.compose.foundation.layout.c.a.m(wc1.o(16));
                    String errorValue = errorText;
                    String tag = testTagValue;
                    androidx.compose.ui.text.p style = rowTextStyle;
                    String captionValue = captionText;
                    Integer limit = maxLengthValue;
                    Jy5 currentValue = value;
                    boolean errorShown = hasError;
                    androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
                    YI2 rowPolicy = androidx.compose.foundation.layout.s.b(rowArrangement, f6.a_4.l(), rowComposer, 6);
                    int rowKeyHash = FF0.a(rowComposer, 0);
                    yG0 rowLocalMap = rowComposer.F();
                    androidx.compose.ui.e rowModifier = androidx.compose.ui.c.e(rowComposer, companion);
                    androidx.compose.ui.node.c.a rowNodeCompanion = androidx.compose.ui.node.c.o;
                    gP1 rowConstructor = rowNodeCompanion.a();
                    if (rowComposer.v() == null) {
                        FF0.c();
                    }
                    rowComposer.s();
                    if (rowComposer.n()) {
                        rowComposer.m(rowConstructor);
                    } else {
                        rowComposer.H();
                    }
                    SF0 rowUpdater = NP5.a(rowComposer);
                    NP5.c(rowUpdater, rowPolicy, rowNodeCompanion.e());
                    NP5.c(rowUpdater, rowLocalMap, rowNodeCompanion.g());
                    wP1 setRowKeyHash = rowNodeCompanion.b();
                    if (rowUpdater.n() || !jf2.f(rowUpdater.f(), rowKeyHash)) {
                        rowUpdater.J(rowKeyHash);
                        rowUpdater.U(rowKeyHash, setRowKeyHash);
                    }
                    NP5.c(rowUpdater, rowModifier, rowNodeCompanion.f());
                    ZU4 rowScope = ZU4.a;
                    // The error takes precedence over the caption: a field with both shows only
                    // the error text, in the color from xl4.a.a(...).g().a().
                    if (errorValue != null && errorValue.length() != 0) {
                        rowComposer.T(-1857402786);
                        long errorColor = xl4.a.a(rowComposer, 6).g().a();
                        oz5.b(errorValue,
                                YU4.c(rowScope, companion, 1.0F, false, 2, null)
                                .m(tag != null ? androidx.compose.ui.platform.j.a(companion, tag + "_error") : companion), errorColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, rowComposer, 0, 0, 65528);
                        rowComposer.I();
                    } else if (captionValue != null && captionValue.length() != 0) {
                        rowComposer.T(-1856790505);
                        long captionColor = xl4.a.a(rowComposer, 6).c().i();
                        androidx.compose.ui.e weighted = YU4.c(rowScope, companion, 1.0F, false, 2, null);
                        androidx.compose.ui.e captionTag;
                        if (tag != null) {
                            captionTag = androidx.compose.ui.platform.j.a(companion, tag + "_caption");
                        } else {
                            captionTag = companion;
                        }
                        oz5.b(captionValue, weighted.m(captionTag), captionColor, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, style, rowComposer, 0, 0, 65528);
                        rowComposer.I();
                    } else {
                        // With neither text present, ni5.a takes the weighted slot, so the row
                        // still has a first child ahead of the counter.
                        rowComposer.T(-1168256287);
                        ni5.a(YU4.c(rowScope, companion, 1.0F, false, 2, null), rowComposer, 0);
                        rowComposer.I();
                    }
                    rowComposer.T(-1168251885);
                    // The counter reads length/limit, such as 7/20. It keeps the caption color
                    // only while the length is below the limit and no error is shown, so 20/20,
                    // 25/20 or any error switches it to the error color.
                    if (limit != null) {
                        androidx.compose.ui.e counterModifier = tag != null ? androidx.compose.ui.platform.j.a(companion, tag + "_counter")
                                : companion;
                        // length() counts UTF-16 chars of the String from currentValue.h(), so a
                        // character outside the Basic Multilingual Plane counts as two, both here
                        // and in the limit check.
                        String counterText = currentValue.h().length() + "/" + limit;
                        long counterColor;
                        if (currentValue.h().length() < limit.intValue() && !errorShown) {
                            rowComposer.T(-1855541794);
                            counterColor = xl4.a.a(rowComposer, 6).c().i();
                            rowComposer.I();
                        } else {
                            rowComposer.T(-1855631167);
                            counterColor = xl4.a.a(rowComposer, 6).g().a();
                            rowComposer.I();
                        }
                        oz5.b(counterText, counterModifier, counterColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, rowComposer, 0, 0, 65528);
                    }
                    rowComposer.I();
                    // Paired with rowComposer.s() above, as composer.Q() is with composer.s() for
                    // the column.
                    rowComposer.Q();
                    if (fG0.H()) {
                        fG0.P();
                    }
                }

                @Override
                public Object e(Object scopeArg, Object composerArg, Object changedArg) {
                    supportingRow((Wc) scopeArg, (SF0) composerArg, ((Number) changedArg).intValue());
                    return GN5.a;
                }
            }, composer, 54), composer, 1572870, 30);
            composer.Q();
            if (fG0.H()) {
                fG0.P();
            }
            readOnly = readOnlyValue;
        }
        // The restart lambda captures the copied parameters and the actual values, plus the
        // original three flag ints and the defaults mask. On restart, those resolved values come
        // back through the bit 0 path above.
        AY4 scope = composer.y();
        if (scope != null) {
            float restartMinHeight = minHeight;
            boolean restartEnabled = enabled;
            boolean restartReadOnly = readOnly;
            boolean restartRequired = required;
            boolean restartSingleLine = singleLine;
            int restartMaxLines = maxLines;
            int restartMinLines = minLines;
            scope.a((restartComposer, force) -> textFieldValueRestart(value, onValueChange, actualModifier,
                    restartMinHeight, restartEnabled, restartReadOnly, restartRequired, actualTextStyle, actualLabel,
                    actualPlaceholder, actualCaption, actualError, actualLeadingIcon, actualTrailingIcon,
                    actualTransformation, actualKeyboardOptions, actualKeyboardActions, restartSingleLine,
                    restartMaxLines, restartMinLines, actualMaxLength, actualInteractionSource, actualTestTag,
                    actualColors, actualPlaceholderTestTag, changed, changed1, changed2, defaults,
                    (SF0) restartComposer, (Integer) force));
        }
    }

    /**
     * Entry point taking the text as a plain String. It keeps two remembered states, the full Jy5
     * and the last text sent to onValueChange. It then calls TextFieldValueCore with a Jy5 built
     * from value and a handler that reports only text changes. Flag and defaults handling mirrors
     * TextFieldValueCore, except that a defaulted interactionSource is remembered here and a
     * defaulted colors argument also clears its slot in dirty2.
     */
    public static final void TextFieldCore(String value, iP1 onValueChange, androidx.compose.ui.e modifier,
            float minHeight, boolean enabled, boolean readOnly, boolean required, androidx.compose.ui.text.p textStyle,
            String label, String placeholder, String caption, String error, wP1 leadingIcon, wP1 trailingIcon,
            t16 visualTransformation, nj2 keyboardOptions, mj2 keyboardActions, boolean singleLine, int maxLines,
            int minLines, Integer maxLength, dT2 interactionSource, String testTag, ay5 colors,
            String placeholderTestTag, SF0 composerIn, int changed, int changed1, int changed2, int defaults) {
        jf2.k(value, "value");
        jf2.k(onValueChange, "onValueChange");
        SF0 composer = composerIn.q(-2053908743);
        int dirty;
        // The slot layout and defaults bits are identical to TextFieldValueCore's, which lets the
        // flags be forwarded to it after masking at the final call.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.S(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.S(modifier) ? 256 : 128;
        }
        int minHeightDefault = defaults & 8;
        int unchangedFlag = 1024;
        if (minHeightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(minHeight) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        int unchangedHighFlag = 8192;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(enabled) ? 16384 : 8192;
        }
        int readOnlyDefault = defaults & 0x20;
        if (readOnlyDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.c(readOnly) ? 131072 : 65536;
        }
        int requiredDefault = defaults & 0x40;
        if (requiredDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.c(required) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composer.S(textStyle) ? 8388608 : 4194304;
        }
        int labelDefault = defaults & 0x100;
        if (labelDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.S(label) ? 67108864 : 33554432;
        }
        int placeholderDefault = defaults & 0x200;
        if (placeholderDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.S(placeholder) ? 536870912 : 268435456;
        }
        int captionDefault = defaults & 0x400;
        int dirty1;
        if (captionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.S(caption) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int errorDefault = defaults & 0x800;
        if (errorDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.S(error) ? 32 : 16;
        }
        int leadingDefault = defaults & 0x1000;
        if (leadingDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.l(leadingIcon) ? 256 : 128;
        }
        int trailingDefault = defaults & 0x2000;
        if (trailingDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.l(trailingIcon) ? 2048 : 1024;
        }
        int transformationDefault = defaults & 0x4000;
        if (transformationDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.S(visualTransformation) ? 16384 : 8192;
        }
        int keyboardOptionsDefault = defaults & 0x8000;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.S(keyboardOptions) ? 131072 : 65536;
        }
        int keyboardActionsDefault = defaults & 0x10000;
        if (keyboardActionsDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.S(keyboardActions) ? 1048576 : 524288;
        }
        int singleLineDefault = defaults & 0x20000;
        if (singleLineDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.c(singleLine) ? 8388608 : 4194304;
        }
        int maxLinesDefault = defaults & 0x40000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.i(maxLines) ? 67108864 : 33554432;
        }
        int minLinesDefault = defaults & 0x80000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.i(minLines) ? 536870912 : 268435456;
        }
        int maxLengthDefault = defaults & 0x100000;
        int dirty2;
        if (maxLengthDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.S(maxLength) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int interactionDefault = defaults & 0x200000;
        if (interactionDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.S(interactionSource) ? 32 : 16;
        }
        int testTagDefault = defaults & 0x400000;
        if (testTagDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.S(testTag) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= (defaults & 0x800000) == 0 && composer.S(colors) ? 2048 : unchangedFlag;
        }
        int placeholderTagDefault = defaults & 0x1000000;
        if (placeholderTagDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.S(placeholderTestTag) ? 16384 : unchangedHighFlag;
        }
        androidx.compose.ui.e actualModifier;
        androidx.compose.ui.text.p actualTextStyle;
        String actualLabel;
        String actualPlaceholder;
        String actualCaption;
        String actualError;
        wP1 actualLeadingIcon;
        wP1 actualTrailingIcon;
        t16 actualTransformation;
        nj2 actualKeyboardOptions;
        mj2 actualKeyboardActions;
        Integer actualMaxLength;
        dT2 actualInteractionSource;
        String actualTestTag;
        ay5 actualColors;
        String actualPlaceholderTestTag;
        // This is the same skip test as in TextFieldValueCore: bit 0 clear and the low bit of
        // every slot set in all three flag ints.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 0x2493) == 9362
                && composer.t()) {
            composer.B();
            actualModifier = modifier;
            actualTextStyle = textStyle;
            actualLabel = label;
            actualPlaceholder = placeholder;
            actualCaption = caption;
            actualError = error;
            actualLeadingIcon = leadingIcon;
            actualTrailingIcon = trailingIcon;
            actualTransformation = visualTransformation;
            actualKeyboardOptions = keyboardOptions;
            actualKeyboardActions = keyboardActions;
            actualMaxLength = maxLength;
            actualInteractionSource = interactionSource;
            actualTestTag = testTag;
            actualColors = colors;
            actualPlaceholderTestTag = placeholderTestTag;
        } else {
            composer.p();
            boolean changedResult = true;
            // As in TextFieldValueCore, values handed back by a restart are kept. The textStyle
            // slot and, through ~0x1c00, the colors slot bits 10-12 of dirty2 are cleared when
            // those arguments are defaulted.
            if ((changed & 1) != 0 && !composer.G()) {
                composer.B();
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                dirty2 = (defaults & 0x800000) != 0 ? dirty2 & ~0x1c00 : dirty2;
                actualTextStyle = textStyle;
                actualLabel = label;
                actualPlaceholder = placeholder;
                actualCaption = caption;
                actualError = error;
                actualLeadingIcon = leadingIcon;
                actualTrailingIcon = trailingIcon;
                actualTransformation = visualTransformation;
                actualKeyboardOptions = keyboardOptions;
                actualKeyboardActions = keyboardActions;
                actualMaxLength = maxLength;
                actualInteractionSource = interactionSource;
                actualTestTag = testTag;
                actualColors = colors;
                actualPlaceholderTestTag = placeholderTestTag;
                actualModifier = modifier;
            } else {
                // Defaults resolve to the same values as in TextFieldValueCore, except for
                // interactionSource below.
                actualModifier = modifierDefault != 0 ? androidx.compose.ui.e.a_4 : modifier;
                if (minHeightDefault != 0) {
                    minHeight = wc1.o(40);
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                required = requiredDefault != 0 ? false : required;
                if ((defaults & 0x80) != 0) {
                    actualTextStyle = xl4.a.d(composer, 6).d();
                    dirty &= 0xfe3fffff;
                } else {
                    actualTextStyle = textStyle;
                }
                actualLabel = labelDefault != 0 ? null : label;
                actualPlaceholder = placeholderDefault != 0 ? null : placeholder;
                actualCaption = captionDefault != 0 ? null : caption;
                if (errorDefault != 0) {
                    actualError = null;
                } else {
                    actualError = error;
                }
                actualLeadingIcon = leadingDefault != 0 ? null : leadingIcon;
                if (trailingDefault != 0) {
                    actualTrailingIcon = null;
                } else {
                    actualTrailingIcon = trailingIcon;
                }
                if (transformationDefault != 0) {
                    actualTransformation = t16.a_4.c();
                } else {
                    actualTransformation = visualTransformation;
                }
                if (keyboardOptionsDefault != 0) {
                    actualKeyboardOptions = nj2.g.a();
                } else {
                    actualKeyboardOptions = keyboardOptions;
                }
                if (keyboardActionsDefault != 0) {
                    actualKeyboardActions = mj2.g.a();
                } else {
                    actualKeyboardActions = keyboardActions;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxLengthDefault != 0) {
                    actualMaxLength = null;
                } else {
                    actualMaxLength = maxLength;
                }
                // A defaulted interactionSource is created with He2.a() when composer.f() returns
                // the marker and is stored with composer.J. That object is what TextFieldValueCore
                // and the restart lambda receive, so they never see null for it.
                if (interactionDefault != 0) {
                    composer.T(-256451977);
                    Object rememberedSource = composer.f();
                    if (rememberedSource == SF0.a_4.a()) {
                        rememberedSource = He2.a();
                        composer.J(rememberedSource);
                    }
                    actualInteractionSource = (dT2) rememberedSource;
                    composer.I();
                } else {
                    actualInteractionSource = interactionSource;
                }
                if (testTagDefault != 0) {
                    actualTestTag = null;
                } else {
                    actualTestTag = testTag;
                }
                // Once the default colors are read, bits 10-12 of dirty2 are cleared as well.
                if ((defaults & 0x800000) != 0) {
                    actualColors = pl4.a.a(composer, 6);
                    dirty2 &= ~0x1c00;
                } else {
                    actualColors = colors;
                }
                if (placeholderTagDefault != 0) {
                    actualPlaceholderTestTag = null;
                } else {
                    actualPlaceholderTestTag = placeholderTestTag;
                }
            }
            composer.R();
            if (fG0.H()) {
                fG0.Q(-2053908743, dirty, dirty1,
                        "ua.midanor.b2c.core.design.composable.input.PromTextField (PromTextField.kt:91)");
            }
            composer.T(-256441271);
            // fieldValueState is created only when composer.f() returns the marker, from the first
            // value, with mask 6 leaving Jy5's second and third arguments to their defaults. Later
            // values reach it only through syncFieldValue and onTextFieldValueChange.
            Object rememberedState = composer.f();
            SF0.a emptyMarker = SF0.a_4;
            if (rememberedState == emptyMarker.a()) {
                JT2 created = eh5.i(new Jy5(value, 0L, null, 6, null), null, 2, null);
                composer.J(created);
                rememberedState = created;
            }
            JT2 fieldValueState = (JT2) rememberedState;
            composer.I();
            // fieldValue is built by Jy5.d from the stored state and the current value string,
            // with mask 6 leaving the other two arguments to their defaults, on every composition.
            Jy5 fieldValue = Jy5.d(getFieldValue(fieldValueState), value, 0L, null, 6, null);
            composer.T(-256429807);
            boolean fieldValueChanged = composer.S(fieldValue);
            Object rememberedSync = composer.f();
            // Lh1.i receives a lambda rebuilt whenever composer.S(fieldValue) reports a change,
            // bound to that fieldValue and to fieldValueState.
            if (fieldValueChanged || rememberedSync == emptyMarker.a()) {
                rememberedSync = (gP1) () -> syncFieldValue(fieldValue, fieldValueState);
                composer.J(rememberedSync);
            }
            gP1 syncEffect = (gP1) rememberedSync;
            composer.I();
            Lh1.i(syncEffect, composer, 0);
            composer.T(-256412519);
            // (dirty & 0xe) == 4 means the value slot reads changed. lastTextState is then
            // recreated holding the new value, so a caller-side text change replaces the last
            // reported text.
            int valueChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedText = composer.f();
            if (valueChanged != 0 || rememberedText == emptyMarker.a()) {
                rememberedText = eh5.i(value, null, 2, null);
                composer.J(rememberedText);
            }
            JT2 lastTextState = (JT2) rememberedText;
            composer.I();
            composer.T(-256408411);
            // changedResult is never reassigned, so the second term is true exactly when the
            // onValueChange slot reads 32. The handler is also rebuilt when lastTextState is a new
            // object.
            boolean handlerInvalid = composer.S(lastTextState) | ((dirty & 0x70) != 32 ? false : changedResult);
            Object rememberedHandler = composer.f();
            if (handlerInvalid || rememberedHandler == emptyMarker.a()) {
                rememberedHandler = (iP1) newValue -> onValueChangeLambda(onValueChange, fieldValueState,
                        lastTextState, (Jy5) newValue);
                composer.J(rememberedHandler);
            }
            iP1 fieldValueHandler = (iP1) rememberedHandler;
            composer.I();
            // dirty & 0x7fffff80 clears bit 0, bit 31 and the value and onValueChange slots, so
            // TextFieldValueCore compares those two itself, because it receives fieldValue and the
            // remembered handler instead of the caller's arguments. dirty1 & 0x7ffffffe and dirty2
            // & 0xfffe clear bit 0 and the unused high bits. The defaults value is 0 because every
            // argument is already resolved.
            TextFieldValueCore(fieldValue, fieldValueHandler, actualModifier, minHeight, enabled, readOnly, required,
                    actualTextStyle, actualLabel, actualPlaceholder, actualCaption, actualError, actualLeadingIcon,
                    actualTrailingIcon, actualTransformation, actualKeyboardOptions, actualKeyboardActions, singleLine,
                    maxLines, minLines, actualMaxLength, actualInteractionSource, actualTestTag, actualColors,
                    actualPlaceholderTestTag, composer, dirty & 0x7fffff80, dirty1 & 0x7ffffffe, dirty2 & 0xfffe, 0);
            if (fG0.H()) {
                fG0.P();
            }
        }
        // The restart again passes the original flags and mask with the resolved values, including
        // the remembered interaction source when it was defaulted.
        AY4 scope = composer.y();
        if (scope != null) {
            float restartMinHeight = minHeight;
            boolean restartEnabled = enabled;
            boolean restartReadOnly = readOnly;
            boolean restartRequired = required;
            boolean restartSingleLine = singleLine;
            int restartMaxLines = maxLines;
            int restartMinLines = minLines;
            scope.a((restartComposer, force) -> textFieldRestart(value, onValueChange, actualModifier,
                    restartMinHeight, restartEnabled, restartReadOnly, restartRequired, actualTextStyle, actualLabel,
                    actualPlaceholder, actualCaption, actualError, actualLeadingIcon, actualTrailingIcon,
                    actualTransformation, actualKeyboardOptions, actualKeyboardActions, restartSingleLine,
                    restartMaxLines, restartMinLines, actualMaxLength, actualInteractionSource, actualTestTag,
                    actualColors, actualPlaceholderTestTag, changed, changed1, changed2, defaults,
                    (SF0) restartComposer, (Integer) force));
        }
    }

    // Stores the new field value and reports the text only when it differs from the last reported one
    public static final GN5 onTextFieldValueChange(iP1 onValueChange, JT2 fieldValueState, JT2 lastTextState,
            Jy5 newTextFieldValueState) {
        jf2.k(newTextFieldValueState, "newTextFieldValueState");
        setFieldValue(fieldValueState, newTextFieldValueState);
        // The new Jy5 is stored before the comparison, so every change reaches fieldValueState.
        // For example, a new Jy5 whose text is still abc after abc was last reported is stored,
        // but onValueChange is not called.
        boolean sameText = jf2.f(getLastText(lastTextState), newTextFieldValueState.h());
        // The last text is updated before onValueChange runs, whether or not the callback fires.
        setLastText(lastTextState, newTextFieldValueState.h());
        if (!sameText) {
            onValueChange.h(newTextFieldValueState.h());
        }
        return GN5.a;
    }

    /**
     * Recompose bridge: sets bit 0 of changed before JB4.a, passes changed1 and changed2 through
     * JB4.a alone, and re-enters TextFieldCore with the same defaults mask.
     */
    public static final GN5 textFieldRecompose(String value, iP1 onValueChange, androidx.compose.ui.e modifier,
            float minHeight, boolean enabled, boolean readOnly, boolean required, androidx.compose.ui.text.p textStyle,
            String label, String placeholder, String caption, String error, wP1 leadingIcon, wP1 trailingIcon,
            t16 visualTransformation, nj2 keyboardOptions, mj2 keyboardActions, boolean singleLine, int maxLines,
            int minLines, Integer maxLength, dT2 interactionSource, String testTag, ay5 colors,
            String placeholderTestTag, int changed, int changed1, int changed2, int defaults, SF0 composer, int force) {
        TextFieldCore(value, onValueChange, modifier, minHeight, enabled, readOnly, required, textStyle, label,
                placeholder, caption, error, leadingIcon, trailingIcon, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, maxLength, interactionSource, testTag, colors,
                placeholderTestTag, composer, JB4.a(changed | 1), JB4.a(changed1), JB4.a(changed2), defaults);
        return GN5.a;
    }

    /**
     * The same bridge for TextFieldValueCore: bit 0 is added to changed only, and the defaults
     * mask is passed through.
     */
    public static final GN5 textFieldValueRecompose(Jy5 value, iP1 onValueChange, androidx.compose.ui.e modifier,
            float minHeight, boolean enabled, boolean readOnly, boolean required, androidx.compose.ui.text.p textStyle,
            String label, String placeholder, String caption, String error, wP1 leadingIcon, wP1 trailingIcon,
            t16 visualTransformation, nj2 keyboardOptions, mj2 keyboardActions, boolean singleLine, int maxLines,
            int minLines, Integer maxLength, dT2 interactionSource, String testTag, ay5 colors,
            String placeholderTestTag, int changed, int changed1, int changed2, int defaults, SF0 composer, int force) {
        TextFieldValueCore(value, onValueChange, modifier, minHeight, enabled, readOnly, required, textStyle, label,
                placeholder, caption, error, leadingIcon, trailingIcon, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, maxLength, interactionSource, testTag, colors,
                placeholderTestTag, composer, JB4.a(changed | 1), JB4.a(changed1), JB4.a(changed2), defaults);
        return GN5.a;
    }

    /**
     * The state only ever receives Jy5 values in this file, from its creation, setFieldValue and
     * syncFieldValue, so the cast holds.
     */
    public static final Jy5 getFieldValue(JT2 fieldValueState) {
        return (Jy5) fieldValueState.getValue();
    }

    public static final void setFieldValue(JT2 fieldValueState, Jy5 fieldValue) {
        fieldValueState.setValue(fieldValue);
    }

    // Keeps the stored value when selection and composition already match
    public static final GN5 syncFieldValue(Jy5 fieldValue, JT2 fieldValueState) {
        // Selection-like parts are compared with androidx.compose.ui.text.o.g for g() and jf2.f
        // for f(); either mismatch replaces the whole stored value.
        if (!androidx.compose.ui.text.o.g(fieldValue.g(), getFieldValue(fieldValueState).g())
                || !jf2.f(fieldValue.f(), getFieldValue(fieldValueState).f())) {
            setFieldValue(fieldValueState, fieldValue);
        }
        return GN5.a;
    }

    /**
     * Holds the String last passed to onValueChange or set from value in TextFieldCore.
     */
    public static final String getLastText(JT2 lastTextState) {
        return (String) lastTextState.getValue();
    }

    public static final void setLastText(JT2 lastTextState, String text) {
        lastTextState.setValue(text);
    }

    /**
     * Entry point used by PlaceholderContent; it passes changed through without setting bit 0.
     */
    public static final void placeholderPassThrough(Ge2 interactionSource, String testTag, String text,
            androidx.compose.ui.text.p style, ay5 colors, boolean enabled, boolean isError, SF0 composer,
            int changed) {
        Placeholder(interactionSource, testTag, text, style, colors, enabled, isError, composer, changed);
    }
}

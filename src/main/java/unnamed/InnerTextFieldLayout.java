/*
 * Captures the field configuration that TextFieldValueCore passes to rt.a, and when e is invoked
 * with the inner text field, it composes the decoration around that field. renderInnerTextField
 * reads the current text from value, builds a PlaceholderContent only when a placeholder string
 * exists, fixes the content padding and wraps a ContainerContent for the container.
 * TextFieldDecorationsKt.withDesignSystemInner then receives the text, the inner field, the icons,
 * the state flags, the padding and both wrappers.
 */
package unnamed;

import ua.midanor.b2c.core.design.composable.input.base.TextFieldDecorationsKt;

public final class InnerTextFieldLayout implements yP1 {
    public final Jy5 value;
    public final String placeholder;
    public final t16 visualTransformation;
    public final wP1 leadingIcon;
    public final wP1 trailingIcon;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    public final dT2 interactionSource;
    public final ay5 colors;
    public final String placeholderTestTag;
    public final androidx.compose.ui.text.p textStyle;
    public final U75 shape;

    public InnerTextFieldLayout(Jy5 value, String placeholder, t16 visualTransformation, wP1 leadingIcon,
            wP1 trailingIcon, boolean singleLine, boolean enabled, boolean isError, dT2 interactionSource, ay5 colors,
            String placeholderTestTag, androidx.compose.ui.text.p textStyle, U75 shape) {
        this.value = value;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.placeholderTestTag = placeholderTestTag;
        this.textStyle = textStyle;
        this.shape = shape;
    }

    /**
     * Decorates the supplied innerTextField. All other inputs are final fields, so innerTextField
     * is the only argument whose change bits are computed here.
     */
    public final void renderInnerTextField(wP1 innerTextField, SF0 composer, int changed) {
        jf2.k(innerTextField, "innerTextField");
        // When bits 1-2 carry no information, they are filled from composer.l(innerTextField): 4
        // if it reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.l(innerTextField) ? 4 : 2;
        }
        // 0x13 selects bit 0, the low bit of the innerTextField slot and bit 4. The value 18 means
        // bit 0 is clear and the other two are set, and only then, with composer.t(), is the body
        // skipped.
        if ((changed & 0x13) == 18 && composer.t()) {
            composer.B();
        } else {
            if (fG0.H()) {
                fG0.Q(853508921, changed, -1,
                        "ua.midanor.b2c.core.design.composable.input.PromTextField.<anonymous>.<anonymous>.<anonymous> (PromTextField.kt:243)");
            }
            String text = this.value.h();
            String placeholderText = this.placeholder;
            composer.T(-1168359201);
            Xt0 placeholderContent;
            // A null placeholder passes null on to withDesignSystemInner. Otherwise the wrapper
            // key -299420315 equals the key PlaceholderContent reports in its own fG0.Q call.
            if (placeholderText == null) {
                placeholderContent = null;
            } else {
                dT2 placeholderInteraction = this.interactionSource;
                String tag = this.placeholderTestTag;
                String shownText = this.placeholder;
                androidx.compose.ui.text.p style = this.textStyle;
                ay5 placeholderColors = this.colors;
                boolean placeholderEnabled = this.enabled;
                boolean placeholderError = this.isError;
                placeholderContent = Zt0.e(-299420315, true, new PlaceholderContent(placeholderInteraction, tag,
                        shownText, style, placeholderColors, placeholderEnabled, placeholderError), composer, 54);
            }
            composer.I();
            // The content padding is fixed at wc1.o(16) and wc1.o(12) for every field and does not
            // depend on any captured value.
            Xs3 contentPadding = androidx.compose.foundation.layout.r.b(wc1.o(16), wc1.o(12));
            t16 transformation = this.visualTransformation;
            wP1 leading = this.leadingIcon;
            wP1 trailing = this.trailingIcon;
            boolean singleLineValue = this.singleLine;
            boolean enabledValue;
            boolean containerEnabled = enabledValue = this.enabled;
            boolean errorValue;
            boolean containerError = errorValue = this.isError;
            dT2 containerInteraction;
            dT2 interaction = containerInteraction = this.interactionSource;
            ay5 colorsValue = this.colors;
            // changed << 3 & 0x70 moves the innerTextField slot from bits 1-3 to bits 4-6, the
            // slot of the second argument, where innerTextField is passed; for example, changed 4
            // becomes 32. The defaults value 448 sets bits 6, 7 and 8, which line up with the
            // three null arguments, so they take their defaults.
            TextFieldDecorationsKt.withDesignSystemInner(text, innerTextField, transformation, placeholderContent,
                    leading, trailing, null, null, null, singleLineValue, enabledValue, errorValue, interaction,
                    contentPadding, colorsValue, Zt0.e(1244848208, true, new ContainerContent(containerEnabled,
                            containerError, containerInteraction, colorsValue, this.shape), composer, 54), composer,
                    changed << 3 & 0x70, 199680, 448);
            if (fG0.H()) {
                fG0.P();
            }
        }
    }

    /**
     * Adapts the untyped three-argument call to renderInnerTextField, unboxing changed from any
     * Number.
     */
    @Override
    public Object e(Object innerTextField, Object composer, Object changed) {
        renderInnerTextField((wP1) innerTextField, (SF0) composer, ((Number) changed).intValue());
        return GN5.a;
    }
}

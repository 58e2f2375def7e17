/*
 * Carries the placeholder settings that InnerTextFieldLayout captures, and when p is invoked it
 * forwards them unchanged to TextFieldComposables.placeholderPassThrough, which draws them through
 * Placeholder.
 */
package unnamed;

public final class PlaceholderContent implements wP1 {
    public final dT2 interactionSource;
    public final String testTag;
    public final String text;
    public final androidx.compose.ui.text.p textStyle;
    public final ay5 colors;
    public final boolean enabled;
    public final boolean isError;

    public PlaceholderContent(dT2 interactionSource, String testTag, String text, androidx.compose.ui.text.p textStyle,
            ay5 colors, boolean enabled, boolean isError) {
        this.interactionSource = interactionSource;
        this.testTag = testTag;
        this.text = text;
        this.textStyle = textStyle;
        this.colors = colors;
        this.enabled = enabled;
        this.isError = isError;
    }

    public final void renderPlaceholder(SF0 composer, int changed) {
        // This uses the same skip rule as ContainerContent: pattern 2 in bits 0-1 plus
        // composer.t() leads to composer.B(); otherwise the placeholder is drawn.
        if ((changed & 3) == 2 && composer.t()) {
            composer.B();
        } else {
            if (fG0.H()) {
                fG0.Q(-299420315, changed, -1,
                        "ua.midanor.b2c.core.design.composable.input.PromTextField.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PromTextField.kt:249)");
            }
            // Flags 0 give Placeholder no change information, so each of its seven slot checks
            // falls through to composer.S or composer.c.
            TextFieldComposables.placeholderPassThrough(this.interactionSource, this.testTag, this.text,
                    this.textStyle, this.colors, this.enabled, this.isError, composer, 0);
            if (fG0.H()) {
                fG0.P();
            }
        }
    }

    /**
     * Adapts the untyped two-argument call to renderPlaceholder, unboxing changed from any Number.
     */
    @Override
    public Object p(Object composer, Object changed) {
        renderPlaceholder((SF0) composer, ((Number) changed).intValue());
        return GN5.a;
    }
}

/*
 * Holds the enabled, error, interaction, color and shape values that InnerTextFieldLayout
 * captures, and when p is invoked it passes them to Cr3.a.a. A single border thickness of 1 is
 * used for both thickness arguments.
 */
package unnamed;

public final class ContainerContent implements wP1 {
    public final boolean enabled;
    public final boolean isError;
    public final dT2 interactionSource;
    public final ay5 colors;
    public final U75 shape;

    public ContainerContent(boolean enabled, boolean isError, dT2 interactionSource, ay5 colors, U75 shape) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    /**
     * Draws the container through Cr3.a.a. Bits 0-1 of changed are the only change information
     * read here, because every value comes from final fields.
     */
    public final void renderContainer(SF0 composer, int changed) {
        // Only the pattern 2 in bits 0-1, together with composer.t(), leads to composer.B()
        // instead of drawing. Any other pattern, including one with bit 0 set, draws.
        if ((changed & 3) == 2 && composer.t()) {
            composer.B();
        } else {
            if (fG0.H()) {
                fG0.Q(1244848208, changed, -1,
                        "ua.midanor.b2c.core.design.composable.input.PromTextField.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PromTextField.kt:272)");
            }
            Cr3 defaults = Cr3.a;
            boolean enabledValue = this.enabled;
            boolean errorValue = this.isError;
            dT2 interaction = this.interactionSource;
            ay5 colorsValue = this.colors;
            U75 shapeValue = this.shape;
            float borderThickness = 1;
            // The defaults value 8 sets bit 3, which lines up with the null fourth argument, so
            // that argument takes Cr3.a.a's own default.
            defaults.a(enabledValue, errorValue, interaction, null, colorsValue, shapeValue, wc1.o(borderThickness),
                    wc1.o(borderThickness), composer, 114819072, 8);
            if (fG0.H()) {
                fG0.P();
            }
        }
    }

    @Override
    public Object p(Object composer, Object changed) {
        // Adapts the untyped two-argument call to renderContainer; changed may arrive as any
        // Number and is unboxed to int.
        renderContainer((SF0) composer, ((Number) changed).intValue());
        return GN5.a;
    }
}

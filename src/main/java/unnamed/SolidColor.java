/*
 * Compose brush that paints a single packed color value. Applying it resets the paint alpha, folds
 * the requested alpha into the color itself and removes any shader.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Paint;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        super(null);
        this.value = value;
    }

    public SolidColor(long value, DefaultConstructorMarker marker) {
        this(value);
    }

    @Override
    public void applyTo(long size, BrushTarget paint, float alpha) {
        // Paint alpha is reset so that opacity lives only in the color; for example, a color with
        // alpha 0.8 applied at alpha 0.5 is set with alpha 0.4.
        paint.setAlpha(1.0F);
        if (alpha == 1.0F) {
            paint.setColor(this.value);
        } else {
            // mask 14: only the alpha channel is replaced
            paint.setColor(ColorValue.copy(this.value, ColorValue.alpha(this.value) * alpha, 0.0F, 0.0F, 0.0F, 14, null));
        }

        // Any shader left on the paint from an earlier brush is removed.
        if (paint.getShader() != null) {
            paint.setShader(null);
        }

    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SolidColor)) {
            return false;
        } else if (!ColorValue.valuesEqual(this.value, ((SolidColor)other).value)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return ColorValue.hash(this.value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + ColorValue.format(this.value) + ")";
    }
}

/*
 * Color filter that keeps a float color matrix next to the platform ColorFilter built from it. The
 * one-argument constructor builds the platform filter from the matrix, while the two-argument form
 * takes both and allows a null matrix. In that case b() reads the matrix back from the native
 * filter on first use and caches it. Equality and hashing compare matrix contents through b(), so
 * a filter made from a platform object equals one made from the same numbers.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.ColorFilter;

import java.util.Arrays;

public final class ColorMatrixColorFilter extends BaseColorFilter {
    /**
     * Null until known; b() fills it on first use, so the field changes once even though the
     * platform filter does not.
     */
    public float[] colorMatrix;

    public ColorMatrixColorFilter(float[] colorMatrix) {
        this(colorMatrix, PlatformColorFilters.createColorMatrixFilter(colorMatrix), null);
    }

    public ColorMatrixColorFilter(float[] colorMatrix, ColorFilter colorFilterCompose) {
        super(colorFilterCompose);
        this.colorMatrix = colorMatrix;
    }

    public ColorMatrixColorFilter(float[] colorMatrix, ColorFilter colorFilter, DefaultConstructorMarker defaultConstructorMarker) {
        this(colorMatrix, colorFilter);
    }

    public ColorMatrixColorFilter(float[] colorMatrix, DefaultConstructorMarker defaultConstructorMarker) {
        this(colorMatrix);
    }

    // Reads the matrix back from the platform filter when it was not given.
    public final float[] b() {
        float[] colorMatrix = this.colorMatrix;
        if (colorMatrix == null) {
            colorMatrix = PlatformColorFilters.readColorMatrix(getNativeFilter());
            this.colorMatrix = colorMatrix;
        }
        return colorMatrix;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorMatrixColorFilter)) {
            return false;
        }
        // Arrays.equals compares element by element and treats two null arrays as equal.
        if (!Arrays.equals(b(), ((ColorMatrixColorFilter) obj).b())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        float[] colorMatrix = b();
        // A null matrix hashes to 0, which agrees with equals treating two nulls as equal.
        return colorMatrix != null ? ColorMatrices.hashCodeOf(colorMatrix) : 0;
    }

    @Override
    public String toString() {
        float[] colorMatrix = this.colorMatrix;
        // Reads the field directly rather than through b(), so it prints "null" instead of forcing
        // a read from the native filter.
        return "ColorMatrixColorFilter(colorMatrix=" + (colorMatrix == null ? "null" : ColorMatrices.toStringOf(colorMatrix)) + ')';
    }
}

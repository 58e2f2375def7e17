/*
 * Creates a linear gradient Shader by passing the two long endpoints, colors, color stops and tile
 * mode unchanged to PlatformShaders.
 */
package unnamed;

import android.graphics.Shader;

import java.util.List;

public abstract class ShaderFactory {
    public static final Shader createLinearGradient(long from, long to, List colors, List colorStops, int tileMode) {
        return PlatformShaders.createLinearGradient(from, to, colors, colorStops, tileMode);
    }
}

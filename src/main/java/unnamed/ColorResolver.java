/*
 * Turns an Android color resource id into a Compose color, resolving the resource against the
 * given context's current theme.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorResolver {

    public static final ColorResolver INSTANCE = new ColorResolver();

    public final long resolveColor(Context context, int colorRes) {
        return ColorKt.Color(context.getResources().getColor(colorRes, context.getTheme()));
    }
}

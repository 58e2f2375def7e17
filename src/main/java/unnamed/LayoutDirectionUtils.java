/*
 * Static wrapper that returns the layout direction Android's TextUtils derives from the given
 * locale.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public abstract class LayoutDirectionUtils {
    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}

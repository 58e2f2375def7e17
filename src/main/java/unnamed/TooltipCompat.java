/*
 * Sets a view's tooltip text through the platform method on API 26 and later, and through
 * appcompat's TooltipCompat below that.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public abstract class TooltipCompat {

    public static void setTooltip(View view, CharSequence tooltip) {
        // View.setTooltipText exists only from API 26; older versions go through
        // appcompat's TooltipCompat.
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipCompat.Api26Impl.setTooltip(view, tooltip);
        } else {
            androidx.appcompat.widget.TooltipCompat.setTooltipText(view, tooltip);
        }
    }

    /**
     * Holds the API 26 call; setTooltip reaches it only in its SDK_INT >= 26 branch.
     */
    public abstract static class Api26Impl {
        public static void setTooltip(View view, CharSequence tooltipText) {
            view.setTooltipText(tooltipText);
        }
    }
}

/*
 * Gathers static view helpers that share no state: dp conversion, link and badge styling,
 * window-inset handling, a screen-lock check, Snackbars and a placeholder for missing photos. The
 * placeholder helpers read the current language from the Shnagger user repository to choose a
 * Russian or a Ukrainian picture.
 */
package ua.midanor.b2c.util.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.PowerManager;
import androidx.annotation.StringRes;
import com.google.android.material.snackbar.Snackbar;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.Language;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.ui.custom.BadgeDrawable;
import ua.midanor.b2c.ui.custom.URLSpanNoUnderline;

public class UiUtils {

    public static int getActionBarHeight(Context context) {
        return (int) context.getResources().getDimension(R.dimen.actionbar_height);
    }

    /**
     * The cast truncates rather than rounds: 1.5 dp at density 1.5 gives 2.25 px, returned as 2.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void removeUnderline(Spannable spanText) {
        // The spans are fetched once before the loop, so the replacements added inside it are not
        // visited again. Each one keeps its URL and range but gets flags 0.
        URLSpan[] spans = spanText.getSpans(0, spanText.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = spanText.getSpanStart(span);
            int end = spanText.getSpanEnd(span);
            spanText.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            spanText.setSpan(span, start, end, 0);
        }
    }

    public static void setBadgeCount(Context context, LayerDrawable icon, int count) {
        // An existing BadgeDrawable in the ic_badge layer is reused, so repeated calls update one
        // badge. Any other drawable there is replaced by a new badge.
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeDrawable badge;
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context);
        }
        // Counts above 99 show as 99, and zero or negative values pass through unchanged.
        if (count > 99)
            count = 99;
        badge.setCount(count);
        // mutate stops this drawable sharing state with other uses of the same resource before its
        // layer is swapped.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    /**
     * On API 21 and above, the top system-window inset is set to 0 before the view applies the
     * insets, while the left, right and bottom insets are kept. On older versions nothing is done.
     */
    public static void removeFitsSystemWindow(final View view) {
        if (Build.VERSION.SDK_INT >= 21) {
            view.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets newInsets = insets.replaceSystemWindowInsets(
                        insets.getSystemWindowInsetLeft(),
                        0,
                        insets.getSystemWindowInsetRight(),
                        insets.getSystemWindowInsetBottom());

                v.onApplyWindowInsets(newInsets);

                // For a ScrollView, each inset dispatch also asks its parents not to intercept
                // touch events.
                if (view instanceof ScrollView) {
                    ScrollView scrollView = (ScrollView) view;
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return newInsets;
            });
        } else if (Build.VERSION.SDK_INT == 19) {
        }
    }

    /**
     * Locked means not interactive on API 20 and above, or screen off below that, so a lit
     * keyguard screen counts as unlocked.
     */
    public static boolean screenLocked(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= 20)
            return !powerManager.isInteractive();
        else return !powerManager.isScreenOn();
    }

    public static void showSnackbar(View view, @StringRes int res) {
        Snackbar.make(view, res, Snackbar.LENGTH_SHORT).show();
    }

    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void showSnackbar(View view, @StringRes int res, int length) {
        Snackbar.make(view, res, length).show();
    }

    public static void showSnackbar(View view, String message, int length) {
        Snackbar.make(view, message, length).show();
    }

    public static void showMultilineSnackbar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        View snackBarView = snackbar.getView();
        // The message text view is found by the Material snackbar_text id and may wrap to five
        // lines.
        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(5);
        snackbar.show();
    }

    public static void showMultilineSnackbar(View view, String message, int length) {
        Snackbar snackbar = Snackbar.make(view, message, length);
        View snackBarView = snackbar.getView();
        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(5);
        snackbar.show();
    }

    @SuppressWarnings("deprecation")
    public static void setNoPhotoToImageViewWithPadding(ImageView image, int verticalPadding,
                                                        int horizontalPadding) {
        // The paddings arrive in dp and are converted to px, then cut to half on small screens and
        // to 80% on normal ones. For example, 10 dp at density 2 gives 20 px, or 16 px on a normal
        // screen.
        int verticalActual = (int) UIUtil.convertDpToPx(image.getContext(), verticalPadding);
        int horizontalActual = (int) UIUtil.convertDpToPx(image.getContext(), horizontalPadding);
        switch (getScreenSizeName(image.getContext())) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                horizontalActual = (int) (0.5 * horizontalActual);
                verticalActual = (int) (0.5 * verticalActual);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                horizontalActual = (int) (0.8 * horizontalActual);
                verticalActual = (int) (0.8 * verticalActual);
                break;
        }
        image.setPadding(horizontalActual, verticalActual, horizontalActual, verticalActual);
        // Russian gets the Russian placeholder, and every other language gets the Ukrainian one.
        image.setImageResource(
                Shnagger
                        .INSTANCE
                        .getUserRepository()
                        .getLanguage()
                        .equals(Language.RU) ?
                        R.drawable.ic_no_specified_photo_rus :
                        R.drawable.ic_no_specified_photo_ukr);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @SuppressWarnings("deprecation")
    public static void setNoPhotoToImageView(ImageView image) {
        // Uses the same language choice as above and leaves the current padding as it is.
        image.setImageResource(
                Shnagger
                        .INSTANCE
                        .getUserRepository()
                        .getLanguage()
                        .equals(Language.RU) ?
                        R.drawable.ic_no_specified_photo_rus :
                        R.drawable.ic_no_specified_photo_ukr);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * The mask keeps only the size class, so large, xlarge and undefined sizes fall past the
     * switch unscaled.
     */
    private static int getScreenSizeName(Context context) {
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}

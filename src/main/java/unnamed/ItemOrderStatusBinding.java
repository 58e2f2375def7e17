/*
 * Holds typed references to a LinearLayout-rooted order-status item and its four child views.
 * inflate builds the layout and hands the root to bind. bind looks up each child by ID and fails
 * with a NullPointerException naming the first one that comes back null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ItemOrderStatusBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final AppCompatImageView secondaryIcon;
    public final TextView subtitleText;

    public ItemOrderStatusBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, TextView textView, AppCompatImageView secondaryImageView, TextView subtitleTextView) {
        this.rootLayout = linearLayout;
        this.iconImage = appCompatImageView;
        this.titleText = textView;
        this.secondaryIcon = secondaryImageView;
        this.subtitleText = subtitleTextView;
    }

    /**
     * Lookups run in a fixed order: icon, title, secondary icon, subtitle. The id variable is
     * reassigned before each one, so when a lookup returns null the thrown message names that
     * resource. The root view is cast to LinearLayout only after all four succeed.
     */
    public static ItemOrderStatusBinding bind(View view) {
        int id = ViewIds.iconImage;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.a(view, id);
        if (appCompatImageView != null) {
            id = ViewIds.titleText;
            TextView textView = (TextView) ViewBindings.a(view, id);
            if (textView != null) {
                id = ViewIds.secondaryIcon;
                AppCompatImageView secondaryImageView = (AppCompatImageView) ViewBindings.a(view, id);
                if (secondaryImageView != null) {
                    id = ViewIds.subtitleText;
                    TextView subtitleTextView = (TextView) ViewBindings.a(view, id);
                    if (subtitleTextView != null) {
                        return new ItemOrderStatusBinding((LinearLayout) view, appCompatImageView, textView, secondaryImageView, subtitleTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemOrderStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent, so bind receives the right view. Attaching is then done by hand when requested.
        View inflate = layoutInflater.inflate(LayoutIds.itemOrderStatus, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}

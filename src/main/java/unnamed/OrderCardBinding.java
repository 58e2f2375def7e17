/*
 * Binds a card layout to its root ConstraintLayout, photo view and caption view. bind looks up the
 * photo first, then the caption. If either is missing, it throws NullPointerException with the
 * resource name of the missing id, so a binding is never created with a null child.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ua.midanor.b2c.ui.imageView.RadiusImageView;

public final class OrderCardBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final RadiusImageView photoView;
    public final TextView captionView;

    public OrderCardBinding(
            ConstraintLayout rootView,
            RadiusImageView photoView,
            TextView captionView
    ) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.captionView = captionView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OrderCardBinding bind(View rootView) {
        // id always holds the last id looked up, so the error message names the view that was not
        // found.
        int id = ViewIds.photo;
        RadiusImageView photoView = ViewBindings.findChildViewById(rootView, id);
        if (photoView != null) {
            id = ViewIds.caption;
            TextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView != null) {
                // The root is cast to ConstraintLayout, so bind requires that root type.
                return new OrderCardBinding((ConstraintLayout) rootView, photoView, captionView);
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

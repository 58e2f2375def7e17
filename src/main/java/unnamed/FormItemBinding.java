/*
 * View binding for a form row: it holds a ConstraintLayout root with title and subtitle text
 * views, and bind() builds it from an inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView subtitle;

    public FormItemBinding(ConstraintLayout rootView, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up title first, then subtitle. i always holds the id being looked up, so the error
     * names the first one missing; for example, if title is found but subtitle is not, the message
     * names subtitle's resource. A root that is not a ConstraintLayout fails at the cast.
     */
    public static FormItemBinding bind(View view) {
        int i = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title != null) {
            i = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
            if (subtitle != null) {
                return new FormItemBinding((ConstraintLayout) view, title, subtitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

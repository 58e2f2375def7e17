package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a list row's layout for its parent, not yet attached (the parent's list attaches it). */
public final class ViewInflation {
    private ViewInflation() {
    }

    public static View inflate(View context, ViewGroup root, int layoutId) {
        return LayoutInflater.from(context.getContext()).inflate(layoutId, root, false);
    }
}

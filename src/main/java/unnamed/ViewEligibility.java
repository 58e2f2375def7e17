/*
 * Singleton holder of isViewEligible, which takes a view, the parent's LayoutCoordinates and a
 * Rect of current bounds.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class ViewEligibility {
    public static final ViewEligibility INSTANCE = new ViewEligibility();

    public final boolean isViewEligible(final View eligibleView, LayoutCoordinates parentLayoutCoordinates, Rect currentBounds) {
        throw null;
    }
}

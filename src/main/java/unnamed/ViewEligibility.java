package unnamed;

import android.view.View;

/**
 * Holds no state, so the single INSTANCE serves every caller.
 */
public final class ViewEligibility {
    public static final ViewEligibility INSTANCE = new ViewEligibility();

    public final boolean isViewEligible(final View eligibleView, Hc1 parentLayoutCoordinates, HF0 currentBounds) {
        throw null;
    }
}

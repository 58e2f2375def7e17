/*
 * Function object that stores every argument of one ReviewsListingScreen call. invoke makes the
 * same call again with the Composer and flag value passed in. All fourteen fields are final and
 * set once in the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ReviewsListingFunction implements Function2 {
    public final Function1 onMediaFilterChanged;
    public final androidx.compose.ui.e modifier;
    public final SnackbarState snackbarState;
    /**
     * changed, changed1 and defaults are passed through unchanged on every invoke. Only the last
     * two arguments come from invoke's parameters.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final ReviewsListingStore store;
    public final Function0 messageToAction;
    public final Function0 effectToAction;
    public final Function1 onStateChange;
    public final ComposableItemContent onNewEffect;
    public final Function1 onNegativeReviewClick;
    public final Function1 onSortingChanged;
    public final Function1 onRatingChanged;

    public ReviewsListingFunction(ReviewsListingStore store, Function0 messageToAction, Function0 effectToAction, Function1 onStateChange, ComposableItemContent onNewEffect, Function1 onNegativeReviewClick, Function1 onSortingChanged, Function1 onRatingChanged, Function1 onMediaFilterChanged, androidx.compose.ui.e modifier, SnackbarState snackbarState, int changed, int changed1, int defaults) {
        this.store = store;
        this.messageToAction = messageToAction;
        this.effectToAction = effectToAction;
        this.onStateChange = onStateChange;
        this.onNewEffect = onNewEffect;
        this.onNegativeReviewClick = onNegativeReviewClick;
        this.onSortingChanged = onSortingChanged;
        this.onRatingChanged = onRatingChanged;
        this.onMediaFilterChanged = onMediaFilterChanged;
        this.modifier = modifier;
        this.snackbarState = snackbarState;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // composer must be a Composer and changedFlags an Integer. Any other type fails the cast
        // with ClassCastException before the screen is called.
        return ReviewsListingScreenKt.ReviewsListingScreen(this.store, this.messageToAction, this.effectToAction, this.onStateChange, this.onNewEffect, this.onNegativeReviewClick, this.onSortingChanged, this.onRatingChanged, this.onMediaFilterChanged, this.modifier, this.snackbarState, this.changed, this.changed1, this.defaults, (Composer) composer, (Integer) changedFlags);
    }
}

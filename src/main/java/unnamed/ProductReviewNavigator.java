/*
 * Routes review navigation for products. Comment listing, review details and review editing go
 * through the stored root nav controller, while the main screen is reached by opening the main
 * bottom tab on the given activity.
 */
package unnamed;

import android.app.Activity;

import ua.midanor.b2c.feature.company.review.comment.activity.ProductReviewCommentListingPayload;
import ua.midanor.b2c.navigation.BottomNavigationItem;
import ua.midanor.b2c.product.review.form.activity.ProductReviewFormActivity;

public final class ProductReviewNavigator implements ReviewNavigator {

    /**
     * Used by the three controller-based routes; openMainScreen does not use it.
     */
    public final androidx.navigation.e navController;

    public ProductReviewNavigator(androidx.navigation.e rootNavController) {
        Intrinsics.k(rootNavController, "rootNavController");
        this.navController = rootNavController;
    }

    @Override
    public void openCommentListing(Activity activity, long reviewId, boolean withInput) {
        Intrinsics.k(activity, "activity");
        // The payload carries reviewId and withInput; the other arguments are fixed.
        CommentListingNavigation.navigateToCommentListing(this.navController, new ProductReviewCommentListingPayload(reviewId, withInput, null, 4, null));
    }

    @Override
    public void openMainScreen(Activity activity) {
        Intrinsics.k(activity, "activity");
        // The activity is needed here because the tab is opened on it, not through the controller.
        Navigator.Companion.openTab(activity, BottomNavigationItem.MAIN.getTabId());
    }

    @Override
    public void openReviewDetails(Activity activity, long reviewId) {
        Intrinsics.k(activity, "activity");
        ReviewDetailsNavigation.navigateToReviewDetails(this.navController, reviewId);
    }

    @Override
    public void openReviewEdit(Activity activity, long reviewId) {
        Intrinsics.k(activity, "activity");
        ReviewFormNavigation.navigateToReviewForm(this.navController, new ProductReviewFormActivity.Payload.Mode.Edit(reviewId));
    }
}

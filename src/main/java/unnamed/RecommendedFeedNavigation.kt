package unnamed

import androidx.navigation.NavController
import ua.midanor.b2c.feature.product.feed.recommended.screen.ProductFeedRecommendedActivity
import ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType

/**
 * Opens a recommended feed (the products the user viewed, the feed recommended for them) on its
 * screen, over this controller's screen.
 */
fun NavController.navigateToRecommendedFeed(screenType: RecommendedScreenProductFeedListingType) {
    ProductFeedRecommendedActivity.start(context, screenType)
}

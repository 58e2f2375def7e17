package unnamed

import androidx.navigation.NavController
import org.koin.core.context.GlobalContext
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.product.feed.recommended.screen.domain.model.RecommendedScreenProductFeedListingType
import ua.midanor.b2c.ui.product.listing.ListingActivity
import ua.midanor.b2c.ui.product.listing.models.AdditionalParams

/**
 * Opens a recommended feed as a product listing over this controller's screen: the products the
 * user viewed (kept on the device, latest first), or a feed the server recommends.
 */
fun NavController.navigateToRecommendedFeed(screenType: RecommendedScreenProductFeedListingType) {
    val intent = when (screenType) {
        is RecommendedScreenProductFeedListingType.ViewedProducts -> ListingActivity.newInstance(
            context,
            AdditionalParams(
                GlobalContext.get().get<LastViewedRepository>().getViewedIds(),
                context.getString(R.string.catalog_feed_viewed_products),
                screenType.listViewedSource,
                null,
                screenType.analyticsListName,
            ),
        )
        else -> ListingActivity.newInstance(context, screenType, context.getString(R.string.catalog_feed_for_you))
    }
    context.startActivity(intent)
}

/*
 * One-shot effects of the review detail screen, each carrying just the values its receiver needs
 * to act. These include which review to toggle, rate, open or share, which company, product, buy
 * box or cart to show with its analytics source, and which phone numbers to call. The objects
 * carry no data and stand for a fixed message or outcome. The data classes pass ids together with
 * analytics parameters.
 */
package unnamed

import ua.midanor.b2c.component.product.review.domain.model.ProductReviewAuthDialogContext
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct
import ua.midanor.b2c.library.analytics.event.param.AuthSource
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource
import ua.midanor.b2c.library.analytics.event.param.ModelBlock

/** What the review detail screen does once: open another screen, a dialog, or show a message. */
sealed interface ProductReviewDetailEffect {
    /**
     * isExpand gives the wanted state, true to expand and false to collapse, rather than asking
     * for a flip.
     */
    data class ToggleReviewExpanded(val reviewId: Long, val isExpand: Boolean) : ProductReviewDetailEffect
    /**
     * Companies are keyed by an Int id here, while reviews and products use Long ids.
     */
    data class OpenCompany(val companyId: Int, val screenSource: CompanyScreenSource, val listViewedSource: ListViewedSource) : ProductReviewDetailEffect
    /**
     * Only companyIcon is nullable; the name and description must always be given, even if empty.
     */
    data class OpenCompanyInfo(
        val companyId: Int,
        val companyName: String,
        val companyIcon: String?,
        val companyDescription: String,
        val source: CompanyScreenSource,
    ) : ProductReviewDetailEffect
    /**
     * Pairs the dialog's context with the AuthSource that analytics records for the sign-in.
     */
    data class ShowAuthDialog(val type: ProductReviewAuthDialogContext, val source: AuthSource) : ProductReviewDetailEffect
    object NoNetworkError : ProductReviewDetailEffect
    /**
     * Unlike NoNetworkError, LikeError and the other objects, ShowError carries the text to show.
     */
    data class ShowError(val message: String) : ProductReviewDetailEffect
    object LikeError : ProductReviewDetailEffect
    object DislikeError : ProductReviewDetailEffect
    object SubscribeSuccess : ProductReviewDetailEffect
    object SubscribeError : ProductReviewDetailEffect
    /**
     * media's item type is unchecked (List<*>), and analyticsData passes the whole review model
     * along for event parameters.
     */
    data class ShowReviewRating(val reviewId: Long, val rate: Int, val media: List<*>, val analyticsData: ProductReviewModel) : ProductReviewDetailEffect
    data class OpenComments(val reviewId: Long) : ProductReviewDetailEffect
    data class OpenReviewDetails(val reviewId: Long) : ProductReviewDetailEffect
    /**
     * shareLink is nullable, so the receiver has to handle a review with no link.
     */
    data class ShareReview(val shareLink: String?) : ProductReviewDetailEffect
    /**
     * priceAmount, priceLabel and featureId are nullable; the ids and the model name are always
     * present.
     */
    data class OpenPriceHistory(
        val companyId: Int,
        val productId: Long,
        val productModelName: String,
        val priceAmount: Double?,
        val priceLabel: String?,
        val featureId: String?,
    ) : ProductReviewDetailEffect
    /**
     * productDetails holds product data already at hand, while analyticsListName, sourceType and
     * analyticsProduct go to analytics.
     */
    data class ShowProductCard(
        val productId: Long,
        val productDetails: PreloadedProduct,
        val analyticsListName: AnalyticsListName,
        val sourceType: String?,
        val analyticsProduct: AnalyticsProduct,
    ) : ProductReviewDetailEffect
    /**
     * companyCount and modelBlock describe the buy box, and source is the ListViewedSource that
     * analytics records.
     */
    data class ShowBuyBox(
        val productId: Long,
        val productModelId: String,
        val companyCount: Int,
        val product: AnalyticsProduct,
        val modelBlock: ModelBlock,
        val source: ListViewedSource,
    ) : ProductReviewDetailEffect
    /**
     * source is the cart event's own Source type, not a ListViewedSource.
     */
    data class OpenCart(val productId: Long, val source: CartPagePromEvent.Source) : ProductReviewDetailEffect
    /**
     * phones lists every number to offer, while defaultPhone is a separate, nullable value.
     */
    data class CallSeller(
        val phones: List<String>,
        val companyId: Int,
        val productId: Long,
        val sourceType: String?,
        val featureId: String?,
        val defaultPhone: String?,
    ) : ProductReviewDetailEffect
}

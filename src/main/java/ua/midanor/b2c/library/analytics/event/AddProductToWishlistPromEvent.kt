/*
 * Analytics event for a product added to the wishlist. It carries the product, extra parameters
 * and the screen it came from.
 */
package ua.midanor.b2c.library.analytics.event

import ua.midanor.b2c.library.analytics.event.param.AdditionalParams
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct
import unnamed.OpinionHandler

/** A product was added to the wishlist. */
data class AddProductToWishlistPromEvent(
    val product: AnalyticsProduct,
    val additionalParams: AdditionalParams,
    val source: ProductToWishlistSource,
) : OpinionHandler {

    enum class ProductToWishlistSource {
        PRODUCT_CARD_GALLERY,
        PRODUCT_FEEDBACK_LISTING,
    }
}

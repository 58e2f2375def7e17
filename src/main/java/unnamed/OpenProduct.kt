package unnamed

import ua.midanor.b2c.feature.cart.list.legacy.mvi.CartListEffect
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
/** A product's card, opened from a list (its position and list for analytics). */
data class OpenProduct(
    val productId: Long,
    val position: Int,
    val listUid: String?,
    val listName: AnalyticsListName,
    val preloadedProduct: PreloadedProduct,
) : CartListEffect

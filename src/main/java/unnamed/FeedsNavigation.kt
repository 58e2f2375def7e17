/*
 * Where a feed screen's handlers can send the user through FeedsContext.navigation. Each
 * destination carries the data it needs to open.
 */
package unnamed

import ua.midanor.b2c.core.product.domain.model.PreloadedProduct
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName

/** What a feed screen opens. */
sealed class FeedsNavigation {
    data class OpenJsonLanding(val url: String, val title: String?, val params: Map<String, String>) : FeedsNavigation()
    /**
     * productId is always given. preloadedProduct may be null.
     */
    data class OpenProduct(val preloadedProduct: PreloadedProduct?, val productId: Long, val listName: AnalyticsListName) : FeedsNavigation()
    object OpenMainPage : FeedsNavigation()
}

package unnamed

import android.content.Context
import ua.midanor.b2c.Router
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName

/** Opens a product's card (the program's product screen, by the product's id). */
object ProductLauncher {
    fun openProduct(
        context: Context,
        productId: Long,
        product: PreloadedProduct,
        position: Int?,
        originalPrice: String?,
        analyticsListName: AnalyticsListName,
        itemListUid: String?,
    ) = Router.openProductCard(context, productId.toInt())
}

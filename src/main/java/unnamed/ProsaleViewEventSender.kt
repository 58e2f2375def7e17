/*
 * Forwards view-item analytics events for prosale products to ProsaleRepository. A mappable
 * product is sent on an IO coroutine in GlobalScope, and an unmappable one is only logged at debug
 * level.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct

internal class ProsaleViewEventSender(
    private val repository: ProsaleRepository,
    private val logger: Logger
) {

    fun sendViewItemEvent(event: ViewItemEvent) {
        // Other product types return here with no send and no log.
        if (event.product.productType != AnalyticsProduct.ProductType.PROSALE_PRODUCT) {
            return
        }

        ProsaleProductMapper.map(event.product)?.let {
            // Fire-and-forget: the method returns before the send runs, and no outcome reaches the
            // caller.
            GlobalScope.launch(Dispatchers.IO) {
                repository.sendProductViewed(product = it)
            }
        } ?: run {
            // Runs when the mapper returns null; null ids are logged as -1 and null strings as
            // "null".
            logger.log(
                logLevel = LogLevel.DEBUG,
                tag = "ViewItemPromEventSender",
                message = "Failed to map ProductAnalytics to ProductProsaleViewedDomainModel",
                additionalInfos = mapOf(
                    "campaignId" to (event.product.campaignId ?: -1),
                    "categoryId" to (event.product.categoryId ?: -1),
                    "productId" to (event.product.productId),
                    "companyId" to (event.product.companyId ?: -1),
                    "source" to (event.product.source ?: "null"),
                    "hash" to (event.product.hash ?: "null"),
                ),
            )
        }
    }
}

/*
 * Reports product clicks from analytics events to a ProsaleRepository and logs each outcome. The
 * three public send methods take the product and params from their events and share one path.
 * buildRequest picks either a plain request or one that carries a token. The matching repository
 * call is made, and its success or failure is logged at DEBUG or ERROR level. No state is kept
 * between calls.
 */
package unnamed

import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.library.analytics.event.AddProductToWishlistPromEvent
import ua.midanor.b2c.library.analytics.event.AddToCartPromEvent
import ua.midanor.b2c.library.analytics.event.param.AdditionalParams
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct

class ProsaleClickSender(
    private val repository: ProsaleRepository,
    private val logger: Logger
) {

    /**
     * A null errorMessage means success, which gives DEBUG level and is_success_status true. Any
     * message switches the entry to ERROR and is recorded, while error_message is left empty on
     * success.
     */
    fun logProsaleClick(
        logger: Logger,
        productId: Long,
        source: String?,
        errorMessage: String? = null
    ) {
        logger.log(
            level = if (errorMessage == null) LogLevel.DEBUG else LogLevel.ERROR,
            tag = "ProsaleClickSender",
            message = "PROSALE_CLICK_REQUEST_WITH_PRODUCT_ID",
            fields = mapOf(
                "is_success_status" to (errorMessage == null),
                "product_id" to productId,
                "source" to source,
                "error_message" to (errorMessage ?: "")
            )
        )
    }

    /**
     * Follows the same pattern as logProsaleClick, but the entry is keyed by the prosale context
     * instead of the product id.
     */
    fun logProsaleTokenClick(
        logger: Logger,
        prosaleContext: String?,
        source: String?,
        errorMessage: String? = null
    ) {
        logger.log(
            level = if (errorMessage == null) LogLevel.DEBUG else LogLevel.ERROR,
            tag = "ProsaleClickSender",
            message = "PROSALE_CLICK_REQUEST_WITH_TOKEN",
            fields = mapOf(
                "is_success_status" to (errorMessage == null),
                "prosale_context" to prosaleContext,
                "source" to source,
                "error_message" to (errorMessage ?: "")
            )
        )
    }

    /**
     * The request kind depends on the product's prosale token. A null or blank token gives a
     * SimpleRequest, and any other value wraps that same base request in a ProsaleRequest.
     */
    private fun buildRequest(
        product: AnalyticsProduct,
        params: AdditionalParams
    ): AnalyticsRequest {
        val baseRequest = SimpleRequest(
            productId = product.productId,
            source = params.listName.toContext()
        )

        val token = product.prosaleToken

        return if (token.isNullOrBlank()) {
            baseRequest
        } else {
            ProsaleRequest(
                base = baseRequest,
                bannerPosition = product.position?.takeIf { it != -1 },
                prosaleId = product.prosaleId ?: -1,
                prosaleToken = product.prosaleToken ?: ""
            )
        }
    }

    suspend fun sendEvent(event: ProductEvent) {
        sendProductEvent(event.product, event.params)
    }

    suspend fun sendWishlistEvent(event: AddProductToWishlistPromEvent) {
        sendProductEvent(event.product, event.params)
    }

    suspend fun sendAddToCartEvent(event: AddToCartPromEvent) {
        sendProductEvent(event.product, event.params)
    }

    private suspend fun sendProductEvent(product: AnalyticsProduct, params: AdditionalParams) {
        // Each branch sends through the repository method for its request kind. runCatching turns
        // any exception into an ERROR log entry instead of passing it to the caller, using the
        // exception's message or, when that is null, its toString.
        when (val request = buildRequest(product, params)) {
            is SimpleRequest -> {

                kotlin.runCatching { repository.sendSimpleRequest(request) }
                    .onSuccess {
                        logProsaleClick(logger, request.productId, request.source)
                    }
                    .onFailure {
                        logProsaleClick(logger, request.productId, request.source, it.message ?: it.toString())
                    }
            }

            is ProsaleRequest -> {

                kotlin.runCatching { repository.sendProsaleRequest(request) }
                    .onSuccess {
                        // Token requests log the prosale context and take the source from the
                        // wrapped base request.
                        logProsaleTokenClick(logger, request.prosaleContext, request.base.source)
                    }
                    .onFailure {
                        logProsaleTokenClick(logger, request.prosaleContext, request.base.source, it.message ?: it.toString())
                    }
            }
        }
    }

    companion object
}

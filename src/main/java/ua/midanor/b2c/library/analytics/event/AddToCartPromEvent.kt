package ua.midanor.b2c.library.analytics.event

import ua.midanor.b2c.library.analytics.event.param.AdditionalParams
import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct
import unnamed.OpinionHandler

/** A product was added to the cart; [buyBox] is the buy-box offer it was bought from, if any. */
data class AddToCartPromEvent(
    val product: AnalyticsProduct,
    val additionalParams: AdditionalParams,
    val quantity: Int? = null,
    val source: ScreenSource,
    val buyBox: Any? = null,
    val buttonType: ButtonType? = null,
) : OpinionHandler {

    enum class ButtonType
}

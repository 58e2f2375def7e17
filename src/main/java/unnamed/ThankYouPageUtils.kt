package unnamed

import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageState

/** What the thank-you page reads off its order for the payment screen: the buyer's bonus and promo balances (the order carries none here). */
class ThankYouPageUtils {
    fun getBonusBalance(state: ThankYouPageState.Payload): Double? = null

    fun getPromoBalance(state: ThankYouPageState.Payload): Double? = null
}

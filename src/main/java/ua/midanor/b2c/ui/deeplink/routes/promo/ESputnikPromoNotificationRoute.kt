package ua.midanor.b2c.ui.deeplink.routes.promo

import kotlinx.parcelize.Parcelize
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData

/** An eSputnik (Reteno) promo push's route: its data carries the link the promo opens. */
class ESputnikPromoNotificationRoute {
    @Parcelize
    data class Data(val interactionId: String, val esLink: String, val promoLink: String, private val from: String?) : RouteInputData {
        override fun getFrom(): String? = from
    }
}

package ua.midanor.b2c.feature.order.typ.domain.model.order

import ua.midanor.b2c.core.moneybox.domain.banner.status.OrderStatusBannerGeneralInfo
import ua.midanor.b2c.core.moneybox.domain.banner.status.ThankYouPageStatusBannerInteraction

/** The thank-you page's status banner: how the order stands, and what the buyer may do about it (none when nothing is to be done). */
data class ThankYouPageStatusBanner(
    val generalInfo: OrderStatusBannerGeneralInfo,
    val interaction: ThankYouPageStatusBannerInteraction?,
)

package ua.midanor.b2c.feature.order.details.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.midanor.b2c.core.moneybox.domain.banner.status.OrderStatusBannerGeneralInfo
import ua.midanor.b2c.core.moneybox.domain.banner.status.OrderStatusBannerInteraction

/** Status banner of the order details: its texts and the action it offers, if any. */
@Parcelize
data class OrderDetailsStatusBanner(
    val orderBannerInteraction: OrderStatusBannerInteraction?,
    val generalInfo: OrderStatusBannerGeneralInfo,
) : Parcelable

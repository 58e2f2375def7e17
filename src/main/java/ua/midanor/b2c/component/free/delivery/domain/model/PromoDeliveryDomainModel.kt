package ua.midanor.b2c.component.free.delivery.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The free delivery promotion: its content lists the delivery offers it holds. */
@Parcelize
data class PromoDeliveryDomainModel(val content: Content) : Parcelable {
    @Parcelize
    data class Content(val items: List<String>) : Parcelable
}

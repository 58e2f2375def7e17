package ua.midanor.b2c.feature.order.details.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Why an order was cancelled and by whom. */
@Parcelize
data class OrderCancellationInfo(
    val reason: String,
    val initiator: Initiator,
) : Parcelable {
    enum class Initiator { SYSTEM, USER, COMPANY }
}

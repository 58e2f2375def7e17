package ua.midanor.b2c.component.order.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One step of an order's status chain or shipment history. */
@Parcelize
data class StatusChainItem(
    val icon: State,
    val title: String?,
    val subTitle: String?,
    val subTitleStyle: SubTitleStyle?,
) : Parcelable {
    enum class State { PAST, PRESENT, FUTURE, CANCELED }

    enum class SubTitleStyle { BASE, HIGHLIGHT }
}

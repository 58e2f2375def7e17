package ua.midanor.b2c.core.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Status of an order as the backend names it. Each status belongs to one progress state, which
 * picks the colour that the status is shown in; a value the app does not know is UNKNOWN.
 */
@Parcelize
enum class OrderStatus(val value: String, val progressState: ProgressState) : Parcelable {
    NEW("new", ProgressState.PROCESSING),
    PENDING("pending", ProgressState.PROCESSING),
    ACCEPTED("accepted", ProgressState.SUCCESS),
    PAID("paid", ProgressState.SUCCESS),
    DELIVERED("delivered", ProgressState.SUCCESS),
    CANCELLED("canceled", ProgressState.ERROR),
    UNKNOWN("unknown", ProgressState.UNKNOWN);

    enum class ProgressState { PROCESSING, SUCCESS, ERROR, UNKNOWN }

    companion object {
        @JvmStatic
        fun fromValue(value: String?): OrderStatus =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) }
                ?: UNKNOWN

        @JvmStatic
        fun from(value: String?): OrderStatus = fromValue(value)
    }
}

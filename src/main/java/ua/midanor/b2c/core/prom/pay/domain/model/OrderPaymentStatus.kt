package ua.midanor.b2c.core.prom.pay.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The payment status of an order and, where the delivery is paid with it, of its delivery
 * (null when it is not). The order counts as paid when both parts are paid.
 */
@Serializable
data class OrderPaymentStatus(val status: PaymentStatus, val deliveryStatus: PaymentStatus?) : Parcelable {

    val isPaid: Boolean
        get() = status is PaymentStatus.Paid && (deliveryStatus == null || deliveryStatus is PaymentStatus.Paid)

    val isPending: Boolean
        get() = status is PaymentStatus.Pending || deliveryStatus is PaymentStatus.Pending

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(status, flags)
        dest.writeParcelable(deliveryStatus, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderPaymentStatus> {
            override fun createFromParcel(parcel: Parcel) = OrderPaymentStatus(
                parcel.readParcelable(PaymentStatus::class.java.classLoader)!!,
                parcel.readParcelable(PaymentStatus::class.java.classLoader),
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderPaymentStatus>(size)
        }
    }
}

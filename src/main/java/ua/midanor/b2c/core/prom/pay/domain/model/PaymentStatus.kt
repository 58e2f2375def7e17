package ua.midanor.b2c.core.prom.pay.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** Where a payment stands: paid, not paid (with why), not known (with why), or still being processed. */
@Serializable
sealed class PaymentStatus : Parcelable {

    @Serializable
    data object Paid : PaymentStatus()

    /** Not paid; the reason is null when the payment was simply not made. */
    @Serializable
    data class Unpaid(val reason: Reason?) : PaymentStatus() {
        constructor() : this(null)

        /** The decompiled default-arguments form (`new Unpaid(null, 1, null)`): bit 1 leaves the reason out. */
        constructor(reason: Reason?, defaults: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?) :
            this(if (defaults and 1 != 0) null else reason)

        enum class Reason { SECURITY_ERROR, CLIENT_ERROR }
    }

    @Serializable
    data class Unknown(val reason: Reason) : PaymentStatus() {
        enum class Reason { UNKNOWN_ERROR, EVO_PAY_ERROR }
    }

    @Serializable
    data object Pending : PaymentStatus()

    override fun describeContents() = 0

    /** The kind's name, then the reason's name (or an empty string) where the kind has one. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this::class.java.simpleName)
        dest.writeString(
            when (this) {
                is Unpaid -> reason?.name.orEmpty()
                is Unknown -> reason.name
                else -> ""
            }
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentStatus> {
            override fun createFromParcel(parcel: Parcel): PaymentStatus {
                val kind = parcel.readString()
                val reason = parcel.readString().orEmpty()
                return when (kind) {
                    "Paid" -> Paid
                    "Pending" -> Pending
                    "Unknown" -> Unknown(Unknown.Reason.valueOf(reason))
                    else -> Unpaid(if (reason.isEmpty()) null else Unpaid.Reason.valueOf(reason))
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<PaymentStatus>(size)
        }
    }
}

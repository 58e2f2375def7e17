package ua.midanor.b2c.core.moneybox.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import ua.midanor.b2c.core.models.IconAsset
import ua.midanor.b2c.core.prom.pay.domain.model.CardType

/** How an order is paid: the payment way's key and text, the payment's number and its type (with the card it was paid by). */
@Parcelize
@Serializable
class Payment(val typeKey: String, val description: String, val number: String?, val type: Type) : Parcelable {

    @Serializable
    sealed class Type : Parcelable {
        @Parcelize
        @Serializable
        data object Default : Type()

        @Parcelize
        @Serializable
        data object CashOnDelivery : Type()

        /** Paid through the platform: the card's title (none for a new card) and its system. */
        @Parcelize
        @Serializable
        data class PromPayment(val cardTitle: String?, val cardType: CardType) : Type()

        /** Paid in parts through a bank: the bank and its icon, the monthly payment, the period and the bank's phone. */
        @Parcelize
        @Serializable
        data class PaymentInParts(
            val bankName: String,
            @Serializable(with = IconAssetSerializer::class) val bankIcon: IconAsset,
            val monthlyPayment: Double,
            val period: String,
            val phoneNumber: String?,
        ) : Type()
    }

    @Suppress("UNCHECKED_CAST")
    object IconAssetSerializer : KSerializer<IconAsset> by (IconAsset.Serializer.INSTANCE as KSerializer<IconAsset>)

    companion object {
        /** Java's form of copy with defaults: each bit of [defaults] keeps the payment's own value of its field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(payment: Payment, typeKey: String?, description: String?, number: String?, type: Type?, defaults: Int, marker: Any?) =
            Payment(
                if (defaults and 1 != 0) payment.typeKey else typeKey!!,
                if (defaults and 2 != 0) payment.description else description!!,
                if (defaults and 4 != 0) payment.number else number,
                if (defaults and 8 != 0) payment.type else type!!,
            )
    }
}

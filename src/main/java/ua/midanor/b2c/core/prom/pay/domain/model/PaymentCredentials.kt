/*
 * Carries an order's means of payment through Android parcels as well as through kotlinx
 * serialization. The parcel form is an int tag (0 saved card, 1 new card, 2 wallet) followed by
 * that variant's fields. CREATOR reads the tag and the fields back in the same order, so
 * writeToParcel and createFromParcel must change together.
 */
package ua.midanor.b2c.core.prom.pay.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** What an order is paid with: a saved card, a card typed in (tokenized into a token once sent), or the platform wallet's token. */
@Serializable
sealed class PaymentCredentials : Parcelable {

    @Serializable
    data class ExistingCard(val id: String, val mask: String) : PaymentCredentials()

    @Serializable
    data class NewCard(
        @Serializable(with = CardDataSerializer::class) val cardInfo: CardData,
        val token: String?,
    ) : PaymentCredentials()

    @Serializable
    data class NativePayment(val token: String) : PaymentCredentials()

    /** CardData's own (Java) serializer, typed for a non-null CardData. */
    @Suppress("UNCHECKED_CAST")
    object CardDataSerializer : KSerializer<CardData> by (CardData.Serializer.INSTANCE as KSerializer<CardData>)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (this) {
            is ExistingCard -> {
                dest.writeInt(0); dest.writeString(id); dest.writeString(mask)
            }
            is NewCard -> {
                dest.writeInt(1); dest.writeParcelable(cardInfo, flags); dest.writeString(token)
            }
            is NativePayment -> {
                dest.writeInt(2); dest.writeString(token)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentCredentials> {
            // Every tag other than 0 and 1 becomes NativePayment, so a new variant needs its own
            // tag here as well as in writeToParcel.
            override fun createFromParcel(parcel: Parcel): PaymentCredentials = when (parcel.readInt()) {
                // Both strings must be present; a null id or mask throws here on read.
                0 -> ExistingCard(parcel.readString()!!, parcel.readString()!!)
                // cardInfo must be present, since the !! throws otherwise, while the token may be
                // null, matching its nullable field.
                1 -> NewCard(parcel.readParcelable(CardData::class.java.classLoader)!!, parcel.readString())
                else -> NativePayment(parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<PaymentCredentials>(size)
        }
    }
}

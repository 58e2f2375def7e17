package ua.midanor.b2c.core.prom.pay.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** The way of paying that the buyer chose before the payment starts: a saved card, the platform wallet (its token once it has one), or a new card. */
@Serializable
sealed class SelectedCard : Parcelable {

    @Serializable
    data class ExistingCard(val card: Card) : SelectedCard() {
        /** A saved card: its id, masked number, title and payment system. */
        @Serializable
        data class Card(val id: String, val mask: String, val title: String, val cardType: CardType)
    }

    @Serializable
    data class NativePayment(val token: String?) : SelectedCard()

    @Serializable
    data object NewCard : SelectedCard()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (this) {
            is ExistingCard -> {
                dest.writeInt(0)
                dest.writeString(card.id); dest.writeString(card.mask); dest.writeString(card.title); dest.writeString(card.cardType.name)
            }
            is NativePayment -> {
                dest.writeInt(1); dest.writeString(token)
            }
            NewCard -> dest.writeInt(2)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedCard> {
            override fun createFromParcel(parcel: Parcel): SelectedCard = when (parcel.readInt()) {
                0 -> ExistingCard(
                    ExistingCard.Card(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, CardType.valueOf(parcel.readString()!!))
                )
                1 -> NativePayment(parcel.readString())
                else -> NewCard
            }

            override fun newArray(size: Int) = arrayOfNulls<SelectedCard>(size)
        }
    }
}

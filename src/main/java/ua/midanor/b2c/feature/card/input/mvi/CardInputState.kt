package ua.midanor.b2c.feature.card.input.mvi

import android.os.Parcel
import android.os.Parcelable

/** The card input screen's state: what it was opened with and the option the buyer chose (null before one is chosen). */
data class CardInputState(val payload: Payload, val selectedOption: Long?) {

    /** What the screen is opened with (the intent extra "payload"): the title of its confirming button. */
    data class Payload(val actionButtonTitle: String) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(actionButtonTitle)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Payload> {
                override fun createFromParcel(parcel: Parcel) = Payload(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<Payload>(size)
            }
        }
    }
}

/*
 * Holds one product variation parsed from JSON by Gson, with SerializedName mapping the snake_case
 * keys, and passes it between Android components as a Parcelable. The Parcel constructor reads
 * fields in the same order writeToParcel writes them, and CREATOR rebuilds instances from that
 * stream.
 */
package ua.midanor.b2c.data.model.network.details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VariationDataModel() : Parcelable {

    var id: Int = 0
    var name: String = ""
    var presence: String = ""
    var price: String? = ""
    @SerializedName("price_currency") var priceCurrency: String? = ""
    @SerializedName("url_main_image_200x200") var photoUrl: String = ""
    @SerializedName("discounted_price") var discountedPrice: String? = ""
    @SerializedName("is_price_from") var isPriceFrom: Boolean = false

    /**
     * Reads must match writeToParcel in order and type, or every later value shifts. The !! reads
     * throw if null was written for name, presence or photoUrl.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()!!
        presence = parcel.readString()!!
        price = parcel.readString()
        priceCurrency = parcel.readString()
        photoUrl = parcel.readString()!!
        discountedPrice = parcel.readString()
        isPriceFrom = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(presence)
        parcel.writeString(price)
        parcel.writeString(priceCurrency)
        parcel.writeString(photoUrl)
        parcel.writeString(discountedPrice)
        // The Boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (isPriceFrom) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VariationDataModel> {
        override fun createFromParcel(parcel: Parcel): VariationDataModel {
            return VariationDataModel(parcel)
        }

        override fun newArray(size: Int): Array<VariationDataModel?> {
            return arrayOfNulls(size)
        }
    }
}

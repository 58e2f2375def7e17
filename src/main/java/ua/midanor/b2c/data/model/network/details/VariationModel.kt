/*
 * Describes a variation as an id plus a list of caption and value pairs, parsed by Gson and passed
 * between Android components as a Parcelable. The outer model writes its list ahead of the id, and
 * each pair is written and read through the nested type's own methods via its CREATOR.
 */
package ua.midanor.b2c.data.model.network.details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VariationModel() : Parcelable {

    var values: ArrayList<VariationDescriptionModel> = ArrayList()
    var id: Int = 0

    /**
     * Reads the list first and then the id, mirroring writeToParcel. createTypedArrayList builds
     * each element with the nested CREATOR, and the !! throws if a null list was written.
     */
    constructor(source: Parcel) : this() {
        values = source.createTypedArrayList(VariationDescriptionModel.CREATOR)!!
        id = source.readInt()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(values)
        dest.writeInt(id)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VariationModel> = object : Parcelable.Creator<VariationModel> {
            override fun createFromParcel(source: Parcel): VariationModel =
                    VariationModel(source)

            override fun newArray(size: Int): Array<VariationModel?> = arrayOfNulls(size)
        }
    }

    class VariationDescriptionModel() : Parcelable {

        /**
         * The JSON key caption is stored under the name key, and it is parcelled before value.
         */
        @SerializedName("caption") var key: String = ""
        var value: String = ""

        constructor(source: Parcel) : this() {
            key = source.readString()!!
            value = source.readString()!!
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VariationDescriptionModel> = object : Parcelable.Creator<VariationDescriptionModel> {
                override fun createFromParcel(source: Parcel): VariationDescriptionModel =
                        VariationDescriptionModel(source)

                override fun newArray(size: Int): Array<VariationDescriptionModel?> = arrayOfNulls(size)
            }
        }
    }
}

/*
 * Carries a product's variation data across a Parcel as four fields: a key-sorted map from String
 * keys to ordered sets of String values, the raw variation list, the product card and the
 * variation data list. writeToParcel writes the fields in a fixed order. The Parcel constructor
 * reads them back in that same order. CREATOR calls that constructor when Android rebuilds the
 * object.
 */
package ua.midanor.b2c.model.view

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashSet
import java.util.TreeMap

import ua.midanor.b2c.data.model.network.details.ProductCardModel
import ua.midanor.b2c.data.model.network.details.VariationDataModel
import ua.midanor.b2c.data.model.network.details.VariationModel

class VariationsHelperModel(
        var formattedVariations: TreeMap<String, LinkedHashSet<String>>,
        var origVariations: ArrayList<VariationModel>,
        var origProduct: ProductCardModel,
        var variationsData: ArrayList<VariationDataModel>) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of these four writes is the parcel layout, and the Parcel constructor must read in
     * exactly this order, or each field is read from the wrong data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeMap(this.formattedVariations)
        dest.writeTypedList(this.origVariations)
        dest.writeParcelable(this.origProduct, flags)
        dest.writeTypedList(this.variationsData)
    }

    /**
     * Delegates to the primary constructor with empty placeholders, then fills or replaces each
     * one from the parcel, so the TreeMap keeps its sorted keys.
     */
    protected constructor(`in`: Parcel) : this(
            TreeMap<String, LinkedHashSet<String>>(),
            ArrayList<VariationModel>(),
            ProductCardModel(),
            ArrayList<VariationDataModel>()) {
        // readMap fills the given map in place
        `in`.readMap(this.formattedVariations, LinkedHashSet::class.java.classLoader)
        // createTypedArrayList returns null when a null list was written, and the !! turns that
        // into a NullPointerException.
        this.origVariations = `in`.createTypedArrayList(VariationModel.CREATOR)!!
        this.origProduct = `in`.readParcelable<ProductCardModel>(ProductCardModel::class.java.classLoader)!!
        this.variationsData = `in`.createTypedArrayList(VariationDataModel.CREATOR)!!
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariationsHelperModel> = object : Parcelable.Creator<VariationsHelperModel> {
            override fun createFromParcel(source: Parcel): VariationsHelperModel {
                return VariationsHelperModel(source)
            }

            override fun newArray(size: Int): Array<VariationsHelperModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

package ua.midanor.b2c.core.filters.models.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** What a product listing lists: a search, a category, a company's goods, a manufacturer, a smart category or a tag. */
@Serializable
sealed class ListingType : Parcelable {

    @Serializable
    @Parcelize
    data class Search(val searchTerm: String) : ListingType()

    @Serializable
    @Parcelize
    data class Category(val alias: String) : ListingType()

    /** A company's goods, by its id in either catalog, optionally searched within. */
    @Serializable
    @Parcelize
    data class Company @JvmOverloads constructor(
        val companyGId: Long? = null,
        val companyTdId: Int? = null,
        val searchTerm: String? = null,
    ) : ListingType()

    @Serializable
    @Parcelize
    data class Manufacturer(val alias: String) : ListingType()

    @Serializable
    @Parcelize
    data class SmartCategory(val alias: String) : ListingType()

    @Serializable
    @Parcelize
    data class Tag(val alias: String) : ListingType()
}

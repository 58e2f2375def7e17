package ua.midanor.b2c.data.model.network.favorites

import com.google.gson.annotations.SerializedName

class CompanyFavoriteModel {
    var id: Int = 0
    var name: String = ""
    @SerializedName("opinion_rating") var opinionRating: String = ""
    // Gson may leave this null despite the non-null type
    @SerializedName("opinion_count") var opinionCount: String = ""
        get() = field ?: "0"
    /**
     * Until data is assigned, this holds four empty strings rather than an empty array.
     */
    var productImages: Array<String> = Array(4) { "" }

}

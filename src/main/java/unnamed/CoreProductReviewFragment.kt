package unnamed

/** A product review as ProductReviewDetailQuery reads it (CoreProductReviewFragment): the fields the review screens show. */
data class CoreProductReviewFragment(
    val id: Long,
    val productId: Long,
    val authorName: String?,
    val authorPhotoUrl: String?,
    val rating: Int,
    val dateCreated: Long,
    val title: String?,
    val text: String?,
    val pros: String?,
    val cons: String?,
    val companyName: String?,
    val likes: Int,
    val dislikes: Int,
    val currentUserRatingState: String?,
    val shareLink: String?,
    val imageUrls: List<String>,
) {
    companion object {
        /** This fragment's bit among the fragments that a query's data carries. */
        const val parsedPossibleFragments = 1
    }
}

/**
 * The product part of a review as ProductReviewDetailQuery reads it (coreProductReviewProductFragment):
 * the product's id, name, picture and seller, and the whole product where the backend gives it.
 */
data class ProductReviewProduct(
    val id: Long?,
    val name: String?,
    val image: String?,
    val company: Company?,
    val product: CoreProductFragment?,
) {
    data class Company(
        val id: Int,
        val name: String,
        val logoUrl: String?,
        val isTopCompany: Boolean,
        val phones: List<String>,
        val opinionPositivePercent: Int?,
    )

    companion object {
        const val parsedPossibleFragments = 2
    }
}

/** A product as coreProductFragment reads it. */
data class CoreProductFragment(
    val id: Long,
    val name: String,
    val imageUrl: String?,
    val sku: String?,
    val canShowPrice: Boolean,
    val price: String?,
    val discountedPrice: String?,
    val currency: String?,
    val currencyCode: String?,
    val measureUnit: String?,
    val payPartsPrice: String?,
    val buyButtonDisplayType: String?,
    val minimumOrderQuantity: Double,
    val rating: Double,
    val ratingCount: Int,
    val presence: String?,
    val presenceTitle: String?,
    val isProhibited: Boolean,
    val company: ProductReviewProduct.Company,
    val categoryId: Int?,
    val categoryAlias: String?,
    val categoryCaption: String?,
    val isFavorite: Boolean,
)

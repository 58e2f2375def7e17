package unnamed

import ua.midanor.b2c.core.product.domain.model.CoreProduct

/**
 * The product a reviews screen is about: its name, picture and seller; WithProduct when the whole
 * product (price, buy box, wishlist status) came with it, Basic when only those three did.
 */
sealed class ProductReviewDetail {
    abstract val productName: String?
    abstract val productImageUrl: String?
    abstract val company: Company?

    /** The seller as the reviews screen shows it: its share of positive reviews, and whether it is a top seller. */
    data class Company(val id: Int, val name: String, val ratingPercent: Int?, val isTopCompany: Boolean)

    data class Basic(
        override val productName: String?,
        override val productImageUrl: String?,
        override val company: Company?,
    ) : ProductReviewDetail()

    data class WithProduct(
        override val productName: String?,
        override val productImageUrl: String?,
        override val company: Company,
        val product: CoreProduct,
    ) : ProductReviewDetail()
}

/** A product's ratings: the average, how many reviews it has, and how many gave each number of stars. */
data class ProductRatingStatistics(
    val rating: Double,
    val reviewsCount: Int,
    val totalCount: Int,
    val items: List<Item>,
    val canCreateFeedback: Boolean,
    val hasLeftZeroOpinion: Boolean,
) {
    data class Item(val rating: Int, val count: Int)
}

/** A review in the listing, with the seller's answer to it if there is one. */
data class ProductReviewItem(
    val review: ua.midanor.b2c.component.product.review.domain.model.ProductReview,
    val companyComment: CompanyComment?,
    val isReviewAuthor: Boolean,
) {
    data class CompanyComment(val id: Int, val comment: String)
}

/** One page of reviews as loaded: how many match the filter, the page's reviews, and whether more follow. */
data class ReviewsPage(val totalCount: Int, val items: List<ProductReviewItem>, val hasNextPage: Boolean)

/** An entry of a paged list: a loaded item, or the place of the next page (loading, or failed). */
sealed interface PagingItem<out T> {
    data class Content<T>(val model: T) : PagingItem<T>
    object Loading : PagingItem<Nothing>
    object Error : PagingItem<Nothing>
}

/**
 * The listing's filter: the sorting, the rating filters chosen (none: all reviews) and whether
 * the reviews of every seller of the product are shown or only its own seller's.
 */
data class ProductReviewsFilter(
    val sortType: ua.midanor.b2c.feature.product.review.listing.domain.model.ProductReviewsListSortType =
        ua.midanor.b2c.feature.product.review.listing.domain.model.ProductReviewsListSortType.REGULAR,
    val ratingTypes: Set<ua.midanor.b2c.feature.product.review.listing.domain.model.RatingType> = emptySet(),
    val isAllCompanies: Boolean = true,
) {
    val isAllSelected: Boolean get() = ratingTypes.isEmpty()
}

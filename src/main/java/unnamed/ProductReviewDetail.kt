package unnamed

import ua.midanor.b2c.core.product.domain.model.CoreProduct
import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductCompany
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus

/**
 * The product a reviews screen is about: Product when the whole product (price, buy box, wishlist
 * status, seller) came with it, Company when only its id, name, picture and seller did. The
 * seller's share of positive reviews and whether it is a top seller come beside it.
 */
sealed class ProductReviewDetail {
    abstract val id: Long?
    abstract val productName: String?
    abstract val productImageUrl: String?
    abstract val company: CoreProductCompany?
    abstract val companyRatingPercent: Int?
    abstract val isTopCompany: Boolean

    data class Company(
        override val id: Long?,
        override val productName: String?,
        override val productImageUrl: String?,
        override val company: CoreProductCompany?,
        override val companyRatingPercent: Int? = null,
        override val isTopCompany: Boolean = false,
    ) : ProductReviewDetail()

    data class Product(
        val product: CoreProduct,
        override val companyRatingPercent: Int? = null,
        override val isTopCompany: Boolean = false,
    ) : ProductReviewDetail() {
        override val id: Long get() = product.id
        override val productName: String? get() = product.name
        override val productImageUrl: String? get() = product.previewImageUrl
        override val company: CoreProductCompany get() = product.company
    }
}

/** Runs block on the product when the detail holds the whole product. */
inline fun ProductReviewDetail.ifCoreProduct(block: CoreProduct.() -> Unit) {
    if (this is ProductReviewDetail.Product) product.block()
}

/** The product with its cart and wishlist statuses replaced, the rest kept. */
fun CoreProduct.copy(
    basketStatus: CoreProductBasketStatus = this.basketStatus,
    favoriteStatus: CoreProductFavoriteStatus = this.favoriteStatus,
): CoreProduct = copy(
    id, name, previewImageUrl, sku, price, payParts, productOpinion, presenceStatus, prohibitedStatus, buyBox,
    promoLabelBanner, actionButtonType, company, category, advert, analyticsPayload, basketStatus, favoriteStatus,
)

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

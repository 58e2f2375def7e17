package unnamed

import ua.midanor.b2c.core.product.domain.model.CoreProductPresenceStatus
import ua.midanor.b2c.core.product.model.FavoriteStatusUiModel
import ua.midanor.b2c.core.review.form.model.CompanyCommentItemUiModel
import ua.midanor.b2c.feature.product.review.listing.model.filter.SortingUiModel
import java.util.Collections

/** What the product reviews listing shows (ProductReviewsViewModel.uiState). */
sealed interface ProductReviewsListingUiState {
    object Loading : ProductReviewsListingUiState
    data class Content(val model: ProductReviewsListingUiModel) : ProductReviewsListingUiState
    data class Empty(val productHeader: ProductHeaderUiModel) : ProductReviewsListingUiState
    object Error : ProductReviewsListingUiState
    object NetworkError : ProductReviewsListingUiState
}

data class ProductReviewsListingUiModel(
    val header: ProductHeaderUiModel,
    val comments: List<ReviewListItemUiModel>,
    val ratingStatistics: ProductRatingStatisticsUiModel?,
    val actionButton: String?,
    val productActionState: ActionUiModelMapper.ActionUiModel?,
    val selectedSorting: SortingUiModel,
    val ratingFilters: List<FilterItemModel>,
    val feedbackPage: ReviewsPageUiModel,
    val activeFiltersCount: Int,
)

/** The product above its reviews: name, picture, availability, price and seller. */
data class ProductHeaderUiModel(
    val productName: String,
    val productImageUrl: String?,
    val status: String?,
    val price: String?,
    val discount: String?,
    val company: ProductReviewCompanyUiModel?,
    val buyBoxUiModel: String?,
    val favoriteStatus: FavoriteStatusUiModel?,
)

/** An entry of the reviews list: a review (with the seller's answer), or the next page loading or failed. */
sealed interface ReviewListItemUiModel {
    data class Review(
        val data: ProductReviewCardData,
        val replyModel: CompanyCommentItemUiModel?,
        val isReviewAuthated: Boolean,
    ) : ReviewListItemUiModel

    object Error : ReviewListItemUiModel
    object Loading : ReviewListItemUiModel
}

/** A filter chip: its text, whether it is on, and what a tap does. */
data class FilterItemModel(val text: String, val isSelected: Boolean, val onClick: () -> Unit)

/** One line of the rating summary: how many reviews gave [rating] stars, and their share in percent. */
data class RatingItemUiModel(val rating: Int, val count: Int, val percent: Int)

data class ReviewsPageUiModel(val totalCount: Int, val items: List<ProductReviewCardData>, val hasNextPage: Boolean)

/** A review card's content. */
data class ProductReviewCardData(
    val id: Long,
    val rating: Int,
    val date: String,
    val authorName: String,
    val authorImage: String,
    val text: String,
    val advantages: String,
    val disadvantages: String,
    val title: String,
    val mediaItems: List<*>,
    val source: String,
    val companyName: String,
    val productAttributes: Map<String, String>,
    val isVerifiedPurchase: Boolean,
    val likes: Int,
    val dislikes: Int,
    val helpfulCount: Int,
    val isRecommended: Boolean?,
)

/** A list that can't be changed, for UI models. */
fun <T> List<T>.collectImmutable(): List<T> = Collections.unmodifiableList(toList())

/** A product's availability as the header shows it (its title; none when the product has none). */
fun mapPresenceStatus(status: CoreProductPresenceStatus?): String? = status?.title

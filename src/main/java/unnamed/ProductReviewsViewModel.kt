/*
 * Turns the review-listing store's states into screen UI state and sends user intents back into
 * the store. Each state is mapped by its tag. Content builds a full listing model from the header,
 * rating summary, paged comments, price, action button, filters and sorting, while an empty list
 * keeps only the product header. Filter chips carry click lambdas that call dispatch, so the UI
 * reaches the store only through that method. The store is reset when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus
import ua.midanor.b2c.core.product.domain.model.CoreProductPrice
import ua.midanor.b2c.core.product.model.FavoriteStatusUiModel
import ua.midanor.b2c.core.review.form.model.CompanyCommentItemUiModel
import ua.midanor.b2c.feature.product.review.listing.domain.model.ProductReviewsListSortType
import ua.midanor.b2c.feature.product.review.listing.domain.model.RatingType
import ua.midanor.b2c.feature.product.review.listing.model.filter.SortingUiModel
import ua.midanor.b2c.feature.product.review.listing.mvi.state.ProductReviewsListingState

class ProductReviewsViewModel(
    private val store: ProductReviewsListingStore,
    private val priceUiModelMapper: PriceUiModelMapper,
    private val actionUiModelMapper: ActionUiModelMapper,
    private val buyBoxUiModelMapper: BuyBoxUiModelMapper,
    private val productReviewCardUiModelMapper: ProductReviewCardUiModelMapper,
    private val stringResolver: StringResolver,
) : ViewModel() {

    /**
     * Exposes the unmapped store states through its own call to StoreFlows.states, separate from
     * the call that feeds uiState.
     */
    val storeState = StoreFlows.states(store)

    /**
     * Starts as Loading and collects the store only while the UI is subscribed. WhileSubscribed
     * with no timeout stops upstream collection as soon as the last subscriber leaves, and the
     * StateFlow keeps the last value for the next one.
     */
    val uiState: StateFlow<ProductReviewsListingUiState> = StoreFlows.states(store)
        .map { state: ProductReviewsListingState ->
            when (state.currentState) {
                // IDLE and LOADING both map to Loading, so the screen looks the same before a load
                // starts and while it runs.
                ProductReviewsListingState.StateTag.IDLE -> ProductReviewsListingUiState.Loading
                ProductReviewsListingState.StateTag.LOADING -> ProductReviewsListingUiState.Loading
                ProductReviewsListingState.StateTag.CONTENT -> ProductReviewsListingUiState.Content(buildListingModel(state))
                // An empty list still builds the header, so the product or company stays visible
                // when there are no reviews.
                ProductReviewsListingState.StateTag.EMPTY_LIST -> ProductReviewsListingUiState.Empty(
                    productHeader = buildProductHeader(state.productDetail)
                )
                ProductReviewsListingState.StateTag.ERROR -> ProductReviewsListingUiState.Error
                ProductReviewsListingState.StateTag.NETWORK_ERROR -> ProductReviewsListingUiState.NetworkError
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ProductReviewsListingUiState.Loading)

    /**
     * Resetting the store here keeps its listing state from outliving this view model.
     */
    override fun onCleared() {
        super.onCleared()
        store.reset()
    }

    /**
     * Every intent goes to store.setState, including those from the filter-chip lambdas built
     * below.
     */
    fun dispatch(intent: ProductReviewsListingIntent) {
        store.setState(intent)
    }

    /**
     * Builds the model from one state snapshot. The company chip in buildRatingFilters reads
     * store.state rather than this snapshot.
     */
    private fun buildListingModel(state: ProductReviewsListingState): ProductReviewsListingUiModel {
        // Null for a Company detail, which leaves the price button and action state null as well.
        val coreProduct = (state.productDetail as? ProductReviewDetail.Product)?.product
        val header = buildProductHeader(state.productDetail)
        // With no statistics the summary is null. With statistics present, the company name can
        // still be null for a Company detail that has no company.
        val ratingStatistics = state.ratingStatistics?.let { kb ->
            // Extract company name from product details
            val companyName = state.productDetail.company?.name
            mapRatingSummary(kb, companyName)
        }
        // Paging items map one to one and keep their order, so loading and error placeholders stay
        // where the pager put them.
        val comments = state.items.map { item ->
            when (item) {
                is PagingItem.Content -> mapComment(item.model)
                PagingItem.Error -> ReviewListItemUiModel.Error
                PagingItem.Loading -> ReviewListItemUiModel.Loading
            }
        }.collectImmutable()
        // The button model is null for a Product without a price, just as it is for a Company
        // detail.
        val cartProductUiModel = coreProduct?.let { x ->
            x.price?.let { priceUiModelMapper.map(it) }
        }
        // Combines the product's button type with the store's action state. For a Company detail
        // this is null even when actionState is set.
        val actionUiModel = coreProduct?.let { x ->
            actionUiModelMapper.map(
                actionButtonType = x.actionButtonType,
                itemState = state.actionState
            )
        }

        // activeFiltersCount adds one per selected rating type, plus one when the company filter
        // is on. The All chip is never counted. For example, POSITIVE and NEGATIVE with
        // isAllCompanies false gives 2 + 1 = 3.
        return ProductReviewsListingUiModel(
            header = header,
            comments = comments,
            ratingStatistics = ratingStatistics,
            actionButton = cartProductUiModel,
            productActionState = actionUiModel,
            selectedSorting = sortingOf(state.filter),
            ratingFilters = buildRatingFilters(state.filter).collectImmutable(),
            feedbackPage = mapReviewsPage(state.reviewsPage),
            activeFiltersCount = state.filter.ratingTypes.size + (if (!state.filter.isAllCompanies) 1 else 0)
        )
    }

    /**
     * productName falls back to "" and discount is always null. A Company detail has no status,
     * price, buy box or favourite status, and its company is optional; Product always has a
     * company.
     */
    private fun buildProductHeader(detail: ProductReviewDetail): ProductHeaderUiModel {
        return when(detail)
        {
            is ProductReviewDetail.Company -> {
                ProductHeaderUiModel(
                    productName = detail.productName ?: "",
                    productImageUrl = detail.productImageUrl,
                    status = null,
                    price = null,
                    discount = null,
                    company = detail.company?.let {
                        ProductReviewCompanyUiModel(
                            it.name,
                            detail.companyRatingPercent,
                            detail.isTopCompany
                        )
                    },
                    buyBoxUiModel = null,
                    favoriteStatus = null
                )
            }
            is ProductReviewDetail.Product -> {
                ProductHeaderUiModel(
                    productName = detail.productName ?: "",
                    productImageUrl = detail.productImageUrl,
                    status = mapPresenceStatus(detail.product.presenceStatus),
                    price = priceUiModelMapper.map(detail.product.price),
                    discount = null,
                    company = ProductReviewCompanyUiModel(
                        detail.company.name,
                        detail.companyRatingPercent,
                        detail.isTopCompany
                    ),
                    buyBoxUiModel = detail.product.buyBox?.let { buyBox ->
                        buyBoxUiModelMapper.map(
                            buyBoxPrice = buyBox.price,
                            companyCount = buyBox.companyCount,
                            currencySymbol = CoreProductPrice.currencySymbol(detail.product.price) ?: ""
                        )
                    },
                    favoriteStatus = when(detail.product.favoriteStatus) {
                        // The mapping is exhaustive over the three statuses, and each one maps to
                        // the UI value of the same name.
                        CoreProductFavoriteStatus.NOT_IN_FAVORITES ->  FavoriteStatusUiModel.NOT_IN_FAVORITES
                        CoreProductFavoriteStatus.IN_PROGRESS ->  FavoriteStatusUiModel.IN_PROGRESS
                        CoreProductFavoriteStatus.IN_FAVORITES ->  FavoriteStatusUiModel.IN_FAVORITES
                    }
                )
            }
        }

    }


    /**
     * Builds the chips in a fixed order: All, Positive, Negative, then an optional company chip.
     * All is selected by isAllSelected alone, without regard to ratingTypes. Each rating chip is
     * selected when its type is in the filter.
     */
    private fun buildRatingFilters(qa: ProductReviewsFilter): List<FilterItemModel> {
        return buildList {
            add(
                FilterItemModel(
                    text = stringResolver.getString(ReviewStrings.filterAll),
                    isSelected = qa.isAllSelected,
                    onClick = { dispatch(ProductReviewsListingIntent.AllFilterClick) }
                )
            )
            add(
                FilterItemModel(
                    text = stringResolver.getString(ReviewStrings.filterPositive),
                    isSelected = qa.ratingTypes.contains(RatingType.POSITIVE),
                    onClick = { dispatch(ProductReviewsListingIntent.RatingFilterClick(RatingType.POSITIVE)) }
                )
            )
            add(
                FilterItemModel(
                    text = stringResolver.getString(ReviewStrings.filterNegative),
                    isSelected = qa.ratingTypes.contains(RatingType.NEGATIVE),
                    onClick = { dispatch(ProductReviewsListingIntent.RatingFilterClick(RatingType.NEGATIVE)) }
                )
            )

            // Get company name directly from product details in the state
            val companyName = store.state.productDetail.company?.name

            // Only add company filter if we have a company name
            if (companyName != null) {
                // Shown as selected when isAllCompanies is false, which is the same condition that
                // adds one to activeFiltersCount.
                add(
                    FilterItemModel(
                        text = stringResolver.getFormattedString(ReviewStrings.filterCompany, companyName),
                        isSelected = !qa.isAllCompanies,
                        onClick = { dispatch(ProductReviewsListingIntent.CompanyFilterClick) }
                    )
                )
            }
        }
    }

    /**
     * Each row's percent uses integer division and is rounded down, so 7 of 30 reviews gives 700 /
     * 30 = 23. A totalCount of 0 gives 0 for every row rather than dividing by zero. The overall
     * rating is passed on as its toString text.
     */
    private fun mapRatingSummary(
        kb: ProductRatingStatistics,
        companyName: String?
    ): ProductRatingStatisticsUiModel {
        return ProductRatingStatisticsUiModel(
            kb.rating.toString(),
            companyName,
            kb.canCreateFeedback,
            kb.hasLeftZeroOpinion,
            kb.items.map { item ->
                RatingItemUiModel(
                    rating = item.rating,
                    count = item.count,
                    percent = if (kb.totalCount > 0)
                        (item.count * 100 / kb.totalCount) else 0
                )
            }
        )
    }

    /**
     * Pairs the mapped review card with the company's reply when there is one, and copies
     * isReviewAuthor into isReviewAuthated.
     */
    private fun mapComment(item: ProductReviewItem): ReviewListItemUiModel.Review {
        return ReviewListItemUiModel.Review(
            data = productReviewCardUiModelMapper.mapReview(item.review),
            replyModel = item.companyComment?.let {
                CompanyCommentItemUiModel(
                    it.id,
                    it.comment
                )
            },
            isReviewAuthated = item.isReviewAuthor
        )
    }

    /**
     * Each page item goes through mapPageItem, while totalCount and hasNextPage are copied
     * unchanged.
     */
    private fun mapReviewsPage(v: ReviewsPage): ReviewsPageUiModel {
        return ReviewsPageUiModel(
            totalCount = v.totalCount,
            items = v.items.map {
                productReviewCardUiModelMapper.mapPageItem(it)
            },
            hasNextPage = v.hasNextPage
        )
    }

    /**
     * REGULAR becomes DEFAULT, and every other sort type maps to the UI value of the same name.
     */
    private fun sortingOf(qa: ProductReviewsFilter): SortingUiModel = when (qa.sortType) {
        ProductReviewsListSortType.REGULAR -> SortingUiModel.DEFAULT
        ProductReviewsListSortType.DATE -> SortingUiModel.DATE
        ProductReviewsListSortType.RATING_DESC -> SortingUiModel.RATING_DESC
        ProductReviewsListSortType.RATING_ASC -> SortingUiModel.RATING_ASC
        ProductReviewsListSortType.USEFULNESS -> SortingUiModel.USEFULNESS
    }
}

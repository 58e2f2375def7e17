/*
 * Adapts store state into the screen's own state type and passes screen intents back to the store.
 * viewState maps every store emission through mapState, which picks a variant by the state's tag.
 * Only the form tag takes the long path: mapToViewState builds each block model through the small
 * private mappers and adds the banner and the A/B toggle. The store is shared with other holders,
 * so onCleared resets it when this ViewModel goes away.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ua.midanor.b2c.core.moneybox.localisation.CoreMoneyboxStringResource
import ua.midanor.b2c.core.order.OrderStatus
import ua.midanor.b2c.feature.company.review.form.domain.common.model.CompanyReviewFormRatingBlockTitle
import ua.midanor.b2c.feature.company.review.form.domain.common.model.CompanyReviewFormTag
import ua.midanor.b2c.feature.company.review.form.exception.CompanyReviewFormCommentError
import ua.midanor.b2c.feature.company.review.form.exception.CompanyReviewFormError
import ua.midanor.b2c.feature.company.review.form.model.CompanyReviewFormRatingBlockTitleUiModel
import ua.midanor.b2c.feature.company.review.form.model.CompanyReviewFormUiMode
import ua.midanor.b2c.feature.company.review.form.mvi.state.CompanyReviewFormState

class CompanyReviewFormViewModel2(
    private val store: CompanyReviewFormStore,
    private val localisation: Localisation,
    private val featureToggle: FeatureToggle
) : ViewModel() {

    /**
     * Passed through from the store as is; no mapping is applied to this stream.
     */
    val stateFlow = StoreFlows.labels(store)

    /**
     * With SharingStarted.Eagerly, collection starts as soon as the ViewModel is built and runs
     * until viewModelScope is cancelled, with or without subscribers. Loading is the value until
     * the store first emits. Being a StateFlow, it skips a mapped value that equals the current
     * one.
     */
    val viewState = StoreFlows.states(store)
        .map(::mapState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, CompanyReviewFormState2.Loading)

    /**
     * Runs when the ViewModel is cleared and viewModelScope is cancelled. This also stops the
     * eager collection above, so the reset is not mapped into viewState.
     */
    override fun onCleared() {
        store.reset()
    }

    /**
     * Every intent goes to the store unchanged; this class keeps no intent state of its own.
     */
    fun dispatchIntent(intent: CompanyReviewFormIntent) {
        store.setState(intent)
    }

    private fun mapState(state: CompanyReviewFormState): CompanyReviewFormState2 {
        // The when is exhaustive over StateTag, so a new tag will not compile until it gets a
        // branch here.
        return when (state.stateTag) {
            CompanyReviewFormState.StateTag.LOADING -> CompanyReviewFormState2.Loading

            CompanyReviewFormState.StateTag.SHOW_FORM -> {
                mapToViewState(state)
            }

            CompanyReviewFormState.StateTag.SHOW_ERROR -> {
                CompanyReviewFormState2.ShowError(
                    state.error?.let {
                        ErrorUiModel(
                            title = it.title,
                            description = it.subtitle,
                            buttonText = it.button.text,
                            type = it.button.type
                        )
                    }
                )
            }

            CompanyReviewFormState.StateTag.SHOW_NETWORK_ERROR -> CompanyReviewFormState2.ShowNetworkError
        }
    }

    private fun mapToViewState(state: CompanyReviewFormState): CompanyReviewFormState2 {
        // Only the exact CANCELLED status sets this flag; every other status counts as not
        // cancelled.
        val isCanceledStatus = state.orderBlock.order.status == OrderStatus.CANCELLED

        // The same order data is mapped again below for the A/B model, so mapSeller and mapProduct
        // run twice and give two separate lists.
        val companyOrderBlock = CompanyOrderUiModel(
            number = state.orderBlock.number,
            name = state.orderBlock.name,
            seller = mapSeller(state.orderBlock.order),
            items = state.orderBlock.items.map { mapProduct(it) },
            quantityOfItems = state.orderBlock.count,
        )
        val miniShopModel = MiniShopInShopUiModel(
            name = state.shop.name,
            url = state.shop.url,
            isPro = state.shop.isPro,
            shopId = state.shop.id,
        )
        // When state.tags.value is null, the tag block is null as well, and not an empty list.
        val tagsModel = state.tags.value?.let { tags ->
            SelectableTagBlockUiModel(
                isTagsRequired = state.isTagsRequired,
                list = tags.map(::mapTag)
            )
        }
        // exceedMaxSymbols is true only for the EXCEED_MAX_SYMBOLS error; any other comment error
        // leaves it false.
        val commentBlock = CommentBlockUiModel(
            value = state.comment.value,
            rating = state.rating,
            exceedMaxSymbols = state.comment.error == CompanyReviewFormCommentError.EXCEED_MAX_SYMBOLS
        )
        val ratingBlock = RatingModel(
            rate = state.ratingCount.value.toInt(),
            textType = when (state.ratingTitle) {
                CompanyReviewFormRatingBlockTitle.AWESOME -> CompanyReviewFormRatingBlockTitleUiModel.AWESOME
                CompanyReviewFormRatingBlockTitle.GOOD -> CompanyReviewFormRatingBlockTitleUiModel.GOOD
                CompanyReviewFormRatingBlockTitle.SO_SO -> CompanyReviewFormRatingBlockTitleUiModel.SO_SO
                CompanyReviewFormRatingBlockTitle.BAD -> CompanyReviewFormRatingBlockTitleUiModel.BAD
                CompanyReviewFormRatingBlockTitle.DISGUSTING -> CompanyReviewFormRatingBlockTitleUiModel.DISGUSTING
                CompanyReviewFormRatingBlockTitle.UNDEFINED -> CompanyReviewFormRatingBlockTitleUiModel.UNDEFINED
            },
            showError = state.ratingCount.error == CompanyReviewFormError.REQUIRED_FIELD,
        )
        // Both this model and companyOrderBlock are always built; showAbTest alone decides which
        // one the screen uses.
        val companyBlockAbTestModel = CompanyBlockAbTestUiModel(
            shopUrl = state.shop.url,
            shopName = state.shop.name,
            quantityOfItems = state.orderBlock.count,
            orderName = state.orderBlock.name,
            seller = mapSeller(state.orderBlock.order),
            items = state.orderBlock.items.map { mapProduct(it) },
            orderId = state.orderBlock.number,
            isRecommended = state.isRecommended,
        )
        val configUiModel = mapBanner(state.banner)
        // The toggle is read on each mapping, so a change applies from the store's next emission.
        val abTestEnabled = featureToggle.isEnabled(FeatureToggles.COMPANY_BLOCK_AB_TEST)
        return CompanyReviewFormState2.Content(
            rating = ratingBlock,
            isCanceledStatus = isCanceledStatus,
            miniShop = miniShopModel,
            companyOrderBlock = companyOrderBlock,
            companyBlockAbTest = companyBlockAbTestModel,
            tags = tagsModel,
            isTagsVisible = state.isTagsVisible,
            commentBlock = commentBlock,
            isPublishLoading = state.isPublishLoading,
            mode = when (state.mode) {
                // Create is matched by equality and Edit by type, and whatever Edit carries is
                // dropped here.
                CompanyReviewFormMode.Create -> CompanyReviewFormUiMode.CREATE
                is CompanyReviewFormMode.Edit -> CompanyReviewFormUiMode.EDIT
            },
            configUiModel = configUiModel,
            showAbTest = abTestEnabled,
        )
    }

    /**
     * price is turned into a string with a plain template, so it gets no currency or number
     * formatting.
     */
    private fun mapProduct(model: CompanyReviewFormOrderItem): CompanyOrderUiModel.Product {
        return CompanyOrderUiModel.Product(
            id = model.id,
            image = model.image,
            quantity = model.quantity,
            price = "${model.price}",
            name = model.name,
            url = model.url,
            sku = model.sku
        )
    }

    /**
     * None maps to the Empty config. Canceled builds a banner from localised strings, with
     * banner.reason passed as a format argument to the description.
     */
    private fun mapBanner(banner: CompanyBannerState): ConfigUiModel {
        return when (banner) {
            CompanyBannerState.None -> ConfigUiModel.Empty

            is CompanyBannerState.Canceled -> ConfigUiModel.Banner(
                title = localisation.get(CoreMoneyboxStringResource.BANNER__CANCELED_ORDER_BY_BUYER__TITLE),
                description = localisation.get(CoreMoneyboxStringResource.BANNER__CANCELED_ORDER_BY_BUYER__DESCRIPTION, banner.reason)
            )
        }
    }

    /**
     * The type's text is whatever its toString() returns, so renaming an enum constant changes
     * this value.
     */
    private fun mapTag(tag: CompanyReviewFormTag): CompanyReviewFormTagUiModel {
        return CompanyReviewFormTagUiModel(
            isSelected = tag.isSelected,
            id = tag.id,
            type = tag.type.toString(),
            name = tag.name,
        )
    }

    /**
     * It takes the order object from the order block; only id and status are copied.
     */
    private fun mapSeller(seller: CompanyReviewFormSeller): CompanyOrderUiModel.Seller {
        return CompanyOrderUiModel.Seller(
            id = seller.id,
            status = seller.status
        )
    }
}

/*
 * Exposes a product details store to the UI. Each StateFlow maps the store state to one slice,
 * drops repeated values and shares the result on viewModelScope, starting from a default value.
 * Intents go straight to the store, events pass through unchanged, and the store is reset when the
 * view model is cleared.
 */
package unnamed

import ua.midanor.b2c.feature.product.details.common.ProductDetailsUiModelMapper
import ua.midanor.b2c.feature.product.details.domain.model.FullscreenError

class ProductDetailsViewModel(
    private val store: StateHolder2<ProductDetailsIntent, ProductDetailsState, ProductDetailsEvent>,
    private val uiMapper: ProductDetailsUiModelMapper
) : ViewModel() {

    val blockItems: StateFlow<MessageList> = StoreFlows.states(store)
        .map { it.blocks }
        .distinctUntilChanged()
        .map { blocks -> blocks.map { uiMapper.toUiModel(it) }.toMessageList() }
        .stateIn(viewModelScope, AppDispatchers.sharingPolicy, emptyList<Message>().toMessageList())

    val pricingState: StateFlow<BottomBarState?> = StoreFlows.states(store)
        .map { it.bottomBar }
        .distinctUntilChanged()
        .stateIn(viewModelScope, AppDispatchers.sharingPolicy, null)

    val availabilityState: StateFlow<Boolean> = StoreFlows.states(store)
        .map { it.product?.isAvailable ?: true }
        .distinctUntilChanged()
        .stateIn(viewModelScope, AppDispatchers.sharingPolicy, true)

    val fullscreenErrorState: StateFlow<FullscreenError?> = StoreFlows.states(store)
        .map { it.fullscreenError }
        .distinctUntilChanged()
        .stateIn(viewModelScope, AppDispatchers.sharingPolicy, null)

    val events: Flow<ProductDetailsEvent> = StoreFlows.labels(store)

    fun dispatch(intent: ProductDetailsIntent) {
        store.setState(intent)
    }

    override fun onCleared() {
        store.reset()
    }

}

/*
 * Exposes a store's states to the UI as two StateFlows built through separate mappers, plus the
 * store's labels as events. Intents go straight to the store, and clearing the ViewModel resets
 * the store. Each StateFlow collects its own upstream of store states through a small Flow and
 * FlowCollector pair, which calls the matching mapper for every emitted state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsIntent
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState

class OrderDetailsViewModel(
    private val store: StateHolder2<OrderDetailsIntent, OrderDetailsState, *>,
    private val preUiMapper: OrderDetailsStateMapper,
    private val receiptChoicePreUiMapper: ReceiptChoiceStateMapper,
) : ViewModel() {

    /**
     * Starts as LoadingState until the store emits. The upstream stays active for 5 s after the
     * last subscriber leaves, so resubscribing within that time does not restart it.
     */
    val state: StateFlow<OrderDetailsState2> = StoreFlows.states(store)
        .run { PreUiStateFlow(this, this@OrderDetailsViewModel) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = OrderDetailsState2.LoadingState.Instance
        )

    /**
     * Null means no store state has been mapped yet; after that, each value is the mapper's result
     * for the whole store state.
     */
    val receiptChoiceState: StateFlow<ReceiptChoiceState?> = StoreFlows.states(store)
        .run { ReceiptChoiceStateFlow(this, this@OrderDetailsViewModel) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = null
        )

    val events = StoreFlows.labels(store)

    override fun onCleared() {
        super.onCleared()
        // Reset runs after super.onCleared, once viewModelScope is cancelled and both StateFlows
        // have stopped collecting.
        store.reset()
    }

    fun dispatch(intent: OrderDetailsIntent) {
        store.setState(intent)
    }

    private class PreUiStateFlow(
        private val upstream: Flow<OrderDetailsState>,
        private val viewModel: OrderDetailsViewModel,
    ) : Flow<OrderDetailsState2> {
        override suspend fun collect(
            collector: FlowCollector<OrderDetailsState2>
        ) {
            // Cold: each collect starts a fresh upstream collection, which stateIn does once per
            // active sharing period.
            upstream.collect(PreUiStateCollector(collector, viewModel))
        }
    }

    private class PreUiStateCollector(
        private val collector: FlowCollector<OrderDetailsState2>,
        private val viewModel: OrderDetailsViewModel
    ) : FlowCollector<OrderDetailsState> {
        override suspend fun emit(value: OrderDetailsState) {
            // Only dataState reaches the mapper. StateFlow drops a result equal to the current
            // value, so equal mapped states are not emitted twice.
            collector.emit(viewModel.preUiMapper.mapState(value.dataState))
        }

    }

    private class ReceiptChoiceStateFlow(
        private val upstream: Flow<OrderDetailsState>,
        private val viewModel: OrderDetailsViewModel,
    ) : Flow<ReceiptChoiceState> {
        override suspend fun collect(
            collector: FlowCollector<ReceiptChoiceState>
        ) {
            upstream.collect(ReceiptChoiceStateCollector(collector, viewModel))
        }
    }

    private class ReceiptChoiceStateCollector(
        private val collector: FlowCollector<ReceiptChoiceState>,
        private val viewModel: OrderDetailsViewModel
    ) : FlowCollector<OrderDetailsState> {
        override suspend fun emit(value: OrderDetailsState) {
            // Unlike the main state, this mapper receives the whole store state, not just
            // dataState.
            collector.emit(viewModel.receiptChoicePreUiMapper.mapState(value))
        }

    }
}

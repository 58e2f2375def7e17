/*
 * Loads a paged, searchable order history and turns the results into reducer messages, while
 * one-off UI events go out as effects. Screen actions and user intents both end in loadOrdersPage,
 * which reads the page, search text and screen type from the current state. Each new page request
 * cancels the previous one through loadingJob. Search text passes through eventFlow and is
 * debounced before it triggers a Refresh. Per-order work runs in an OrderExecutorContext built for
 * each intent, and the OrderDelegate members are exposed through class delegation.
 */
package ua.midanor.b2c.feature.order.history.mvi

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.midanor.b2c.component.order.delegate.OrderExecutorContext
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDomainModel
import ua.midanor.b2c.feature.order.history.localisation.FeatureOrderHistoryStringResource
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName
import ua.midanor.b2c.library.analytics.event.param.OrderCancelSource
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource
import unnamed.DataResult
import unnamed.GetOrderByIdUseCase
import unnamed.Localisation
import unnamed.MviViewModel
import unnamed.OrderAnalytics
import unnamed.OrderBaseLabels
import unnamed.OrderBaseMapper
import unnamed.OrderMessage
import unnamed.OrderDelegate
import unnamed.OrderHistoryAnalytics
import unnamed.OrderHistoryRepository
import unnamed.UserUseCase
import unnamed.indexOfFirstOrNull
import unnamed.logException
import unnamed.onFailure
import unnamed.onSuccess

internal class OrderHistoryViewModel(
    private val repository: OrderHistoryRepository,
    private val userUseCase: UserUseCase,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val analytics: OrderAnalytics,
    private val moduleAnalytics: OrderHistoryAnalytics,
    private val logger: Logger,
    private val orderBaseMapper: OrderBaseMapper,
    private val localisation: Localisation,
    private val orderDelegate: OrderDelegate,
) : MviViewModel<OrdersHistoryState, OrdersHistoryIntent, OrdersHistoryMessage, OrdersHistoryEffect, OrdersHistoryAction>(),
    OrderDelegate by orderDelegate {

    /**
     * Holds the page request in flight, so the next loadOrdersPage can cancel it; the ensureActive
     * calls in the result handlers then drop the stale result.
     */
    private var loadingJob: Job? = null
    /**
     * Only the timing of emissions matters here: the collector ignores the text and sends Refresh,
     * and the load then reads inputText from state.
     */
    private val eventFlow = MutableSharedFlow<String>()

    /**
     * With the 400 ms debounce, typing "ab" and then "abc" within 400 ms produces one Refresh,
     * which is sent 400 ms after the last keystroke.
     */
    init {
        // Reload the list once the search input settles
        eventFlow
            .debounce(SEARCH_DEBOUNCE_MS)
            .onEach { handleAction(OrdersHistoryAction.Refresh) }
            .launchIn(viewModelScope)
    }

    override fun handleAction(action: OrdersHistoryAction) {
        when (action) {
            is OrdersHistoryAction.ScreenOpened -> {
                viewModelScope.launch {
                    moduleAnalytics.trackScreenOpened()
                    // An unauthorized user gets the error message and no page load at all.
                    if (!userUseCase.getUserState().isAuthorized()) {
                        sendMessage(OrdersHistoryMessage.UnauthorizedErrorReceived.INSTANCE)
                    } else {
                        sendMessage(OrdersHistoryMessage.LoadingStarted.INSTANCE)

                        // The pending updates are cleared before the Delayed effect is sent, so a
                        // later ScreenOpened with no new updates skips the effect. The page load
                        // below starts in the same coroutine without waiting.
                        if (repository.hasPendingUpdates()) {
                            repository.clearPendingUpdates()
                            sendEffect(OrdersHistoryEffect.Delayed(5000))
                        }

                        loadOrdersPage()
                    }
                }
            }

            is OrdersHistoryAction.Refresh -> resetAndLoad()
        }
    }

    /**
     * Passes ::state rather than a snapshot, so order lookups inside the context read the state
     * current at the time they run.
     */
    override fun handleIntent(intent: OrdersHistoryIntent) {
        execute(::state) {
            when (intent) {
                is OrdersHistoryIntent.NavigateBack -> navigateBack()
                is OrdersHistoryIntent.ScreenTypeRequested -> emitScreenType()
                is OrdersHistoryIntent.Done -> emitDone()
                is OrdersHistoryIntent.OpenOrder -> openOrder(intent)
                is OrdersHistoryIntent.CancelOrder -> cancelOrder(this, intent)
                is OrdersHistoryIntent.OrderIntent -> handleOrderIntent(this, intent)
                is OrdersHistoryIntent.OrderLoad -> handleOrderLoad(this, intent)
                is OrdersHistoryIntent.EmptyState -> emitEmptyState()
                is OrdersHistoryIntent.RefreshOrders -> refreshOrders()
                is OrdersHistoryIntent.Retry -> retryLoad()
                is OrdersHistoryIntent.ChangeScreen -> changeScreen(intent)
                is OrdersHistoryIntent.ClearCache -> clearCache()
                is OrdersHistoryIntent.InputChanged -> loadOrderDetails(intent)
                is OrdersHistoryIntent.LoadMore -> checkLoadMore(intent)
                is OrdersHistoryIntent.Default -> emitDefault()
                is OrdersHistoryIntent.ScreenRetry -> emitScreenRetry()
            }
        }
    }

    private fun execute(
        stateProvider: () -> OrdersHistoryState,
        block: OrderExecutorContext.() -> Unit,
    ) {
        // A fresh context is built on every intent. Its first lambda resolves an order id to a
        // mapped order, or to null when the list lacks it. Order results come back as wrapped
        // messages, and labels come back as effects.
        block(
            OrderExecutorContext(
                { orderId: Int -> findOrderById(stateProvider(), orderId)?.let { orderBaseMapper.mapOrder(it) } },
                ::handleOrderResult,
                ::handleOrderLabel,
                viewModelScope,
                OrderExecutorContext.Source.ORDER_LIST,
                PrompayPaymentSource.ORDER_HISTORY,
            ),
        )
    }

    private fun emitScreenRetry() {
        sendEffect(OrdersHistoryEffect.ScreenRetry)
    }

    private fun handleOrderLabel(label: OrderBaseLabels) {
        sendEffect(OrdersHistoryEffect.ShowOrderLabel(label))
    }

    private fun handleOrderResult(orderMessage: OrderMessage) {
        sendMessage(OrdersHistoryMessage.OrderMessageWrapper(orderMessage))
    }

    private fun emitDefault() {
        sendEffect(OrdersHistoryEffect.Default)
    }

    private fun openOrder(intent: OrdersHistoryIntent.OpenOrder) {
        sendEffect(OrdersHistoryEffect.OpenOrder(intent.orderId))
    }

    private fun cancelOrder(
        context: OrderExecutorContext,
        intent: OrdersHistoryIntent.CancelOrder,
    ) {
        // An unknown id returns silently, with no label, analytics or reload. Otherwise only that
        // single order is reloaded, not the whole list.
        val order = findOrderById(state(), intent.orderId) ?: return
        context.labels(
            OrderBaseLabels.Message(localisation.getString(FeatureOrderHistoryStringResource.ORDER_SUCCESSFULLY_CANCELED)),
        )
        analytics.trackOrderCancel(
            orderBase = orderBaseMapper.mapOrder(order),
            reason = intent.cancelReason,
            listName = AnalyticsListName.ORDER_HISTORY,
            source = OrderCancelSource.ORDER_HISTORY,
        )
        loadOrderById(context, order.id)
    }

    private fun handleOrderIntent(
        context: OrderExecutorContext,
        intent: OrdersHistoryIntent.OrderIntent,
    ) {
        context.orderIntent(intent.orderId, intent.intent)
    }

    private fun handleOrderLoad(
        context: OrderExecutorContext,
        intent: OrdersHistoryIntent.OrderLoad,
    ) {
        loadOrderById(context, intent.orderId)
    }

    private fun emitDone() {
        moduleAnalytics.trackDone()
        sendEffect(OrdersHistoryEffect.Done)
    }

    /**
     * Unlike resetAndLoad, this path does not send ResetOrderList, and it sends RefreshStarted
     * instead of LoadingStarted.
     */
    private fun emitEmptyState() {
        sendMessage(OrdersHistoryMessage.ResetPagination.INSTANCE)
        sendMessage(OrdersHistoryMessage.RefreshStarted.INSTANCE)
        loadOrdersPage()
    }

    private fun emitScreenType() {
        val screenType = state().screenType
        sendEffect(OrdersHistoryEffect.ScreenType(screenType))
    }

    private fun navigateBack() {
        sendEffect(OrdersHistoryEffect.NavigateBack)
    }

    private fun retryLoad() {
        loadOrdersPage()
    }

    private fun refreshOrders() {
        resetAndLoad()
    }

    /**
     * The messages go out in this order before loadOrdersPage, which takes page, input text and
     * screen type from state().
     */
    private fun resetAndLoad() {
        sendMessage(OrdersHistoryMessage.ResetPagination.INSTANCE)
        sendMessage(OrdersHistoryMessage.ResetOrderList.INSTANCE)
        sendMessage(OrdersHistoryMessage.LoadingStarted.INSTANCE)
        loadOrdersPage()
    }

    private fun changeScreen(intent: OrdersHistoryIntent.ChangeScreen) {
        val currentScreenType = state().screenType
        // Choosing the current screen type again does nothing: there is no reload and no
        // analytics. ScreenTypeChanged is sent before resetAndLoad because the load derives
        // isArchive from state().screenType.
        if (intent.screenType != currentScreenType) {
            sendMessage(OrdersHistoryMessage.ScreenTypeChanged(intent.screenType))
            resetAndLoad()
            moduleAnalytics.trackScreenChanged(intent.screenType)
        }
    }

    private fun clearCache() {
        moduleAnalytics.clearCache()
    }

    /**
     * The text is stored in state at once. The emit goes through a launched coroutine because emit
     * suspends, and it feeds the debounced reload.
     */
    private fun loadOrderDetails(intent: OrdersHistoryIntent.InputChanged) {
        sendMessage(OrdersHistoryMessage.InputChanged(intent.text))

        viewModelScope.launch {
            eventFlow.emit(intent.text)
        }
    }

    private fun checkLoadMore(intent: OrdersHistoryIntent.LoadMore) {
        val orderId = intent.orderId
        val state = state()
        // An id that is not in the list ends the check without loading.
        val orderIndex = state.orders.indexOfFirstOrNull { it.id == orderId } ?: return

        // Load the next page when the list is close to its end
        val remainingOrders = state.orders.size - orderIndex
        // With 20 orders, reaching index 16 leaves 4 and loads the next page, while index 15
        // leaves 5 and does not. Requiring IDLE prevents a second request while one is loading or
        // after the last page.
        if (remainingOrders < 5) {
            if (state.pagination.state == OrdersHistoryPagination.State.IDLE) {
                loadOrdersPage()
            }
        }
    }

    private fun loadOrderById(
        context: OrderExecutorContext,
        orderId: Int,
    ) {
        // Success replaces the order through OrderLoaded, and failure reports the id together with
        // the error.
        context.scope.launch {
            when (val result = getOrderByIdUseCase.execute(orderId)) {
                is DataResult.Success -> sendMessage(OrdersHistoryMessage.OrderLoaded(result.value))
                is DataResult.Failure -> sendMessage(OrdersHistoryMessage.OrderLoadErrorReceived(orderId, result.error))
            }
        }
    }

    private fun findOrderById(
        state: OrdersHistoryState,
        orderId: Int,
    ): OrderHistoryDomainModel? {
        return state.orders.firstOrNull { it.id == orderId }
    }

    /**
     * Page 1 counts as the first page. All parameters are read before the launch, so the request
     * uses the state as it was when this was called.
     */
    private fun loadOrdersPage() {
        val state = state()
        val page = state.pagination.page
        val inputText = state.inputText
        val screenType = state.screenType
        val isFirstPage = page == 1

        // Once the end has been reached, every further call is a no-op until a ResetPagination
        // message changes that state.
        if (state.pagination.state == OrdersHistoryPagination.State.END_OF_PAGINATION) {
            return
        }

        if (!isFirstPage) {
            sendMessage(OrdersHistoryMessage.NextPageLoadingStarted.INSTANCE)
        }

        // Cancelling here makes the newest request the only one whose result is delivered.
        loadingJob?.cancel()
        loadingJob = viewModelScope.launch {
            repository.getOrders(
                page = page,
                inputText = inputText,
                isArchive = screenType == OrdersHistoryScreenType.ARCHIVED,
            )
            .onSuccess {
                // This throws if the job was cancelled meanwhile, so a superseded request sends no
                // messages.
                ensureActive()
                // The page counter advances on every success, even when the page is empty.
                sendMessage(OrdersHistoryMessage.NextPageIncremented.INSTANCE)
                val orderHistory = it.items
                val isOrderHistoryEmpty = orderHistory.isEmpty()
                // An empty first page becomes EmptyDataLoaded, flagged by whether search text was
                // entered. An empty later page becomes DataFinished.
                if (isFirstPage) {
                    sendMessage(
                        if (!isOrderHistoryEmpty) {
                            OrdersHistoryMessage.OrdersLoaded(orderHistory)
                        } else {
                            OrdersHistoryMessage.EmptyDataLoaded(inputText.isNotEmpty())
                        },
                    )
                } else {
                    sendMessage(
                        if (!isOrderHistoryEmpty) {
                            OrdersHistoryMessage.NextPageOrdersLoaded(orderHistory)
                        } else {
                            OrdersHistoryMessage.DataFinished.INSTANCE
                        },
                    )
                }
            }
            .onFailure { error ->
                ensureActive()

                // Authorization is checked again only for first-page failures, and an unauthorized
                // user takes precedence over the error type.
                if (isFirstPage) {
                    if (!userUseCase.getUserState().isAuthorized()) {
                        sendMessage(OrdersHistoryMessage.UnauthorizedErrorReceived.INSTANCE)
                        return@onFailure
                    }
                    when (error) {
                        is NoNetworkException -> sendMessage(OrdersHistoryMessage.NoConnectionErrorReceived.INSTANCE)
                        else -> {
                            // Only unexpected errors are logged. A missing connection gets its own
                            // message without logging.
                            logger.logException(error)
                            sendMessage(OrdersHistoryMessage.UnknownErrorReceived.INSTANCE)
                        }
                    }
                } else {
                    // Later-page failures of any kind collapse into one message and are not
                    // logged.
                    sendMessage(OrdersHistoryMessage.NextPageErrorReceived.INSTANCE)
                }
            }
        }
    }

    companion object {
        /**
         * The quiet period, in milliseconds, after the last search input before the list reloads.
         */
        private const val SEARCH_DEBOUNCE_MS = 400L
    }
}

/*
 * Registers the order history as a navigation destination and a set of Koin definitions, then
 * draws it with Compose. The screen builds its store once per view model, using the view model as
 * executor and OrdersHistoryReducer as reducer. It renders the store's state and sends every user
 * action as an intent through setState. One effect tells the view model the screen opened, then
 * handles the store's labels: opening an order, leaving, toasts and delayed refreshes.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import ua.midanor.b2c.R
import ua.midanor.b2c.component.order.delegate.OrderActionDelegate
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.feature.order.history.mvi.DataState
import ua.midanor.b2c.feature.order.history.mvi.OrderHistoryViewModel
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryAction
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryEffect
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryError
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryIntent
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryMessage
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryReducer
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryScreenType
import ua.midanor.b2c.feature.order.history.mvi.OrdersHistoryState
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource

/** The order history's place in the cabinet tab (openOrdersList). */
@Serializable
data object OrderHistoryRoute

/** The order history in the graph of the bottom tabs. */
fun NavGraphBuilder.orderHistoryDestination() {
    // The destination is keyed by the serializable OrderHistoryRoute type and not by a string
    // route.
    composable<OrderHistoryRoute> { OrderHistoryScreen() }
}

/** The order history's definitions: its view model (OrderHistoryViewModel) and what it asks for. */
val orderHistoryKoinModule = module {
    // single gives one repository per Koin container, so everything that injects it shares its
    // pendingUpdates flag.
    single { OrderHistoryRepository(get()) }
    factory<OrderAnalytics> { OrderAnalyticsTracker(get()) }
    // factory makes a new OrderHistoryAnalytics on each request, so its once-per-open flag belongs
    // to each instance.
    factory { OrderHistoryAnalytics(get()) }
    viewModel {
        // Each get() is resolved by the type of the matching constructor parameter, in order.
        // OrderBaseMapper is created fresh, and the delegate's type is named explicitly.
        OrderHistoryViewModel(get(), get(), get(), get(), get(), get(), OrderBaseMapper(), get(), get<OrderActionDelegate>())
    }
}

/**
 * The order history: the orders or the archive, a search over them, one row per order (its
 * number, status, date, seller and sum) that opens the order's details, with its way into the
 * archive or back; more orders load as the last rows show. OrderHistoryViewModel runs as the executor of the screen's store, whose
 * OrdersHistoryReducer holds the state.
 */
@Composable
fun OrderHistoryScreen() {
    // Tied to the current ViewModelStoreOwner, which inside a navigation destination is its
    // back-stack entry.
    val viewModel = koinViewModel<OrderHistoryViewModel>()
    val storeFactory = koinInject<StoreFactory>()
    // Keyed on the view model, so recomposition keeps the same store and its state, and a new
    // store is built only with a new view model.
    val store = remember(viewModel) {
        // The executor factory returns the same view model every time, so the view model acts as
        // the store's executor. This sits next to OrdersHistoryReducer, which produces each new
        // state.
        storeFactory.create<OrdersHistoryIntent, OrdersHistoryAction, OrdersHistoryMessage, OrdersHistoryState, OrdersHistoryEffect>(
            "OrdersHistoryStore", true,
            OrdersHistoryState(null, null, null, null, null, 31, null),
            null, { viewModel }, OrdersHistoryReducer(),
        )
    }
    // The flow is remembered per store so it is not rebuilt on every recomposition. Starting from
    // store.state means the first frame already shows the current state.
    val state by remember(store) { StoreFlows.states(store) }.collectAsState(store.state)
    val navControllers = LocalNavControllers.current
    val context = LocalContext.current
    // This runs once per store. ScreenOpened goes straight to the view model and not through the
    // store, then collect suspends for the life of the effect and handles labels one at a time.
    LaunchedEffect(store) {
        viewModel.executeAction(OrdersHistoryAction.ScreenOpened)
        // OpenOrder navigates on the root controller, while NavigateBack and Done pop the tabs
        // controller. ShowOrderLabel shows a toast only for a Message label, and every other label
        // is ignored.
        StoreFlows.labels(store).collect { effect ->
            when (effect) {
                is OrdersHistoryEffect.OpenOrder -> navControllers.root.navigateToOrderDetails(
                    OrderDetailsState.Payload(effect.orderId, OrderDetailsSource.ORDER_HISTORY, null, false, 12, null),
                )
                is OrdersHistoryEffect.NavigateBack, is OrdersHistoryEffect.Done -> navControllers.tabs.popBackStack()
                is OrdersHistoryEffect.ShowOrderLabel -> (effect.label as? OrderBaseLabels.Message)
                    ?.let { Toast.makeText(context, it.text, Toast.LENGTH_SHORT).show() }
                is OrdersHistoryEffect.Delayed -> launch {
                    // Launched as a child coroutine, so the wait does not hold up later labels. If
                    // the screen leaves composition before delayMs passes, the coroutine is
                    // cancelled and no refresh is sent.
                    delay(effect.delayMs)
                    store.setState(OrdersHistoryIntent.RefreshOrders)
                }
                else -> Unit
            }
        }
    }
    // Any error placeholder is drawn above the list and does not replace it.
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.order_history_title))
        Row {
            // One button is drawn per screen type, in enum order, and the type that matches
            // state.screenType is drawn filled.
            OrdersHistoryScreenType.entries.forEach { type ->
                val title = stringResource(if (type == OrdersHistoryScreenType.ARCHIVED) R.string.order_history_tab_archive else R.string.order_history_tab_orders)
                val onClick = { store.setState(OrdersHistoryIntent.ChangeScreen(type)) }
                if (type == state.screenType) Button(onClick, Modifier.testTag("orderHistoryTab_$type")) { Text(title) }
                else OutlinedButton(onClick, Modifier.testTag("orderHistoryTab_$type")) { Text(title) }
            }
        }
        // The field shows state.inputText, so a keystroke only appears once the store's state
        // carries the text sent with InputChanged.
        OutlinedTextField(
            value = state.inputText,
            onValueChange = { store.setState(OrdersHistoryIntent.InputChanged(it)) },
            label = { Text(stringResource(R.string.order_history_search)) },
            modifier = Modifier.fillMaxWidth().testTag("orderHistorySearch"),
        )
        (state.dataState as? DataState.Error)?.let { OrderHistoryError(it.error, state.screenType == OrdersHistoryScreenType.ARCHIVED, store) }
        LazyColumn(Modifier.fillMaxWidth().testTag("orderHistoryList")) {
            // Keying by id keeps each row's state and effect with its order, so ids in
            // state.orders must be unique. Each row's effect fires when it first composes, which
            // is usually as it scrolls in, and sends LoadMore with that order's id for the store
            // to handle.
            items(state.orders, key = { it.id }) { order ->
                LaunchedEffect(order.id) { store.setState(OrdersHistoryIntent.LoadMore(order.id)) }
                Column(
                    Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("orderHistoryItem_${order.id}")
                        .clickable { store.setState(OrdersHistoryIntent.OpenOrder(order.id)) },
                ) {
                    // A null status text is shown as empty.
                    Text("№ ${order.id} · ${order.status.text.orEmpty()} · ${order.dateCreated}")
                    // When totalPrice is null, basePrice is shown instead. For example, with a
                    // null totalPrice, a basePrice of 250.0 and currency "UAH", the line ends in
                    // ": 250.0 UAH".
                    Text("${order.company.name} · ${stringResource(R.string.order_history_order_price)}: ${order.total.totalPrice ?: order.total.basePrice} ${order.currencyCode.orEmpty()}")
                    // the order goes into the archive, or back from it, and leaves this list
                    val archived = state.screenType == OrdersHistoryScreenType.ARCHIVED
                    // On the archive tab the button sends Unarchive, and on any other tab it sends
                    // Archive, wrapped as an OrderIntent for that order's id.
                    OutlinedButton(
                        { store.setState(OrdersHistoryIntent.OrderIntent(order.id, OrderIntent.Action(if (archived) OrderAction.Unarchive else OrderAction.Archive))) },
                        Modifier.testTag("orderHistoryArchive_${order.id}"),
                    ) {
                        Text(stringResource(if (archived) R.string.component_order_order_action_unarchive_order else R.string.component_order_order_action_archive_order))
                    }
                }
            }
        }
    }
}

/** The placeholder of a list that could not be shown, with its way on. */
@Composable
private fun OrderHistoryError(error: OrdersHistoryError, archived: Boolean, store: StateHolder2<OrdersHistoryIntent, *, *>) {
    // The when has no else branch, so it must cover every OrdersHistoryError value. An empty list
    // gets a different title on the archive tab than on the orders tab.
    val title = when (error) {
        OrdersHistoryError.EMPTY_DATA -> if (archived) R.string.order_history_fullscreen_placeholder_empty_data_archived_title
            else R.string.order_history_fullscreen_placeholder_empty_data_unarchived_title
        OrdersHistoryError.EMPTY_SEARCH -> R.string.order_history_fullscreen_placeholder_empty_search_title
        OrdersHistoryError.NO_NETWORK -> R.string.order_history_fullscreen_placeholder_no_connection_title
        OrdersHistoryError.NOT_AUTHORIZED -> R.string.order_history_fullscreen_placeholder_not_authorized_title
        OrdersHistoryError.UNKNOWN -> R.string.order_history_fullscreen_placeholder_unknown_error_title
    }
    // The test tag lets tests find the placeholder whatever error it shows.
    Text(stringResource(title), Modifier.testTag("orderHistoryError"))
    // Only NO_NETWORK and UNKNOWN offer a retry, and both use the unknown-error button text. Empty
    // results and NOT_AUTHORIZED show only the title.
    if (error == OrdersHistoryError.NO_NETWORK || error == OrdersHistoryError.UNKNOWN) {
        Button({ store.setState(OrdersHistoryIntent.Retry) }) {
            Text(stringResource(R.string.order_history_fullscreen_placeholder_unknown_error_action_button))
        }
    }
}

/*
 * Draws two notification-centre tabs, promo and orders, which share one list renderer and one
 * label handler. The promo tab reads a Koin view model's uiState and sends Refresh and Open
 * intents through dispatch. The orders tab takes an injected OrdersStoreHolder, turns it into
 * state and label flows through StoreFlows, and resets it when the tab leaves composition. Each
 * tab passes screenState and notifications to CenterNotificationList, which shows a spinner, the
 * empty text, a retry button or the list. Each tab also passes its labels to OpenTappedMessages,
 * which navigates on each label.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.notification.center.orders.mvi.OrderNotificationsState
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsIntent
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsLabel
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsState

/** The notification centre's promo tab: the user's promo messages. */
@Composable
fun PromoNotificationsContent(modifier: Modifier = Modifier) {
    // koinViewModel ties the view model to the nearest ViewModelStoreOwner, so recomposition does
    // not create it again.
    val viewModel = koinViewModel<PromoNotificationsViewModel>()
    val state by viewModel.uiState.collectAsState()
    OpenTappedMessages(viewModel.sideEffects)
    CenterNotificationList(state.screenState, state.notifications, R.string.notification_center_promo_empty, { viewModel.dispatch(PromoNotificationsIntent.Refresh) }, { viewModel.dispatch(PromoNotificationsIntent.Open(it)) }, modifier)
}

/** The orders tab: the user's order messages, from its store (OrdersStoreHolder), kept while the tab shows. */
@Composable
fun OrdersNotificationsContent(modifier: Modifier = Modifier) {
    // The store is injected, not created here, so it can outlive this composable; the reset below
    // is what ends its state.
    val store = koinInject<OrdersStoreHolder>()
    // Keyed on the store, reset runs when the tab leaves composition or a different store is
    // injected.
    DisposableEffect(store) { onDispose { store.reset() } }
    // remember(store) keeps one flow across recompositions, so collection does not restart;
    // INITIAL_STATE is shown until the first emission.
    val state by remember(store) { StoreFlows.states(store) }.collectAsState(OrderNotificationsState.INITIAL_STATE)
    // The labels flow is remembered so that the LaunchedEffect keyed on it does not restart on
    // every recomposition.
    OpenTappedMessages(remember(store) { StoreFlows.labels(store) })
    CenterNotificationList(state.screenState, state.notifications, R.string.notification_center_orders_empty, { store.setState(PromoNotificationsIntent.Refresh) }, { store.setState(PromoNotificationsIntent.Open(it)) }, modifier)
}

/**
 * Opens what a tapped message leads to (its store's labels): an order or the seller's review form
 * through the centre's navigator, a link through the app's link routes, else in the web view.
 */
@Composable
private fun OpenTappedMessages(labels: Flow<*>) {
    // The context's activity must be a BaseFragmentActivity, or this cast throws.
    val activity = LocalContext.current.findActivity() as BaseFragmentActivity
    val navControllers = LocalNavControllers.current
    val deepLinkRouter = koinInject<DeepLinkRouter>()
    // The navigator is rebuilt only when the nav controllers change.
    val navigator = remember(navControllers) { NotificationsCenterNavigator(navControllers.root) }
    // Keyed on labels: a new flow cancels the old collection and starts a new one, and collection
    // stops when this composable leaves.
    LaunchedEffect(labels) {
        // Because the flow is Flow<*>, a label of any other type matches no branch and is ignored.
        labels.collect { label ->
            when (label) {
                is PromoNotificationsLabel.OpenOrder -> navigator.openOrderDetails(activity, label.orderId)
                is PromoNotificationsLabel.OpenCompanyReview -> navigator.openCompanyReview(activity, label.orderId, label.companyId, null)
                is PromoNotificationsLabel.OpenLink -> {
                    // A router is built for each link from the root and tab controllers and the
                    // activity's Koin scope, so the activity must also implement
                    // AndroidScopeComponent.
                    val router = createAppNavigator(activity, navControllers.root, navControllers.tabs, (activity as AndroidScopeComponent).scope)
                    // As a promo push's link (PromoOpener), in this coroutine: a link no route takes opens in the web view.
                    if (!deepLinkRouter.route(Intent(Intent.ACTION_VIEW, Uri.parse(label.link)), router)) router.openWebView(label.link, true)
                }
            }
        }
    }
}

/** A tab's messages, unread ones in bold, a tap opens one; while loading a spinner, with none [emptyText], on a failure a retry button. */
@Composable
private fun CenterNotificationList(
    screenState: PromoNotificationsState.ScreenState,
    notifications: List<CenterNotification>,
    emptyText: Int,
    onRetry: () -> Unit,
    onOpen: (CenterNotification) -> Unit,
    modifier: Modifier,
) {
    when (screenState) {
        // Every non-content state fills the available size and centres its content.
        PromoNotificationsState.ScreenState.LOADING -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        PromoNotificationsState.ScreenState.EMPTY -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(emptyText))
        }
        // Retry calls onRetry; on the promo tab that dispatches Refresh, which starts a new load.
        PromoNotificationsState.ScreenState.ERROR -> Column(
            modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.error_fetch_data))
            Button(onClick = onRetry) {
                Text(stringResource(R.string.core_resources_pagination_error_reload_button_repeat))
            }
        }
        // With key = id, Compose keeps each row's state across reloads and reorders; ids must be
        // unique in the list, because LazyColumn rejects duplicate keys.
        PromoNotificationsState.ScreenState.CONTENT -> LazyColumn(modifier.fillMaxSize()) {
            items(notifications, key = { it.id }) { notification ->
                Column(Modifier.fillMaxWidth().clickable { onOpen(notification) }.padding(16.dp)) {
                    Text(notification.title, fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.Bold)
                    Text(notification.text)
                }
                // A divider follows every row, the last one included.
                HorizontalDivider()
            }
        }
    }
}

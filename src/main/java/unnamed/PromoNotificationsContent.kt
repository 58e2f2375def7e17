package unnamed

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.notification.center.orders.mvi.OrderNotificationsState
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsIntent
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsState

/** The notification centre's promo tab: the user's promo messages. */
@Composable
fun PromoNotificationsContent(modifier: Modifier = Modifier) {
    val viewModel = koinViewModel<PromoNotificationsViewModel>()
    val state by viewModel.uiState.collectAsState()
    CenterNotificationList(state.screenState, state.notifications, R.string.notification_center_promo_empty, { viewModel.dispatch(PromoNotificationsIntent.Refresh) }, modifier)
}

/** The orders tab: the user's order messages, from its store (OrdersStoreHolder), kept while the tab shows. */
@Composable
fun OrdersNotificationsContent(modifier: Modifier = Modifier) {
    val store = koinInject<OrdersStoreHolder>()
    DisposableEffect(store) { onDispose { store.reset() } }
    val state by remember(store) { StoreFlows.states(store) }.collectAsState(OrderNotificationsState.INITIAL_STATE)
    CenterNotificationList(state.screenState, state.notifications, R.string.notification_center_orders_empty, { store.setState(PromoNotificationsIntent.Refresh) }, modifier)
}

/** A tab's messages, unread ones in bold; while loading a spinner, with none [emptyText], on a failure a retry button. */
@Composable
private fun CenterNotificationList(
    screenState: PromoNotificationsState.ScreenState,
    notifications: List<CenterNotification>,
    emptyText: Int,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    when (screenState) {
        PromoNotificationsState.ScreenState.LOADING -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        PromoNotificationsState.ScreenState.EMPTY -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(emptyText))
        }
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
        PromoNotificationsState.ScreenState.CONTENT -> LazyColumn(modifier.fillMaxSize()) {
            items(notifications, key = { it.id }) { notification ->
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(notification.title, fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.Bold)
                    Text(notification.text)
                }
                HorizontalDivider()
            }
        }
    }
}

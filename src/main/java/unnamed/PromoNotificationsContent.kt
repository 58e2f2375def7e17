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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsIntent
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsState

/** The notification centre's promo tab: the user's promo messages, unread ones in bold. */
@Composable
fun PromoNotificationsContent(modifier: Modifier = Modifier) {
    val viewModel = koinViewModel<PromoNotificationsViewModel>()
    val state by viewModel.uiState.collectAsState()
    when (state.screenState) {
        PromoNotificationsState.ScreenState.LOADING -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        PromoNotificationsState.ScreenState.EMPTY -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.notification_center_promo_empty))
        }
        PromoNotificationsState.ScreenState.ERROR -> Column(
            modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.error_fetch_data))
            Button(onClick = { viewModel.dispatch(PromoNotificationsIntent.Refresh) }) {
                Text(stringResource(R.string.core_resources_pagination_error_reload_button_repeat))
            }
        }
        PromoNotificationsState.ScreenState.CONTENT -> LazyColumn(modifier.fillMaxSize()) {
            items(state.notifications, key = { it.id }) { notification ->
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(notification.title, fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.Bold)
                    Text(notification.text)
                }
                HorizontalDivider()
            }
        }
    }
}

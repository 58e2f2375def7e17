package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListPayload
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState

/** The root graph's notification centre destination (see NotificationCenterLauncher). */
fun NavGraphBuilder.notificationCenterDestination() {
    composable<NotificationCenterRoute> { entry ->
        NotificationCenterScreen(entry.toRoute<NotificationCenterRoute>().tab)
    }
}

/** The notification centre: its orders, chat and promo tabs, opened on the asked one. */
@Composable
fun NotificationCenterScreen(initialTab: NotificationCenterState.Tab) {
    var selectedTab by rememberSaveable { mutableStateOf(initialTab) }
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().testTag("notification_center")) {
        TabRow(selectedTabIndex = selectedTab.ordinal) {
            NotificationCenterState.Tab.entries.forEach { tab ->
                Tab(
                    selected = tab == selectedTab,
                    onClick = { selectedTab = tab },
                    text = { Text(stringResource(tab.titleRes())) },
                )
            }
        }
        if (selectedTab == NotificationCenterState.Tab.ORDERS) OrdersNotificationsContent()
        if (selectedTab == NotificationCenterState.Tab.PROMO) PromoNotificationsContent()
        if (selectedTab == NotificationCenterState.Tab.CHAT) {
            RoomListScreen.RoomList(Modifier, RoomListPayload(RoomListPayload.Mode.ACTIVE)) { RoomLauncher.get().launch(context, it) }
        }
    }
}

private fun NotificationCenterState.Tab.titleRes(): Int = when (this) {
    NotificationCenterState.Tab.ORDERS -> R.string.notification_center_tab_orders
    NotificationCenterState.Tab.CHAT -> R.string.notification_center_tab_chat
    NotificationCenterState.Tab.PROMO -> R.string.notification_center_tab_promo
}

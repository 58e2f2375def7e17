package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Badge
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListPayload
import ua.midanor.b2c.feature.chat.roomlist.presentation.mvi.RoomListStore
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterIntent
import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState
import ua.midanor.b2c.feature.notification.center.di.ChatMode
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent

/** The root graph's notification centre destination (see NotificationCenterLauncher). */
fun NavGraphBuilder.notificationCenterDestination() {
    composable<NotificationCenterRoute> { entry ->
        val route = entry.toRoute<NotificationCenterRoute>()
        NotificationCenterScreen(route.tab, route.source)
    }
}

/**
 * The notification centre: its orders, chat and promo tabs, opened on the asked one from [source],
 * each with its unread count. Its store (NotificationCenterStore) selects the
 * tabs: leaving the orders or promo tab marks it read.
 */
@Composable
fun NotificationCenterScreen(initialTab: NotificationCenterState.Tab, source: NotificationCenterPromEvent.NotificationCenterSource) {
    val context = LocalContext.current
    val storeFactory = koinInject<StoreFactory>()
    // The chat tab's store binds the chat service: it is made when that tab first shows, and the
    // container's chat mode choice goes to it.
    val roomStore = remember { lazy { RoomListStore(storeFactory, RoomListPayload(RoomListPayload.Mode.ACTIVE), context) } }
    val chatModeSource = remember {
        object : ChatModeSource {
            override suspend fun load(chatMode: ChatMode) = RoomListModeSource(roomStore.value).load(chatMode)
        }
    }
    val store = koinInject<NotificationCenterStore> { parametersOf(source, initialTab, chatModeSource) }
    DisposableEffect(store) { onDispose { store.reset(); if (roomStore.isInitialized()) roomStore.value.reset() } }
    val state by remember(store) { StoreFlows.states(store) }.collectAsState(store.state)
    val selectedTab = state.selectedTab
    Column(Modifier.fillMaxSize().testTag("notification_center")) {
        TabRow(selectedTabIndex = selectedTab.ordinal) {
            NotificationCenterState.Tab.entries.forEach { tab ->
                Tab(
                    selected = tab == selectedTab,
                    onClick = { store.setState(NotificationCenterIntent.TabSelected(tab)) },
                    text = { Text(stringResource(tab.titleRes())) },
                    icon = {
                        // Each tab carries its unread count (the chat's: its rooms with unread messages).
                        val unread = when (tab) {
                            NotificationCenterState.Tab.ORDERS -> state.orders
                            NotificationCenterState.Tab.PROMO -> state.promo
                            NotificationCenterState.Tab.CHAT -> state.tabs[tab] ?: 0
                        }
                        // the count in the tab's icon slot, above the name, so both read whole in a tab's width
                        if (unread > 0) Badge { Text(unread.toString()) }
                    },
                )
            }
        }
        if (selectedTab == NotificationCenterState.Tab.ORDERS) OrdersNotificationsContent()
        if (selectedTab == NotificationCenterState.Tab.PROMO) PromoNotificationsContent()
        if (selectedTab == NotificationCenterState.Tab.CHAT) {
            RoomListScreen.RoomList(Modifier, RoomListPayload(RoomListPayload.Mode.ACTIVE), roomStore.value) { RoomLauncher.get().launch(context, it) }
        }
    }
}

private fun NotificationCenterState.Tab.titleRes(): Int = when (this) {
    NotificationCenterState.Tab.ORDERS -> R.string.notification_center_tab_orders
    NotificationCenterState.Tab.CHAT -> R.string.notification_center_tab_chat
    NotificationCenterState.Tab.PROMO -> R.string.notification_center_tab_promo
}

package ua.midanor.b2c.feature.notification.center.container.mvi

import unnamed.CenterNotification

/** What the notification centre's container tells its screen: the tab it switched to, hide, refreshing, ... */
sealed class CartListMessage {
    data class ShowError(val item: CenterNotification) : CartListMessage()
    data class ShowInfo(val item: CenterNotification) : CartListMessage()
    /** The orders and promo tabs' unread counts, and the other tabs'. */
    data class ShowNotifications(val orders: Int, val promo: Int, val tabs: Map<NotificationCenterState.Tab, Int>) : CartListMessage()
    object Hide : CartListMessage()
    data class Refreshing(val isRefreshing: Boolean) : CartListMessage()
    data class TabChanged(val tab: NotificationCenterState.Tab) : CartListMessage()
}

/*
 * User actions the container's store receives from its screen; three carry a tab or a chat mode,
 * and the other six are data-free singleton objects, so a when can match them without is.
 */
package ua.midanor.b2c.feature.notification.center.container.mvi

import ua.midanor.b2c.feature.notification.center.di.ChatMode

/** What the user does in the notification centre's container. */
sealed class NotificationCenterIntent {
    data class TabSelected(val tab: NotificationCenterState.Tab) : NotificationCenterIntent()
    data class ClearTabNotifications(val tab: NotificationCenterState.Tab) : NotificationCenterIntent()
    data class ChatModeChanged(val mode: ChatMode) : NotificationCenterIntent()
    object Refresh : NotificationCenterIntent()
    object OpenSettings : NotificationCenterIntent()
    object OpenHelp : NotificationCenterIntent()
    object OpenOrders : NotificationCenterIntent()
    object ClearAll : NotificationCenterIntent()
    object MarkAllRead : NotificationCenterIntent()
}

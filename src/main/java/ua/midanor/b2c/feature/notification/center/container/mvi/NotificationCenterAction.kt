package ua.midanor.b2c.feature.notification.center.container.mvi

import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent
import unnamed.CenterNotification

/** What the program and the screen tell the notification centre's container. */
sealed class NotificationCenterAction {
    /** A tab was clicked in the centre opened from [event]. */
    data class TabClicked(val tab: NotificationCenterState.Tab, val event: NotificationCenterPromEvent.NotificationCenterSource) : NotificationCenterAction()
    data class ItemClicked(val item: CenterNotification) : NotificationCenterAction()
    data class ItemLongClicked(val item: CenterNotification) : NotificationCenterAction()
    /** The unread counts changed (the bootstrapper's counters). */
    data class Scrolled(val info: ScrollInfo) : NotificationCenterAction()
    /** The other tabs' unread counts changed (the chat's). */
    data class Loaded(val data: Map<NotificationCenterState.Tab, Int>) : NotificationCenterAction()
    object Empty : NotificationCenterAction()

    /** The unread counts under the executor's names: the orders tab's ([position]) and the promo tab's ([offset]). */
    data class ScrollInfo(val position: Int, val offset: Int)
}

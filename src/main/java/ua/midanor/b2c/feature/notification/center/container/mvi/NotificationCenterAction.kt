package ua.midanor.b2c.feature.notification.center.container.mvi

import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent
import unnamed.CenterNotification

/** What the program and the screen tell the notification centre's container. */
sealed class NotificationCenterAction {
    /** A tab was clicked in the centre opened from [event]. */
    data class TabClicked(val tab: NotificationCenterState.Tab, val event: NotificationCenterPromEvent.NotificationCenterSource) : NotificationCenterAction()
    data class ItemClicked(val item: CenterNotification) : NotificationCenterAction()
    data class ItemLongClicked(val item: CenterNotification) : NotificationCenterAction()
    data class Scrolled(val info: ScrollInfo) : NotificationCenterAction()
    data class Loaded(val data: List<CenterNotification>) : NotificationCenterAction()
    object Empty : NotificationCenterAction()

    /** The first visible item and its offset. */
    data class ScrollInfo(val position: Int, val offset: Int)
}

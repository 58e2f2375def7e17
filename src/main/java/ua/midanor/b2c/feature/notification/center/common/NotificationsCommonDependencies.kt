package ua.midanor.b2c.feature.notification.center.common

import kotlinx.coroutines.channels.Channel

/**
 * What the notification centre's container sends to its tabs: scroll a tab to its top, clear a tab,
 * mark all as read. One instance is shared by the container and the tabs; each channel keeps the
 * latest request until a tab takes it.
 */
class NotificationsCommonDependencies {
    private val scrollToTab = Channel<ActionScrollToTop>(Channel.CONFLATED)
    private val clear = Channel<ActionVisibility.Action>(Channel.CONFLATED)
    private val markAll = Channel<Unit>(Channel.CONFLATED)

    fun scrollToTabChannel(): Channel<ActionScrollToTop> = scrollToTab

    fun clearChannel(): Channel<ActionVisibility.Action> = clear

    fun markAllChannel(): Channel<Unit> = markAll
}

package ua.midanor.b2c.feature.notification.center.container.mvi

/**
 * What the notification centre shows: the selected tab, whether it has content, the unread
 * counters of the orders and promo tabs, and the other tabs' (the chat's unread rooms), by tab.
 */
data class NotificationCenterState(
    val selectedTab: Tab,
    val screenState: ScreenState,
    val orders: Int,
    val promo: Int,
    val tabs: Map<Tab, Int> = emptyMap(),
) {

    /** The centre's tabs, in the order they are shown. */
    enum class Tab {
        ORDERS,
        CHAT,
        PROMO,
    }

    /** LOADING until the user is known; HIDDEN for a guest, who gets no notifications. */
    enum class ScreenState {
        LOADING,
        CONTENT,
        HIDDEN,
    }

    companion object {
        /** The state a store starts with: orders tab, nothing loaded yet. */
        val initial = NotificationCenterState(Tab.ORDERS, ScreenState.LOADING, 0, 0)
    }
}

package ua.midanor.b2c.feature.notification.center.container.mvi

/**
 * What the notification centre shows: the selected tab, whether it has content, and the unread
 * counters of the orders and promo tabs.
 */
data class NotificationCenterState(
    val selectedTab: Tab,
    val screenState: ScreenState,
    val orders: Int,
    val promo: Int,
) {
    /** The tabs shown, in their order. */
    val tabs: List<Tab> get() = Tab.entries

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

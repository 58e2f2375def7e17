package ua.midanor.b2c.feature.notification.center.orders.mvi

import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsState
import unnamed.CenterNotification

/** What the orders tab of the notification centre shows: its messages once loaded, or why there are none. */
data class OrderNotificationsState(
    val screenState: PromoNotificationsState.ScreenState,
    val notifications: List<CenterNotification>,
) {
    companion object {
        /** The state every orders store starts with: loading, nothing shown yet. */
        val INITIAL_STATE = OrderNotificationsState(PromoNotificationsState.ScreenState.LOADING, emptyList())
    }
}

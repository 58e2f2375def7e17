package ua.midanor.b2c.feature.notification.center.container.mvi

import unnamed.Reducer

/**
 * Folds the container's messages into its state: the tab it switched to, hidden for a guest, the
 * content once the signed-in user is known, the tabs' unread counts.
 */
class NotificationCenterReducer : Reducer<NotificationCenterState, CartListMessage> {
    override fun reduce(state: NotificationCenterState, msg: CartListMessage): NotificationCenterState = when (msg) {
        is CartListMessage.TabChanged -> state.copy(selectedTab = msg.tab)
        CartListMessage.Hide -> state.copy(screenState = NotificationCenterState.ScreenState.HIDDEN)
        is CartListMessage.Refreshing -> state.copy(screenState = NotificationCenterState.ScreenState.CONTENT)
        is CartListMessage.ShowNotifications -> state.copy(orders = msg.orders, promo = msg.promo, tabs = msg.tabs)
        else -> state
    }
}

package ua.midanor.b2c.feature.notification.center.promo.mvi

import unnamed.CenterNotification
import unnamed.Reducer

/** What the promo tab's executor reports: a load started, its messages, or its failure. */
sealed interface PromoNotificationsMessage {
    data object Loading : PromoNotificationsMessage

    data class Loaded(val notifications: List<CenterNotification>) : PromoNotificationsMessage

    data object Failed : PromoNotificationsMessage
}

/** Folds the executor's messages into the promo tab's state; no messages is the empty screen. */
class PromoNotificationsReducer : Reducer<PromoNotificationsState, PromoNotificationsMessage> {
    override fun reduce(state: PromoNotificationsState, msg: PromoNotificationsMessage): PromoNotificationsState = when (msg) {
        PromoNotificationsMessage.Loading -> state.copy(screenState = PromoNotificationsState.ScreenState.LOADING)
        is PromoNotificationsMessage.Loaded -> PromoNotificationsState(
            if (msg.notifications.isEmpty()) PromoNotificationsState.ScreenState.EMPTY else PromoNotificationsState.ScreenState.CONTENT,
            msg.notifications,
        )
        PromoNotificationsMessage.Failed -> state.copy(screenState = PromoNotificationsState.ScreenState.ERROR)
    }
}

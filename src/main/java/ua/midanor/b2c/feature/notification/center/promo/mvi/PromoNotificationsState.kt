package ua.midanor.b2c.feature.notification.center.promo.mvi

import unnamed.CenterNotification

/** What the promo tab of the notification centre shows: its messages once loaded, or why there are none. */
data class PromoNotificationsState(
    val screenState: ScreenState,
    val notifications: List<CenterNotification>,
) {
    enum class ScreenState {
        LOADING,
        CONTENT,
        EMPTY,
        ERROR,
    }

    companion object {
        /** The state a store starts with: loading, nothing shown yet. */
        val initial = PromoNotificationsState(ScreenState.LOADING, emptyList())
    }
}

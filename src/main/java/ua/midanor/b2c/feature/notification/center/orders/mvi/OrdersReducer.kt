/*
 * Reuses the promo tab's reducer for the orders tab by converting the state both ways around each
 * call.
 */
package ua.midanor.b2c.feature.notification.center.orders.mvi

import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsMessage
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsReducer
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsState
import unnamed.Reducer

/** Folds the orders executor's messages into the orders tab's state, by the promo tab's rules. */
class OrdersReducer : Reducer<OrderNotificationsState, PromoNotificationsMessage> {
    private val promo = PromoNotificationsReducer()

    /**
     * Both states hold the same ScreenState enum and list, so nothing is lost in the round trip;
     * for example, Loaded(emptyList()) yields EMPTY with no messages.
     */
    override fun reduce(state: OrderNotificationsState, msg: PromoNotificationsMessage): OrderNotificationsState =
        promo.reduce(PromoNotificationsState(state.screenState, state.notifications), msg)
            .let { OrderNotificationsState(it.screenState, it.notifications) }
}

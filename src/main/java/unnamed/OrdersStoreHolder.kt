package unnamed

import ua.midanor.b2c.feature.notification.center.orders.mvi.OrderNotificationsState
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsIntent

/** The orders tab's store (StateHolder2), made by the app's StoreFactory with OrdersPresenter as its executor. */
class OrdersStoreHolder(
    store: StateHolder2<PromoNotificationsIntent, OrderNotificationsState, Any>,
) : StateHolder2<PromoNotificationsIntent, OrderNotificationsState, Any> by store

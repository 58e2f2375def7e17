package ua.midanor.b2c.feature.notification.center.orders.mvi

import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsIntent
import ua.midanor.b2c.feature.notification.center.promo.mvi.PromoNotificationsMessage
import unnamed.Analytics
import unnamed.NotificationRepository
import unnamed.OrdersPresenterContract
import unnamed.PromoNotificationsExecutor

/**
 * The orders tab's executor: loads the user's order messages on the store's DEFAULT action and on
 * Refresh, the way the promo tab's executor loads the promo ones.
 */
class OrdersPresenter(
    repository: NotificationRepository,
    analytics: Analytics,
) : OrdersPresenterContract<PromoNotificationsIntent, OrdersAction, OrderNotificationsState, PromoNotificationsMessage, Any> {

    private val loader = PromoNotificationsExecutor(repository, analytics, NotificationCenterState.Tab.ORDERS)

    override fun init(callbacks: OrdersPresenterContract.Callbacks<OrderNotificationsState, PromoNotificationsMessage, OrdersAction, Any>) {
        loader.callbacks = callbacks
    }

    override fun executeIntent(intent: PromoNotificationsIntent) = loader.executeIntent(intent)

    override fun executeAction(action: OrdersAction) {
        when (action) {
            OrdersAction.DEFAULT -> loader.load()
        }
    }

    override fun dispose() = loader.dispose()
}

@file:JvmName("OrderDetailsNavigation")

package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ua.midanor.b2c.Router
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity

/*
 * The order screens that AppNavigator3 opens through its nav controllers: the order's details
 * (OrderDetailsActivity) and the order history (HistoryActivity), started from the controller's
 * context. Java callers
 * (ChatNavigator, NotificationsCenterNavigator, OrderNavigator2) name its class OrderDetailsNavigation.
 */

/** The order's details screen for the payload's order. */
fun NavController.navigateToOrderDetails(payload: OrderDetailsState.Payload, navOptions: NavOptions? = null) {
    OrderDetailsActivity.Companion().start(context, payload, null)
}

/** The order history, scrolled to the order with this number. */
fun NavController.navigateToOrderByIndex(orderIndex: Int) {
    Router.openHistoryOrder(context, orderIndex.toLong())
}

/** The order history from its start. */
fun NavController.openOrdersList() {
    Router.openHistory(context)
}

@file:JvmName("OrderDetailsNavigation")

package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ua.midanor.b2c.Router
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState
import ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity

/*
 * The order screens that AppNavigator3 opens through its nav controllers: the order's details
 * (OrderDetailsActivity), started from the controller's context, the order history (the newer
 * OrderHistoryScreen in the tabs' graph) and one order of the older history (HistoryActivity). Java callers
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

/** The order history from its start, in this controller's graph (the cabinet tab's). */
fun NavController.openOrdersList() {
    navigate(OrderHistoryRoute)
}

/*
 * StartLoading and Unauthorized carry nothing and are singletons, and every other message wraps
 * exactly one value. None of these are data classes, so two messages with equal payloads are never
 * equal and are told apart only by identity.
 */
package ua.midanor.b2c.feature.order.details.mvi

import ua.midanor.b2c.component.order.domain.model.ExpansionButtonDomainModel
import ua.midanor.b2c.component.order.domain.model.FavoriteState
import ua.midanor.b2c.component.order.domain.model.OrderReceipt
import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent
import unnamed.FlagEvent
import unnamed.HorizontalProductBlock

/** What the order details store's work reports to its reducer (OrderDetailsReducer.reduce). */
sealed class OrderDetailsMessage {
    object StartLoading : OrderDetailsMessage()

    object Unauthorized : OrderDetailsMessage()

    class ExpansionButtonChanged(val model: ExpansionButtonDomainModel) : OrderDetailsMessage()

    class FavoriteStateChanged(val state: FavoriteState) : OrderDetailsMessage()

    /**
     * Carries a whole OrderDetailsDataState, so one message can switch the screen between Data,
     * Error and Loading.
     */
    class DataStateChanged(val dataState: OrderDetailsDataState) : OrderDetailsMessage()

    class Failed(val error: Throwable) : OrderDetailsMessage()

    class FlagChanged(val event: FlagEvent) : OrderDetailsMessage()

    class ProductBlockEventReceived(val event: BlockEvent) : OrderDetailsMessage()

    /**
     * The block is nullable, so this message can also clear it, and OrderDetailsDataState.Data
     * accepts a null block too.
     */
    class ProductsBlockChanged(val block: HorizontalProductBlock?) : OrderDetailsMessage()

    /** The order's receipts, loaded after the order itself. */
    class PaymentMethodsLoaded(val paymentMethods: List<OrderReceipt>) : OrderDetailsMessage()
}

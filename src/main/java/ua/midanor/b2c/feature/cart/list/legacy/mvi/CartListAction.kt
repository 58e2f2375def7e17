package ua.midanor.b2c.feature.cart.list.legacy.mvi

import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent

/**
 * What the program (not the screen) tells the cart list: the store's start (Init), the cart or the
 * user changed elsewhere, a delivery subscription was taken, a product row's event, the checkout's
 * result.
 */
sealed class CartListAction {
    object Init : CartListAction()

    object BasketChanged : CartListAction()

    object UserChanged : CartListAction()

    object SubscriptionActivated : CartListAction()

    /** An event of the recommendations row. */
    data class HorizontalBlockActionReceived(val action: BlockEvent) : CartListAction()

    /** An event of the viewed products row. */
    data class ViewedBlockActionReceived(val action: BlockEvent) : CartListAction()

    data class CheckoutResultReceived(val result: Any) : CartListAction()
}

package unnamed

import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderBaseReviewDomainModel
import ua.midanor.b2c.core.order.OrderStatus

/** Which of an order's actions its card puts forward as the main button. */
object OrderActionPolicy {
    /** A finished order asks for its seller's review, a cancelled one to be ordered again; others have none. */
    fun primaryAction(order: OrderBaseDomainModel): OrderAction? = when {
        order.review is OrderBaseReviewDomainModel.AddReview -> OrderAction.AddReview
        order.status.status == OrderStatus.CANCELLED && order.actions.canBeReordered -> OrderAction.Reorder
        else -> null
    }
}

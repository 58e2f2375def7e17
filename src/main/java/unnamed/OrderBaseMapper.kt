/*
 * Turns an order of the details screen, or one from the history, into the shared base model that
 * the order actions work on. The history case goes to a new OrderHistoryMapper on each call. The
 * details case is built here field by field. Only the payment's title, type, part text, status and
 * native payment config carry over; its other payment fields become null, false or an empty
 * string.
 */
package unnamed

import ua.midanor.b2c.component.order.domain.model.OrderBaseActionsDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderBasePaymentDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderBaseReviewDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderBaseStatusDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderBaseTotalDomainModel
import ua.midanor.b2c.component.order.domain.model.OrderPaymentType
import ua.midanor.b2c.component.order.domain.model.exception.OrderBaseDelivery
import ua.midanor.b2c.core.order.OrderStatus
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDomainModel
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsReviewDomainModel
import ua.midanor.b2c.feature.order.history.domain.model.OrderHistoryDomainModel

/**
 * The order details as the order's actions (OrderActionDelegate) take an order: an online payment
 * is still needed while an order paid online is neither paid, delivered nor cancelled.
 */
class OrderBaseMapper {
    /** An order of the history as the order's actions take it (OrderHistoryMapper's mapping). */
    fun mapOrder(order: OrderHistoryDomainModel): OrderBaseDomainModel = OrderHistoryMapper().mapOrder(order)

    /**
     * The details store calls this whenever it needs the base model: when the order actions look
     * an order up by id, and before it builds the OrderDetail for the wallet payment.
     */
    fun map(order: OrderDetailsDomainModel): OrderBaseDomainModel {
        val payment = order.payment
        val status = order.status.status
        // Example: a PaymentInParts order gets true for the parts flag only while its status is
        // none of PAID, DELIVERED or CANCELLED. The same order in CANCELLED gets false for both
        // payment flags.
        val unpaid = status != OrderStatus.PAID && status != OrderStatus.DELIVERED && status != OrderStatus.CANCELLED
        // The arguments are positional, so their order must follow the base model's constructor. A
        // missing delivery stays null. Any review other than AddReview, including Info, becomes
        // null.
        return OrderBaseDomainModel(
            order.id,
            order.cartId,
            order.currencyCode,
            OrderBaseStatusDomainModel(status, order.status.text),
            order.subscriptionInfo,
            order.actions.let { OrderBaseActionsDomainModel(it.isArchived, it.canHaveReport, it.canBeCancelled, it.canBeReordered, it.source) },
            order.company,
            order.productsBlock.products,
            order.delivery?.let { OrderBaseDelivery(it.id, it.postalType, it.name, it.declarationId, it.price, it.promotion) },
            OrderBasePaymentDomainModel(
                null, payment.paymentTitle, payment.paymentType, null, payment.partText, null,
                payment.paymentType is OrderPaymentType.PromPayment && unpaid,
                payment.paymentType is OrderPaymentType.PaymentInParts && unpaid,
                false, payment.status, "", payment.nativePaymentConfig,
            ),
            order.contacts,
            order.comment,
            if (order.review is OrderDetailsReviewDomainModel.AddReview) OrderBaseReviewDomainModel.AddReview.INSTANCE else null,
            order.total.let { OrderBaseTotalDomainModel(it.total, it.additionalInfo, it.discountAmount, it.promoCodeDiscount, it.basePrice, it.totalPrice) },
        )
    }
}

/*
 * Each track method builds one small event value and passes it to Analytics2.track. The data
 * classes carry the order id and, where needed, a paid flag or a card kind; the two objects are
 * events with no data.
 */
package unnamed

import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageState

/** Tells the app's analytics what the buyer sees and does on the thank-you page. */
class ThankYouPageAnalytics(private val analytics: Analytics2) {
    /**
     * isPaid is false when the payment status is missing, as well as when the status says unpaid.
     */
    fun trackScreenShown(state: ThankYouPageState) =
        analytics.track(ScreenShown(state.payload.orderDetail.id, state.payload.orderPaymentStatus?.isPaid == true))

    fun trackPayClick(order: OrderDetail) = analytics.track(PayClick(order.id))

    fun trackCopyOrderId() = analytics.track(CopyOrderId)

    /**
     * The card kind is reported as the runtime class's simple name, so the reported value follows
     * the SelectedCard subclass actually passed.
     */
    fun trackPaymentMethodSelected(order: OrderDetail, selectedCard: SelectedCard) =
        analytics.track(PaymentMethodSelected(order.id, selectedCard::class.java.simpleName))

    fun trackOrderDetailsClick(order: OrderDetail) = analytics.track(OrderDetailsClick(order.id))

    fun trackCarInsuranceClick() = analytics.track(CarInsuranceClick)

    data class ScreenShown(val orderId: Long, val isPaid: Boolean)
    data class PayClick(val orderId: Long)
    object CopyOrderId
    data class PaymentMethodSelected(val orderId: Long, val card: String)
    data class OrderDetailsClick(val orderId: Long)
    object CarInsuranceClick
}

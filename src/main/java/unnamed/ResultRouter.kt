package unnamed

import android.app.Activity
import ua.midanor.b2c.component.fundraising.domain.mvi.FundraisingCredentials
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus
import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.feature.order.typ.mvi.ThankYouPageState
import ua.midanor.b2c.feature.order.typ.presentation.TypRoute

/** Where an order goes on to once its payment flow ends: the thank-you page with the order, its payment status and the way it was paid. */
interface ResultRouter {
    fun route(
        activity: Activity,
        order: OrderDetail,
        orderPaymentStatus: OrderPaymentStatus,
        paymentInPartsStatus: PaymentInPartsStatus?,
        credentials: FundraisingCredentials,
    )
}

/** The payment flow's router: the order goes on to its thank-you page (TypRoute) with how its payment ended. */
class ThankYouPageResultRouter : ResultRouter {
    override fun route(
        activity: Activity,
        order: OrderDetail,
        orderPaymentStatus: OrderPaymentStatus,
        paymentInPartsStatus: PaymentInPartsStatus?,
        credentials: FundraisingCredentials,
    ) = TypRoute.start(activity, ThankYouPageState.Payload(order, orderPaymentStatus, paymentInPartsStatus))
}

package unnamed

import android.app.Activity
import ua.midanor.b2c.component.fundraising.domain.mvi.FundraisingCredentials
import ua.midanor.b2c.core.moneybox.domain.OrderDetail
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus
import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus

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

/**
 * The payment flow's router. The thank-you page (TypRoute and its screen) is not in the build
 * (README), so the order goes on no further than the payment flow's own result, which the screen
 * that started the flow receives.
 */
class ThankYouPageResultRouter : ResultRouter {
    override fun route(
        activity: Activity,
        order: OrderDetail,
        orderPaymentStatus: OrderPaymentStatus,
        paymentInPartsStatus: PaymentInPartsStatus?,
        credentials: FundraisingCredentials,
    ) = Unit
}

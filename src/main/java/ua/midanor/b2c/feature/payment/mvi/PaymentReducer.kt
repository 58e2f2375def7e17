package ua.midanor.b2c.feature.payment.mvi

import ua.midanor.b2c.core.prom.pay.domain.model.PaymentCredentials
import ua.midanor.b2c.feature.payment.mvi.PaymentState.ScreenState
import unnamed.Reducer

/**
 * The payment's reducer: a status check counts its attempts (the executor stops polling past its
 * limit), statuses go to the order's or the delivery's part, a tokenized card keeps its token in the
 * credentials, and a 3DS request shows the service's page.
 */
class PaymentReducer : Reducer<PaymentState, ConfigMapper> {
    override fun reduce(state: PaymentState, msg: ConfigMapper): PaymentState = when (msg) {
        is ConfigMapper.StatusCheckStarted -> {
            val checking = state.screenState as? ScreenState.StatusChecking
            state.copy(state.payload, ScreenState.StatusChecking(if (checking == null) 0 else checking.attemptsCount + 1), state.exitOverlayShown, state.paymentStatus)
        }
        is ConfigMapper.PaymentStatusReceived -> state.copy(state.payload, state.screenState, state.exitOverlayShown, msg.status)
        is ConfigMapper.Order -> state.copy(state.payload, state.screenState, state.exitOverlayShown, state.paymentStatus.copy(status = msg.status))
        is ConfigMapper.Delivery -> state.copy(state.payload, state.screenState, state.exitOverlayShown, state.paymentStatus.copy(deliveryStatus = msg.status))
        is ConfigMapper.ThreeDs -> {
            val p = state.payload
            val card = p.credentials as? PaymentCredentials.NewCard
            if (card == null) state else state.copy(
                p.copy(p.orderId, p.signedOrderId, p.jwt, p.merchantId, p.cartId, p.paymentType, card.copy(token = msg.token), p.source, p.orderBenefits),
                state.screenState, state.exitOverlayShown, state.paymentStatus,
            )
        }
        is ConfigMapper.Native -> state.copy(state.payload, ScreenState.Verification3DS(msg.redirect.url, msg.redirect.resultUrl), state.exitOverlayShown, state.paymentStatus)
        is ConfigMapper.Closed -> state
    }
}

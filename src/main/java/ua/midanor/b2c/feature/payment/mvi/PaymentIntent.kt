package ua.midanor.b2c.feature.payment.mvi

/** What the payment screen asks of its executor: the 3DS page went to a URL, or the buyer leaves. */
sealed class PaymentIntent {
    data class Redirect3ds(val url: String) : PaymentIntent()

    data object Finish : PaymentIntent()
}

package unnamed

import kotlinx.coroutines.CompletableDeferred
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.core.prom.pay.domain.model.OrderPaymentStatus
import ua.midanor.b2c.feature.payment.mvi.ConfigMapper
import ua.midanor.b2c.feature.payment.mvi.PaymentAnalytics
import ua.midanor.b2c.feature.payment.mvi.PaymentExecutor
import ua.midanor.b2c.feature.payment.mvi.PaymentIntent
import ua.midanor.b2c.feature.payment.mvi.PaymentOutcome
import ua.midanor.b2c.feature.payment.mvi.PaymentReducer
import ua.midanor.b2c.feature.payment.mvi.PaymentState

/**
 * The payment flow's view model: each payment runs in its own store (StateHolder2) with
 * PaymentExecutor as its executor and PaymentReducer folding its messages, from the payload's
 * state; it gives the order's payment status that the payment finishes with.
 */
class PaymentViewModel(
    private val storeFactory: StoreFactory,
    private val paymentRepository: PaymentRepository,
    private val logger: Logger,
    private val tokenizeCardUseCase: TokenizeCardUseCase,
    private val analytics: PaymentAnalytics,
    private val performance: PerformanceMonitor,
) {
    suspend fun pay(payload: PaymentState.Payload): OrderPaymentStatus {
        lateinit var executor: PaymentExecutor
        val store = storeFactory.create<PaymentIntent, PaymentAction, ConfigMapper, PaymentState, PaymentOutcome>(
            "PaymentStore", true,
            PaymentState(payload, PaymentState.ScreenState.Loading.INSTANCE, false, payload.orderPaymentStatus), null,
            { PaymentExecutor(paymentRepository, logger, tokenizeCardUseCase, analytics, performance).also { executor = it } },
            PaymentReducer(),
        )
        val finished = CompletableDeferred<PaymentOutcome.Finished>()
        val events = store.observeEvents { if (it is PaymentOutcome.Finished) finished.complete(it) }
        try {
            executor.dispatchAction(PaymentAction.Start)
            return finished.await().paymentStatus
        } finally {
            events.dispose()
            store.reset()
        }
    }
}

package unnamed

import ua.midanor.b2c.feature.payment.mvi.PaymentExecutor
import ua.midanor.b2c.feature.payment.mvi.PaymentOutcome

/** Hands the payment executor's outcomes to its store's event observers. */
internal class OutcomeHandler(private val executor: PaymentExecutor) {
    fun emit(outcome: PaymentOutcome) = executor.publish(outcome)
}

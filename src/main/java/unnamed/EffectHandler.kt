package unnamed

import ua.midanor.b2c.feature.payment.mvi.ConfigMapper
import ua.midanor.b2c.feature.payment.mvi.PaymentExecutor

/** Hands the payment executor's messages to its store, whose reducer folds them into the state. */
internal class EffectHandler(private val executor: PaymentExecutor) {
    fun emit(message: ConfigMapper) = executor.applyMessage(message)
}

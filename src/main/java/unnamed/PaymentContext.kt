package unnamed

import kotlinx.coroutines.CoroutineScope
import ua.midanor.b2c.feature.payment.mvi.PaymentState

/** What the payment executor's steps work with: the state now, where messages and outcomes go, and the scope they run in. */
internal class PaymentContext(
    val stateStore: () -> PaymentState,
    val effects: EffectHandler,
    val outcomes: OutcomeHandler,
    val scope: CoroutineScope,
)

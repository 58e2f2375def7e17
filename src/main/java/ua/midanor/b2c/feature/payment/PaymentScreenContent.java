/*
 * Lets the payment graph's PAYMENT destination run PaymentDestination as a four-argument function:
 * it ignores the scope and back-stack entry and returns Unit.
 */
package ua.midanor.b2c.feature.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The payment graph's PAYMENT destination: the payment of the shared payload state. */
public final class PaymentScreenContent implements Function4 {
    public final PaymentFlowActivity activity;
    public final MutableState payloadState;

    public PaymentScreenContent(PaymentFlowActivity activity, MutableState payloadState) {
        this.activity = activity;
        this.payloadState = payloadState;
    }

    @Override
    public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // The composer is cast from its untyped argument, and 0 takes the place of the changed
        // flags passed in.
        PaymentFlowScreensKt.PaymentDestination(activity, payloadState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

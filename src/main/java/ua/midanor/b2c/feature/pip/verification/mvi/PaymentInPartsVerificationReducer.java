/*
 * Reduces a state and an ExitOverlayMsg to a fresh state object; the untyped reduce required by
 * Reducer casts both arguments and forwards them to the typed one.
 */
package ua.midanor.b2c.feature.pip.verification.mvi;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Reducer;

/**
 * Updates the state once the exit overlay has been shown.
 */
public final class PaymentInPartsVerificationReducer implements Reducer {

    public PaymentInPartsVerificationState reduce(PaymentInPartsVerificationState paymentInPartsVerificationState, ExitOverlayMsg msg) {
        Intrinsics.checkNotNullParameter(paymentInPartsVerificationState, "<this>");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Any message other than ExitOverlayShown throws NoWhenBranchMatchedException.
        if (!(msg instanceof ExitOverlayMsg.ExitOverlayShown)) {
            throw new NoWhenBranchMatchedException();
        }
        // Mask 1 keeps the old payload and true becomes exitOverlayShown, so the result has the
        // same payload with the flag set.
        return PaymentInPartsVerificationState.copyWithDefaults(paymentInPartsVerificationState, null, true, 1, null);
    }

    @Override
    public Object reduce(Object state, Object msg) {
        return reduce((PaymentInPartsVerificationState) state, (ExitOverlayMsg) msg);
    }
}

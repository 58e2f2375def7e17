package ua.midanor.b2c.feature.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The payment graph's CARD_INPUT destination: the card input of the flow's activity, with the
 * shared payload state and the flow's nav controller.
 */
public final class CardInputScreenContent implements Function4 {
    public final PaymentFlowActivity activity;
    public final MutableState payloadState;
    public final NavController navController;

    public CardInputScreenContent(PaymentFlowActivity activity, MutableState payloadState, NavController navController) {
        this.activity = activity;
        this.payloadState = payloadState;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        PaymentFlowScreensKt.CardInputDestination(activity, payloadState, navController, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

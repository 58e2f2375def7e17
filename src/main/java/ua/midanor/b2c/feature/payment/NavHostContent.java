/*
 * Composable body that builds the navigation host for the payment flow. It starts at the route
 * named by the chosen PaymentFlowScreen and registers the CARD_INPUT and PAYMENT destinations. The
 * graph-building lambda is remembered and rebuilt only when the activity, the shared payload state
 * or the nav controller instance changes. Both destinations read and write the same MutableState.
 */
package ua.midanor.b2c.feature.payment;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavHostController;
import kotlin.collections.CollectionsKt;
import androidx.navigation.compose.NavHostKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NavHostContent implements Function2 {

    public final NavController navController;

    /**
     * State holding the payment state payload, shared by both destinations and by the activity's
     * root composable.
     */
    public final MutableState payloadState;

    public final PaymentFlowScreen screen;
    public final PaymentFlowActivity activity;

    public NavHostContent(NavController navController, PaymentFlowScreen paymentFlowScreen, PaymentFlowActivity paymentFlowActivity, MutableState mutableState) {
        this.navController = navController;
        this.screen = paymentFlowScreen;
        this.activity = paymentFlowActivity;
        this.payloadState = mutableState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int i) {
        // Skips the whole group when the low two bits of the mask equal 2 and the composer allows
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-158384482, i, -1, "ua.midanor.b2c.feature.payment.PaymentFlowActivity.setContentCompose.<anonymous>.<anonymous> (PaymentFlowActivity.kt:136)");
            }
            NavController navController = this.navController;
            // The start route is the enum constant's name, so it must equal one of the routes
            // registered in buildNavGraph, "CARD_INPUT" or "PAYMENT".
            String startRoute = this.screen.name();
            composer.startReplaceGroup(1574537936);
            // Bitwise OR rather than || runs every changed check, so each input is recorded with
            // the composer even when an earlier one already reported a change.
            boolean changed = composer.changedInstance(this.activity) | composer.changed(this.payloadState) | composer.changedInstance(this.navController);
            final PaymentFlowActivity paymentFlowActivity = this.activity;
            final MutableState mutableState = this.payloadState;
            final NavController navController2 = this.navController;
            Object value = composer.rememberedValue();
            // The builder is created on first composition (Empty) and otherwise rebuilt only when
            // one of the three inputs changed, so NavHost keeps the same builder across
            // recompositions.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = (Function1) builder -> buildNavGraph(paymentFlowActivity, mutableState, navController2, (NavGraphBuilder) builder);
                composer.updateRememberedValue(value);
            }
            Function1 graphBuilder = (Function1) value;
            composer.endReplaceGroup();
            // The controller is cast to NavHostController, so any other NavController
            // implementation fails the cast here.
            NavHostKt.NavHost((NavHostController) navController, startRoute, null, null, null, null, null, null, null, null, graphBuilder, composer, 0, 0, 1020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Registers both destinations on the builder; both get the activity and the payload state, and
     * only card input also gets the nav controller.
     */
    public static final Unit buildNavGraph(PaymentFlowActivity activity, MutableState payloadState, NavController navController, NavGraphBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        NavGraphBuilderKt.composable(builder, "CARD_INPUT", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1341868735, true, new CardInputScreenContent(activity, payloadState, navController)));
        NavGraphBuilderKt.composable(builder, "PAYMENT", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1767169080, true, new PaymentScreenContent(activity, payloadState)));
        return Unit.INSTANCE;
    }
}

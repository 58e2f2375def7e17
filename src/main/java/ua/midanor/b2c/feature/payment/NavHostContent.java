package ua.midanor.b2c.feature.payment;

import kotlin.jvm.functions.Function1;
import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import unnamed.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;
import kotlin.Unit;

/**
 * Composable body hosting the payment navigation graph. It starts at the route named by the chosen
 * PaymentFlowScreen and shares one payload state between both destinations.
 */
public final class NavHostContent implements Function2 {

    public final NavController navController;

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
        return Unit.a;
    }

    public final void renderContent(Composer composer, int i) {
        if ((i & 3) == 2 && composer.t()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-158384482, i, -1, "ua.midanor.b2c.feature.payment.PaymentFlowActivity.setContentCompose.<anonymous>.<anonymous> (PaymentFlowActivity.kt:136)");
            }
            NavController navController = this.navController;
            // The start route is the enum constant's name, so PaymentFlowScreen names must equal
            // the route strings registered in buildNavGraph.
            String startRoute = this.screen.name();
            composer.T(1574537936);
            boolean changed = composer.l(this.activity) | composer.S(this.payloadState) | composer.l(this.navController);
            final PaymentFlowActivity paymentFlowActivity = this.activity;
            final MutableState mutableState = this.payloadState;
            final NavController navController2 = this.navController;
            Object value = composer.f();
            // The graph builder is recreated only when changed is set or nothing is cached yet.
            // Otherwise the cached one is reused.
            if (changed || value == Composer.Companion.a()) {
                value = (Function1) builder -> buildNavGraph(paymentFlowActivity, mutableState, navController2, (NavGraphBuilder) builder);
                composer.J(value);
            }
            Function1 graphBuilder = (Function1) value;
            composer.I();
            NavHostKt.c(navController, startRoute, null, null, null, null, null, null, null, null, graphBuilder, composer, 0, 0, 1020);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    /**
     * Registers the CARD_INPUT and PAYMENT destinations. Both get the activity and payload state,
     * but only card input receives the nav controller.
     */
    public static final Unit buildNavGraph(PaymentFlowActivity activity, MutableState payloadState, NavController navController, NavGraphBuilder builder) {
        Intrinsics.k(builder, "$this$NavHost");
        NavGraphBuilderKt.b(builder, "CARD_INPUT", null, null, null, null, null, null, null, ComposableLambdaFactory.create(-1341868735, true, new CardInputScreenContent(activity, payloadState, navController)), 254, null);
        NavGraphBuilderKt.b(builder, "PAYMENT", null, null, null, null, null, null, null, ComposableLambdaFactory.create(1767169080, true, new PaymentScreenContent(activity, payloadState)), 254, null);
        return Unit.a;
    }
}

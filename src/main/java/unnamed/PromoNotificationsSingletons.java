/*
 * Creates the composable lambda wrapping PromoNotificationsItemLambda once, at class load, and
 * exposes it through getItemLambda. Its key matches the one that lambda passes to traceEventStart.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PromoNotificationsSingletons {
    public static final PromoNotificationsSingletons INSTANCE = new PromoNotificationsSingletons();
    public static ComposableItemContent itemLambda = ComposableLambdaKt.composableLambdaInstance(-2038468850, false, PromoNotificationsItemLambda.INSTANCE);

    public final ComposableItemContent getItemLambda() {
        return itemLambda;
    }
}

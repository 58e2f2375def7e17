/*
 * Provides the body of a lazy-list item that draws PromoNotificationsContent. The single INSTANCE
 * is wrapped by PromoNotificationsSingletons, and invoke adapts the untyped three-argument call
 * into itemContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public final class PromoNotificationsItemLambda implements ComposableItemContent {
    public static final PromoNotificationsItemLambda INSTANCE = new PromoNotificationsItemLambda();

    public final void itemContent(LazyItemAnimator lazyItemAnimator, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemAnimator, "$this$item");
        // 17 masks bit 0 and bit 4. The body is skipped only when bit 4 is set, bit 0 is clear and
        // the composer allows skipping: changed 16 skips, but 17 renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2038468850, changed, -1, "ua.midanor.b2c.feature.notification.center.promo.compose.ComposableSingletons$PromoNotificationsContentKt.lambda-1.<anonymous> (PromoNotificationsContent.kt:78)");
        }
        PromoNotificationsContentKt.PromoNotificationsContent(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        itemContent((LazyItemAnimator) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

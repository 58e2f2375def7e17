/*
 * Compose content lambda that draws one icon, looked up from IconVectors for IconResource, with
 * the icon composable's default styling. Like the other top-bar lambdas, it skips its group when
 * the low two bits of the changed flags are 2 and the composer is skipping. invoke adapts the
 * generic two-argument call.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

public final class OrderHistoryTopBarIconLambda implements Function2 {
    public static final OrderHistoryTopBarIconLambda INSTANCE = new OrderHistoryTopBarIconLambda();

    public final void renderContent(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-825576595, i, -1, "ua.midanor.b2c.feature.order.history.presentation.composable.ComposableSingletons$OrderHistoryTopBarKt.lambda-1.<anonymous> (OrderHistoryTopBar.kt:70)");
        }
        PromIconKt.PromIcon(IconVectors.get(IconResource.INSTANCE), null, 0L, null, null, composer, 0, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

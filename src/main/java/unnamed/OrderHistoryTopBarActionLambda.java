/*
 * Compose content lambda that draws the order-history search field in a fixed, inert state: empty
 * text, both boolean flags false, a click callback that does nothing and an action handler that
 * ignores each action. The two callbacks are remembered in their own replace groups, so
 * recompositions reuse the same instances. invoke unboxes the generic Composer and flag arguments
 * and calls renderContent.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import ua.midanor.b2c.feature.order.history.mvi.OrderHistoryAction;

public final class OrderHistoryTopBarActionLambda implements Function2 {
    public static final OrderHistoryTopBarActionLambda INSTANCE = new OrderHistoryTopBarActionLambda();

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Accepts any action, rejects only null, and returns Unit without acting on it.
     */
    public static final Unit ignoreEvent(OrderHistoryAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int i) {
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // whole group is skipped and the previous output stays.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1226060117, i, -1, "ua.midanor.b2c.feature.order.history.presentation.composable.ComposableSingletons$OrderHistoryTopBarKt.lambda-3.<anonymous> (OrderHistoryTopBar.kt:121)");
        }
        composer.startReplaceGroup(1370375878);
        Object remembered = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The slot holds the Empty sentinel only on first composition, so the lambda is built once
        // and then reused.
        if (remembered == companion.getEmpty()) {
            remembered = (Function0) () -> noOp();
            composer.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1370377030);
        Object remembered2 = composer.rememberedValue();
        if (remembered2 == companion.getEmpty()) {
            remembered2 = (Function1) event -> ignoreEvent((OrderHistoryAction) event);
            composer.updateRememberedValue(remembered2);
        }
        Function1 actionHandler = (Function1) remembered2;
        composer.endReplaceGroup();
        OrderHistorySearchKt.SearchField("", false, false, function0, actionHandler, composer, 28086);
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

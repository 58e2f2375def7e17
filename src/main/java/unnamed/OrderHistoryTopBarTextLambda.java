/*
 * Compose content lambda that draws the order-history title text. It takes the text from a string
 * resource, the style from the theme's tertiary typography and the color from the theme's
 * secondary text color. The layout modifier is built from two helpers given 16 dp and 216 dp.
 * Skipping and tracing follow the same pattern as the sibling top-bar lambdas.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

public final class OrderHistoryTopBarTextLambda implements Function2 {
    public static final OrderHistoryTopBarTextLambda INSTANCE = new OrderHistoryTopBarTextLambda();

    public final void renderContent(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(353372101, i, -1, "ua.midanor.b2c.feature.order.history.presentation.composable.ComposableSingletons$OrderHistoryTopBarKt.lambda-2.<anonymous> (OrderHistoryTopBar.kt:92)");
        }
        String text = StringResources.stringResource(OrderHistoryStrings.title, composer, 0);
        PromTheme theme = PromTheme.INSTANCE;
        // The same stability flags are passed to both the typography and the color lookups.
        int themeFlags = PromTheme.stableFlags;
        androidx.compose.ui.text.p tertiary = theme.getTypography(composer, themeFlags).tertiary();
        long color = theme.getColors(composer, themeFlags).textColors().secondary();
        androidx.compose.ui.e modifier = androidx.compose.foundation.layout.v.x(androidx.compose.foundation.layout.r.i(androidx.compose.ui.e.a_4, Dp.of(16)), Dp.of(216));
        PromTextKt.PromText(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tertiary, composer, 48, 0, 65528);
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

/*
 * Shows the text of Strings.label, resolved through StringResources with the current composer, as
 * a singleton two-argument body. OrderDetailsSingletons.lambda13 wraps INSTANCE under the key this
 * body passes to traceEventStart.
 */
package unnamed;
import androidx.compose.material3.internal.Strings;

public final class TextLambda13 implements TwoArgFunction {
    public static final TextLambda13 INSTANCE = new TextLambda13();

    public final void invoke(UiComposer composer, int i) {
        // nothing changed and the composer may skip this group
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1495275338, i, -1, "ua.midanor.b2c.feature.order.details.presentation.composable.ComposableSingletons$OrderDetailsScreenKt.lambda-13.<anonymous> (OrderDetailsScreen.kt:457)");
        }
        // The string lookup runs on every pass that is not skipped, and every style argument is
        // zero, null or false.
        Texts.text(StringResources.stringResource(Strings.label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((UiComposer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }
}

/*
 * Emits a 24 dp spacer body that matches FullWidthSpacer24Lambda5 except for its trace key.
 * OrderDetailsSingletons.lambda6 wraps INSTANCE under that key.
 */
package unnamed;

public final class FullWidthSpacer24Lambda6 implements ThreeArgFunction {
    public static final FullWidthSpacer24Lambda6 INSTANCE = new FullWidthSpacer24Lambda6();

    /**
     * The receiver only has to be non-null, because the body draws without reading it.
     */
    public final void invoke(AnimateItemModifier item, UiComposer composer, int i) {
        NullChecks.checkParameterNotNull(item, "$this$fullWidthItem");
        // nothing changed and the composer may skip this group
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Nothing is traced unless a trace is in progress.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(818639214, i, -1, "ua.midanor.b2c.feature.order.details.presentation.composable.ComposableSingletons$OrderDetailsScreenKt.lambda-6.<anonymous> (OrderDetailsScreen.kt:324)");
        }
        Spacers.spacer(androidx.compose.foundation.layout.v.i(androidx.compose.ui.e.a_4, Dimensions.dp(24)), composer, 6);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimateItemModifier) scope, (UiComposer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }
}

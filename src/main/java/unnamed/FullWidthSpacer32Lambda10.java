/*
 * Emits a 32 dp spacer body identical to FullWidthSpacer32Lambda1 apart from its trace key.
 * OrderDetailsSingletons.lambda10 wraps INSTANCE under that key.
 */
package unnamed;

public final class FullWidthSpacer32Lambda10 implements ThreeArgFunction {
    public static final FullWidthSpacer32Lambda10 INSTANCE = new FullWidthSpacer32Lambda10();

    /**
     * The receiver is null-checked, then ignored.
     */
    public final void invoke(AnimateItemModifier item, UiComposer composer, int i) {
        NullChecks.checkParameterNotNull(item, "$this$fullWidthItem");
        // nothing changed and the composer may skip this group
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing only starts when isTraceInProgress reports true, and it ends under the same
        // test.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1508295538, i, -1, "ua.midanor.b2c.feature.order.details.presentation.composable.ComposableSingletons$OrderDetailsScreenKt.lambda-10.<anonymous> (OrderDetailsScreen.kt:370)");
        }
        Spacers.spacer(androidx.compose.foundation.layout.v.i(androidx.compose.ui.e.a_4, Dimensions.dp(32)), composer, 6);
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

/*
 * Draws one divider inside an item scope as a stateless singleton body.
 * OrderDetailsSingletons.lambda2 wraps INSTANCE under the key that this body also passes to
 * traceEventStart.
 */
package unnamed;

public final class ItemDividerLambda2 implements ThreeArgFunction {
    public static final ItemDividerLambda2 INSTANCE = new ItemDividerLambda2();

    /**
     * The receiver is labelled $this$item in the check, unlike the spacer bodies, but here too it
     * is never read.
     */
    public final void invoke(AnimateItemModifier item, UiComposer composer, int i) {
        NullChecks.checkParameterNotNull(item, "$this$item");
        // nothing changed and the composer may skip this group
        if ((i & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(347795017, i, -1, "ua.midanor.b2c.feature.order.details.presentation.composable.ComposableSingletons$OrderDetailsScreenKt.lambda-2.<anonymous> (OrderDetailsScreen.kt:220)");
        }
        // The divider gets only the composer and 0, with no size or modifier.
        Dividers.divider(composer, 0);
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

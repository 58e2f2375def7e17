/*
 * Draws one icon built from IconResource's vector as a singleton two-argument body.
 * OrderDetailsSingletons.lambda14 wraps INSTANCE under the key this body traces with.
 */
package unnamed;

public final class ProgressIndicatorLambda14 implements TwoArgFunction {
    public static final ProgressIndicatorLambda14 INSTANCE = new ProgressIndicatorLambda14();

    public final void invoke(UiComposer composer, int i) {
        // nothing changed and the composer may skip this group
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-486759275, i, -1, "ua.midanor.b2c.feature.order.details.presentation.composable.ComposableSingletons$OrderDetailsScreenKt.lambda-14.<anonymous> (OrderDetailsScreen.kt:466)");
        }
        // Only the vector comes from a resource, and every other argument is a fixed constant.
        IconComposables.icon(IconVectors.vector(IconResource.INSTANCE), null, null, 0L, composer, 48, 12);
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

/*
 * Draws the order-details screen inside the activity's composition. On each call that is not
 * skipped, it reads the activity's payload and passes it to OrderDetailsScreen together with a
 * back-navigation reference. That reference is kept in the composer's remembered slot, so it
 * survives recompositions.
 */
package ua.midanor.b2c.feature.order.details.presentation;

import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import unnamed.OrderDetailsScreenKt;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final OrderDetailsActivity activity;

    public ContentLambda(final OrderDetailsActivity value) {
        super();
        this.activity = value;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawContent9((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void drawContent9(Composer composer, int i) {
        // For example, i = 2 while the composer is skipping skips the whole body, while i = 0
        // always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2103427400, i, -1,
                        "ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity.onCreate.<anonymous>.<anonymous> (OrderDetailsActivity.kt:53)");
            }
            // getPayload throws IllegalStateException when the intent lacks the payload, so
            // composition fails in that case.
            OrderDetailsState.Payload payload = OrderDetailsActivity.access$getPayload(this.activity);
            final OrderDetailsActivity activity = this.activity;
            composer.startReplaceGroup(-550074294);
            final boolean changed = composer.changed(activity);
            Object rememberedValue = composer.rememberedValue();
            // A new BackPressedRef is built only when the activity differs from the one recorded
            // on the previous pass or nothing has been remembered yet; otherwise the stored
            // reference is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BackPressedRef(activity);
                composer.updateRememberedValue(rememberedValue);
            }
            final KFunction onBack = (KFunction) rememberedValue;
            composer.endReplaceGroup();
            OrderDetailsScreenKt.OrderDetailsScreen(payload, (Function0) onBack, null, null, null, null, composer, 0b0, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}

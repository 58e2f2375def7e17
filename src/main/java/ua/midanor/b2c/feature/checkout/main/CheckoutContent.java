/*
 * Composable body of CheckoutActivity inside AppTheme: it reads the activity's payload and renders
 * CheckoutScreen with a close callback. Closing calls isEmpty on the activity's view model and
 * then finishes the activity.
 */
package ua.midanor.b2c.feature.checkout.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CheckoutContent implements Function2 {
    public final CheckoutActivity activity;

    /**
     * Called from the remembered onClose; the view model call comes before finish.
     */
    public static final Unit close(CheckoutActivity activity) {
        CheckoutActivity.accessViewModel(activity).isEmpty();
        activity.finish();
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1817405153, changed, -1,
                        "ua.midanor.b2c.feature.checkout.main.CheckoutActivity.onCreate.<anonymous>.<anonymous> (CheckoutActivity.kt:33)");
            }
            // Reads through the payload delegate, which throws IllegalStateException if the
            // launching intent lacks the extra.
            CheckoutActivity.Payload payload = CheckoutActivity.accessPayload(activity);
            composer.startReplaceGroup(2013034333);
            // The close lambda is rebuilt only when a different activity instance arrives or the
            // slot is still empty on first composition; otherwise the same onClose is reused, so
            // CheckoutScreen sees a stable callback across recompositions.
            boolean activityChanged = composer.changedInstance(activity);
            CheckoutActivity owner = activity;
            Object remembered = composer.rememberedValue();
            if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> close(owner);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClose = (Function0) remembered;
            composer.endReplaceGroup();
            CheckoutScreenKt.CheckoutScreen(payload, onClose, null, null, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public CheckoutContent(CheckoutActivity activity) {
        this.activity = activity;
    }
}

/*
 * The composable body of the card input screen. It reads the payload from the activity, then
 * builds four callbacks and passes them to CardInputScreen. Each callback is kept with remember
 * across recompositions. Finish closes the activity. Credentials set the result code to -1, which
 * is Activity.RESULT_OK. Option selection and dismissal go to the activity's view model, with the
 * activity passed along.
 */
package ua.midanor.b2c.feature.card.input;


import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentCredentials;
import ua.midanor.b2c.feature.card.input.mvi.CardInputState;

import unnamed.CardInputScreenKt;

public final class ContentHost implements Function2 {

    public final CardInputActivity activity;

    public ContentHost(CardInputActivity cardInputActivity) {
        this.activity = cardInputActivity;
    }

    /**
     * The static wrappers are called from the lambdas below and forward to the invoke$ methods.
     */
    public static Unit callOnOptionSelected(CardInputActivity cardInputActivity, long value) {
        return invoke$onOptionSelected(cardInputActivity, value);
    }

    public static Unit callFinishWithResult(CardInputActivity cardInputActivity, PaymentCredentials paymentCredentials) {
        return invoke$finishWithResult(cardInputActivity, paymentCredentials);
    }

    public static final Unit invoke$finishWithResult(CardInputActivity cardInputActivity, PaymentCredentials paymentCredentials) {
        // The credentials must not be null. Only the result code is set here.
        Intrinsics.checkNotNullParameter(paymentCredentials, "it");
        cardInputActivity.setResult(-1);
        return Unit.INSTANCE;
    }

    public static final Unit invoke$onOptionSelected(CardInputActivity cardInputActivity, long value) {
        // The view model receives the activity together with the selected value.
        CardInputActivity.access$getViewModel(cardInputActivity).onOptionSelected(cardInputActivity, value);
        return Unit.INSTANCE;
    }

    public static final Unit invoke$onDismiss(CardInputActivity cardInputActivity) {
        CardInputActivity.access$getViewModel(cardInputActivity).onDismiss(cardInputActivity);
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The same skip rule as in the activity's outer content lambda.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1713644954, changed, -1, "ua.midanor.b2c.feature.card.input.CardInputActivity.onCreate.<anonymous>.<anonymous> (CardInputActivity.kt:24)");
        }
        // The first read runs PayloadProvider and throws if the intent carries no valid payload
        // extra.
        CardInputState.Payload payload = CardInputActivity.access$getPayload(this.activity);
        CardInputActivity finishTarget = this.activity;
        // The four blocks share one shape. A new callback is built only when the activity check
        // returns true or the read value equals Composer.Companion.getEmpty(). Otherwise the earlier object is
        // passed on unchanged.
        composer.startReplaceGroup(-1109506103);
        boolean finishChanged = composer.changedInstance(finishTarget);
        Object finishAction = composer.rememberedValue();
        if (finishChanged || finishAction == Composer.Companion.getEmpty()) {
            // A bound function reference that calls finish() on the activity when invoked.
            finishAction = new FinishAction(finishTarget);
            composer.updateRememberedValue(finishAction);
        }
        Function0 onFinish = (Function0) finishAction;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1109504603);
        boolean credentialsChanged = composer.changedInstance(this.activity);
        CardInputActivity credentialsTarget = this.activity;
        Object credentialsAction = composer.rememberedValue();
        if (credentialsChanged || credentialsAction == Composer.Companion.getEmpty()) {
            // The raw Function1 argument is cast to PaymentCredentials before it is forwarded.
            credentialsAction = (Function1) credentials -> callFinishWithResult(credentialsTarget, (PaymentCredentials) credentials);
            composer.updateRememberedValue(credentialsAction);
        }
        Function1 onCredentials = (Function1) credentialsAction;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1109497875);
        boolean optionChanged = composer.changedInstance(this.activity);
        CardInputActivity optionTarget = this.activity;
        Object optionAction = composer.rememberedValue();
        if (optionChanged || optionAction == Composer.Companion.getEmpty()) {
            // The boxed Long unboxes into the long parameter. A null value would throw at this
            // point.
            optionAction = (Function1) value -> callOnOptionSelected(optionTarget, (Long) value);
            composer.updateRememberedValue(optionAction);
        }
        Function1 onOptionSelected = (Function1) optionAction;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1109501304);
        boolean dismissChanged = composer.changedInstance(this.activity);
        CardInputActivity dismissTarget = this.activity;
        Object dismissAction = composer.rememberedValue();
        if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
            dismissAction = (Function0) () -> invoke$onDismiss(dismissTarget);
            composer.updateRememberedValue(dismissAction);
        }
        Function0 onDismiss = (Function0) dismissAction;
        composer.endReplaceGroup();
        // The callbacks must stay in this order: finish, credentials, option, dismiss. The two
        // Function1 arguments are raw types, so swapping them would still compile.
        CardInputScreenKt.CardInputScreen(payload, onFinish, onCredentials, onOptionSelected, onDismiss, null, composer, 0, 32);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A bridge from the generic Function2 signature to the typed invoke.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

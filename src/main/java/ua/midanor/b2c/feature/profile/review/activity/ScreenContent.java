/*
 * Renders the review screen inside the activity's composition. It collects the view model's state
 * with lifecycle awareness and passes that state, an intent callback and a back callback to
 * ProfileReviewScreen. Both callbacks are kept in the composer's remembered slots, so the screen
 * receives the same instances across recompositions until the view model or the activity changes.
 */
package ua.midanor.b2c.feature.profile.review.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import unnamed.ProfileReviewScreenKt;
import unnamed.ProfileReviewState;
import unnamed.ProfileReviewViewModel;
import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final ProfileReviewActivity activity;

    /**
     * The back callback's target: finishing the activity closes the screen, and the Unit return
     * fits the Function0 shape.
     */
    public static final Unit finishActivity(ProfileReviewActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2016283918, $changed, -1,
                        "ua.midanor.b2c.feature.profile.review.activity.ProfileReviewActivity.onCreate.<anonymous>.<anonymous> (ProfileReviewActivity.kt:34)");
            }
            // Collection follows the activity's lifecycle, so updates pause while it is below the
            // started state, and each new state recomposes this lambda.
            ProfileReviewState state = (ProfileReviewState) FlowExtKt.collectAsStateWithLifecycle(ProfileReviewActivity.access$getViewModel(activity).getState(), (LifecycleOwner) null, null, null, $composer, 0, 7).getValue();
            ProfileReviewViewModel viewModel = ProfileReviewActivity.access$getViewModel(activity);
            $composer.startReplaceGroup(-710482974);
            // Keyed on the view model: a new IntentAcceptor is stored only on the first
            // composition or when a different view model instance arrives.
            boolean viewModelChanged = $composer.changed(viewModel);
            Object rememberedAcceptor = $composer.rememberedValue();
            if (viewModelChanged || rememberedAcceptor == Composer.Companion.getEmpty()) {
                rememberedAcceptor = new IntentAcceptor(viewModel);
                $composer.updateRememberedValue(rememberedAcceptor);
            }
            KFunction acceptFunction = (KFunction) rememberedAcceptor;
            $composer.endReplaceGroup();
            Function1 onIntent = (Function1) acceptFunction;
            $composer.startReplaceGroup(-710485904);
            boolean activityChanged = $composer.changed(activity);
            ProfileReviewActivity host = activity;
            Object rememberedBack = $composer.rememberedValue();
            // Same pattern keyed on the activity: the finish callback is rebuilt only when the
            // host instance changes or no value has been stored yet.
            if (activityChanged || rememberedBack == Composer.Companion.getEmpty()) {
                rememberedBack = (Function0) () -> finishActivity(host);
                $composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            $composer.endReplaceGroup();
            ProfileReviewScreenKt.ProfileReviewScreen(state, onIntent, onBack, activity, null, null, $composer, 0, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public ScreenContent(ProfileReviewActivity activity) {
        this.activity = activity;
    }
}

/*
 * Shows the card input screen inside the app theme. Two values are resolved lazily on first
 * access: the payload from the intent extras through PayloadDelegate, and CardInputViewModel from
 * Koin through InjectedLazy. onCreate sets Compose content that wraps ContentHost in AppTheme.
 * ContentHost reads both values during composition. So a missing payload extra shows up then, as
 * an IllegalStateException from PayloadProvider.
 */
package ua.midanor.b2c.feature.card.input;


import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import kotlin.LazyThreadSafetyMode;

import ua.midanor.b2c.feature.card.input.mvi.CardInputState;

import unnamed.AppThemeKt;
import unnamed.BaseActivity;
import unnamed.CardInputViewModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.Lazy;

public final class CardInputActivity extends BaseActivity {
    /**
     * A reflection reference to the payload property. PayloadProvider uses its name as the extras
     * key, so callers must store the payload under "payload".
     */
    public static final KProperty[] $$kPropertyDelegates = {Reflection.property1(new PropertyReference1Impl(CardInputActivity.class, "payload", "getPayload()Lua/midanor/b2c/feature/card/input/mvi/CardInputState$Payload;", 0))};
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);

    /**
     * The delegate object is made when the activity is constructed, but the extras are read only
     * on the first getPayload call.
     */
    public final Lazy payload$delegate = new PayloadDelegate().provideDelegate(this, $$kPropertyDelegates[0]);

    /**
     * SYNCHRONIZED mode resolves the view model once even if two threads ask at the same time.
     * Qualifier and parameters are null, so Koin's default definition is used.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectedLazy(this, null, null));

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    // Accessors used by the Compose content in ContentHost.
    public static final CardInputState.Payload access$getPayload(CardInputActivity activity) {
        return activity.getPayload();
    }

    public static final CardInputViewModel access$getViewModel(CardInputActivity activity) {
        return activity.getViewModel();
    }

    private final CardInputState.Payload getPayload() {
        return (CardInputState.Payload) this.payload$delegate.getValue();
    }

    public final CardInputViewModel getViewModel() {
        return (CardInputViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Key -121293889 is also passed to ComposerKt.traceEventStart below. Keep the two equal.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-121293889, true, new Function2() {
            public final void invoke(Composer composer, int changed) {
                // When the changed bits report no new input and the composer allows skipping, the
                // whole body is skipped and the earlier output is kept.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Trace start and end are guarded by the same check, so they always come in pairs.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-121293889, changed, -1, "ua.midanor.b2c.feature.card.input.CardInputActivity.onCreate.<anonymous> (CardInputActivity.kt:23)");
                }
                // 1713644954 is the same key that ContentHost passes to ComposerKt.traceEventStart.
                AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1713644954, true, new ContentHost(CardInputActivity.this), composer, 54), composer, 0b110000, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                // This generic Function2 entry point unboxes the int and passes the call to the
                // typed invoke.
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));
    }
}

/*
 * Shows the company schedule screen. Callers start it through Companion.start or
 * Companion.createIntent, which attach a CompanySchedulePayload under the extra key "payload".
 * Both the payload and the view model are lazy, so neither exists until first use. The payload is
 * read from the intent extras, and the view model is resolved through Koin with the payload as its
 * injection parameter. onCreate sets Compose content that wraps ScheduleContent in AppTheme, and
 * that content is what first reads the view model and, through it, the payload.
 */
package ua.midanor.b2c.feature.company.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ua.midanor.b2c.core.company.domain.model.schedule.CompanySchedulePayload;

import unnamed.AppThemeKt;
import unnamed.BaseActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.ScheduleViewModel;
import kotlin.Unit;

public final class CompanyScheduleActivity extends BaseActivity {
    /**
     * Property reference for "payload". Its name is the extra key that PayloadLookup reads, so it
     * must match the key used in createIntent.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(CompanyScheduleActivity.class, "payload", "getPayload()Lua/midanor/b2c/core/company/domain/model/schedule/CompanySchedulePayload;", 0))};
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * The value is lazy, so the intent is read only on first access and not while the activity is
     * being constructed. A missing or wrongly typed extra throws at that first access.
     */
    public final Lazy payload$delegate = new PayloadDelegateProvider().provideDelegate(this, $$delegatedProperties[0]);
    public final Lazy viewModel$delegate;

    public CompanyScheduleActivity() {
        CompanyScheduleActivity activity = this;
        // Deferred so the payload is fetched only when the view model is first created.
        Function0 parameters = () -> createViewModelParameters(activity);
        // NONE adds no locking, so the first read must come from a single thread. Every later read
        // returns the same instance.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, null, null, parameters));
    }

    // The view model receives the screen payload as its injection parameter.
    public static final ParametersHolder createViewModelParameters(CompanyScheduleActivity activity) {
        return ParametersHolderKt.parametersOf(activity.getPayload());
    }

    public static final ScheduleViewModel obtainViewModel(CompanyScheduleActivity activity) {
        return activity.getViewModel();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments must be non-null. The activity is started from the given context with the
         * payload attached.
         */
        public final void start(Context context, CompanySchedulePayload payload) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payload, "payload");
            context.startActivity(createIntent(context, payload));
        }

        public final Intent createIntent(Context context, CompanySchedulePayload payload) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payload, "payload");
            Intent intent = new Intent(context, CompanyScheduleActivity.class);
            // This key must equal the name of the payload property.
            intent.putExtra("payload", payload);
            return intent;
        }

        public Companion() {
        }
    }

    public final CompanySchedulePayload getPayload() {
        return (CompanySchedulePayload) this.payload$delegate.getValue();
    }

    public final ScheduleViewModel getViewModel() {
        return (ScheduleViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1225795513, true, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i) {
                // When the two low bits of the changed flags equal 2 and the composer reports that
                // it may skip, the group is skipped and its previous output is kept.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1225795513, i, -1, "ua.midanor.b2c.feature.company.schedule.CompanyScheduleActivity.onCreate.<anonymous> (CompanyScheduleActivity.kt:27)");
                }
                AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(529934690, true, new ScheduleContent(CompanyScheduleActivity.this), composer, 54), composer, 48, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }
}

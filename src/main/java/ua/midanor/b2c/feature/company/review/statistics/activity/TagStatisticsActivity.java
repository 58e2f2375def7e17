/*
 * Screen that shows tag statistics for one company. The company id arrives as a
 * TagStatisticsPayload in the launch intent under the key "payload", which Companion.createIntent
 * puts there. The lazily read payload feeds the parameters of the view model, which is resolved
 * lazily through Koin. The view model's state is collected in the composable content and passed to
 * TagStatisticsContent. The payload and the view model are resolved on first access, not when the
 * activity is constructed.
 */
package ua.midanor.b2c.feature.company.review.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ua.midanor.b2c.feature.company.review.listing.tags.mvi.state.ReviewListingTagsStatisticsState;

import unnamed.AppThemeKt;
import unnamed.BaseActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.EdgeToEdge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import androidx.compose.runtime.SnapshotStateKt;
import unnamed.TagStatisticsViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class TagStatisticsActivity extends BaseActivity {
    /**
     * Property reference for "payload". Its name is the extras key that PayloadExtraProvider
     * reads, so it must equal the key that createIntent uses.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(TagStatisticsActivity.class, "payload", "getPayload()Lua/midanor/b2c/feature/company/review/statistics/activity/TagStatisticsPayload;", 0))};
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * The delegate is created at construction but reads the intent only on the first getPayload
     * call.
     */
    public final Lazy payload$delegate = new PayloadDelegateProvider().provideDelegate(this, TagStatisticsActivity.delegatedProperties[0]);
    /**
     * Created with LazyThreadSafetyMode.NONE, so no locking is done and the first access must
     * happen on a single thread.
     */
    public final Lazy viewModel$delegate;

    public TagStatisticsActivity() {
        TagStatisticsActivity tagStatisticsActivity = this;
        // the view model receives the company id from the payload as its parameter
        Function0 function0 = () -> createViewModelParameters(tagStatisticsActivity);
        // Passes no qualifier and no extras producer. The parameters lambda goes in last and
        // reaches resolveViewModel as its parameter producer.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null, function0));
    }

    /**
     * Runs when the view model is first created. It triggers the payload read, so a missing
     * payload throws at this point.
     */
    public static final ParametersHolder createViewModelParameters(TagStatisticsActivity tagStatisticsActivity) {
        return ParametersHolderKt.parametersOf(tagStatisticsActivity.getPayload().getCompanyId());
    }

    public static final TagStatisticsViewModel viewModelOf(TagStatisticsActivity tagStatisticsActivity) {
        return tagStatisticsActivity.getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge display is turned on before super.onCreate and setContent run.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(149335938, true, new Function2() {
            public final void invoke(Composer composer, int i) {
                // Compose skip check: when the change flags in i report no change and the composer
                // is skipping, the previous output is reused without recomposing.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(149335938, i, -1, "ua.midanor.b2c.feature.company.review.statistics.activity.TagStatisticsActivity.onCreate.<anonymous> (TagStatisticsActivity.kt:38)");
                }
                // The state is read again from the view model's state on every pass and handed to
                // TagStatisticsContent.
                ReviewListingTagsStatisticsState reviewListingTagsStatisticsState = (ReviewListingTagsStatisticsState) SnapshotStateKt.collectAsState(TagStatisticsActivity.viewModelOf(TagStatisticsActivity.this).getState(), null, composer, 0, 1).getValue();
                // A new TagStatisticsContent is built on each pass with the current state and
                // wrapped in AppTheme, with dark mode passed as false.
                AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1037006173, true, new TagStatisticsContent(reviewListingTagsStatisticsState, TagStatisticsActivity.this), composer, 54), composer, 48, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // Adapts the untyped Function2 call to the typed invoke; the second argument must
                // be a Number.
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    public final TagStatisticsPayload getPayload() {
        // Throws IllegalStateException on first access when the intent lacks a
        // TagStatisticsPayload under "payload".
        return (TagStatisticsPayload) this.payload$delegate.getValue();
    }

    public final TagStatisticsViewModel getViewModel() {
        // Creates the view model on first access through ViewModelInitializer, and returns the
        // same instance afterwards.
        return (TagStatisticsViewModel) this.viewModel$delegate.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, TagStatisticsPayload payload) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payload, "payload");
            // The "payload" key must match the delegated property name, or PayloadExtraProvider
            // will not find the extra.
            Intent intentPutExtra = new Intent(context, TagStatisticsActivity.class).putExtra("payload", payload);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
            return intentPutExtra;
        }

        public Companion() {
        }
    }
}

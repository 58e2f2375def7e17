/*
 * Hosts the order-details screen. It is started with an OrderDetailsState.Payload put into the
 * intent under "payload", reads that payload back lazily through a property delegate, and resolves
 * a PageSourceSelector from Koin on first use. In onCreate it records the ORDER_DETAILS page
 * source and then sets Compose content: AppTheme wrapping ContentLambda, which reads the payload
 * and wires back navigation to onBackPressed. Neither delegate does work at construction, so the
 * intent and the Koin scope are first touched in onCreate or during composition.
 */
package ua.midanor.b2c.feature.order.details.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState;
import ua.midanor.b2c.library.analytics.source.PageSource;

import androidx.activity.compose.ComponentActivityKt;
import unnamed.BaseActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.EdgeToEdge;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import unnamed.PageSourceSelector;
import unnamed.PageSourceTracker;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.AppThemeKt;
import kotlin.Lazy;
import kotlin.Unit;

public final class OrderDetailsActivity extends BaseActivity {
    /**
     * Holds the payload property's metadata. Its name, "payload", is the extra key PayloadGetter
     * looks up, so it must match the key createIntent writes.
     */
    public static final KProperty[] properties;
    public static final OrderDetailsActivity.Companion Companion;
    public static final int stability = 8;
    public final Lazy payload$delegate;
    public final Lazy viewModel$delegate;

    static {
        properties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(OrderDetailsActivity.class, "payload", "getPayload()Lua/midanor/b2c/feature/order/details/mvi/OrderDetailsState$Payload;", 0))};
        Companion = new OrderDetailsActivity.Companion(null);
    }

    public OrderDetailsActivity() {
        // Relies on properties[0], which the static block sets before any instance is constructed.
        this.payload$delegate = new PayloadDelegateProvider().provideDelegate(this, properties[0]);
        // With SYNCHRONIZED, the Koin lookup runs at most once even if several threads ask for the
        // value first.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, null, null));
    }

    /**
     * Static accessor through which ContentLambda reads the payload. The first call parses the
     * intent and throws IllegalStateException if the extra is missing.
     */
    public static final OrderDetailsState.Payload access$getPayload(OrderDetailsActivity activity) {
        return activity.getPayload();
    }

    public final OrderDetailsState.Payload getPayload() {
        return (OrderDetailsState.Payload) payload$delegate.getValue();
    }

    private final PageSourceSelector getViewModel() {
        return (PageSourceSelector) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, with both system bar styles at their
        // defaults.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // This is the only call to getViewModel, so the Koin resolution happens here, during
        // onCreate.
        PageSourceTracker.trackPageSource(this, getViewModel(), PageSource.ORDER_DETAILS);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1712190237, true, new Function2() {
            @Override
            public Object invoke(Object p0, Object p1) {
                this.drawContent((Composer) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
            }

            public final void drawContent(Composer $composer, int $changed) {
                // When the low two bits of $changed equal 2 and the composer is skipping, nothing
                // is emitted.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1712190237, $changed, -1,
                            "ua.midanor.b2c.feature.order.details.presentation.OrderDetailsActivity.onCreate.<anonymous> (OrderDetailsActivity.kt:52)");
                }
                // The screen is drawn by ContentLambda. It is held through
                // rememberComposableLambda, so the same instance is reused across recompositions
                // of this outer lambda.
                AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-2103427400, true, new ContentLambda(OrderDetailsActivity.this), $composer, 54), $composer, 0b110000, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    public static final class Companion {
        public Companion() {
        }

        public final Intent createIntent(Context context, OrderDetailsState.Payload payload) {
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            // The key must stay "payload", the delegated property's name; otherwise PayloadGetter
            // finds nothing and throws.
            intent.putExtra("payload", payload);
            return intent;
        }

        public final void start(Context context, OrderDetailsState.Payload payload, ActivityResultLauncher resultLauncher) {
            Intent intent = createIntent(context, payload);
            // With a launcher the caller can receive a result. With null the activity is started
            // plainly through the context, and no result comes back.
            if (resultLauncher != null) {
                resultLauncher.launch(intent);
            } else {
                context.startActivity(intent);
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Hosts the specified-cart complementary products screen: callers build the launching intent
 * through Companion, which stores the payload as the "payload" extra, and the activity reads it
 * back through PayloadDelegateFactory, keyed by the property name. The view model comes lazily
 * from the Koin scope, and onCreate sets Compose content that wraps the screen in ThemeContainer
 * and passes it a remembered finish action, the view model and the payload. Neither the payload
 * nor the view model is fetched until the composition first asks for it.
 */
package ua.midanor.b2c.feature.cart.complementary.feeds.presentation;

import kotlin.Lazy;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.LazyThreadSafetyMode;

import ua.midanor.b2c.feature.cart.complementary.feeds.mvi.SpecifiedCartComplementaryProductsPayload;

import unnamed.BaseComposeActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.FunctionReferenceAdapter;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import unnamed.KoinComponentHelper;
import unnamed.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.koin.core.qualifier.Qualifier;
import unnamed.Reflection;
import unnamed.SpecifiedCartComplementaryProductsScreenKt;
import unnamed.SpecifiedCartComplementaryProductsViewModel;
import unnamed.ThemeContainer;
import kotlin.Unit;
import unnamed.Intrinsics;

public final class SpecifiedCartComplementaryProductsActivity extends BaseComposeActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    public static final KProperty[] delegatedProperties;
    public final Lazy payloadDelegate;
    public final Lazy viewModelDelegate;

    public static final class Companion {
        public Companion() {
        }

        public final Intent createIntent(Context context, SpecifiedCartComplementaryProductsPayload payload) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payload, "payload");
            Intent intent = new Intent(context, SpecifiedCartComplementaryProductsActivity.class);
            // The extra key "payload" must stay equal to the name of the payload property, because
            // the delegate looks the value up by property name; renaming one without the other
            // makes getPayload throw IllegalStateException.
            intent.putExtra("payload", payload);
            return intent;
        }

        public final void start(Context context, SpecifiedCartComplementaryProductsPayload payload) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(payload, "payload");
            // start is createIntent followed by startActivity, so both paths produce the same
            // extra.
            context.startActivity(createIntent(context, payload));
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Function reference to finish(), used as the screen's close action
    public static final class FinishReference extends FunctionReferenceAdapter implements Function0 {
        public FinishReference(Object receiver) {
            super(0, receiver, SpecifiedCartComplementaryProductsActivity.class, "finish", "finish()V", 0);
        }

        @Override
        public Object invoke() {
            // Invoking the reference finishes the activity it was created with and returns Unit,
            // which lets it serve as a no-argument callback.
            finishActivity();
            return Unit.INSTANCE;
        }

        public final void finishActivity() {
            ((SpecifiedCartComplementaryProductsActivity) receiver).finish();
        }
    }

    static {
        // property reference backing the "payload" intent extra delegate
        KProperty[] properties = new KProperty[1];
        // This single entry is what the constructor hands to the payload delegate, so its name
        // "payload" is the extra key that gets looked up.
        properties[0] = Reflection.property1(new PropertyReference1Impl(SpecifiedCartComplementaryProductsActivity.class, "payload", "getPayload()Lua/midanor/b2c/feature/cart/complementary/feeds/mvi/SpecifiedCartComplementaryProductsPayload;", 0));
        delegatedProperties = properties;
    }

    public SpecifiedCartComplementaryProductsActivity() {
        // Created in the constructor, but the delegate reads the intent only on its first
        // getValue, which happens during composition after onCreate.
        this.payloadDelegate = new PayloadDelegateFactory().provideDelegate(this, delegatedProperties[0]);
        // SYNCHRONIZED makes concurrent first calls to getViewModel resolve the view model from
        // the Koin scope once and share that instance; no qualifier or parameters are passed.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
            @Override
            public final Object invoke() {
                ComponentCallbacks componentCallbacks = SpecifiedCartComplementaryProductsActivity.this;
                Qualifier qualifier = null;
                Function0 parameters = null;
                return KoinComponentHelper.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SpecifiedCartComplementaryProductsViewModel.class), qualifier, parameters);
            }
        });
    }

    public final SpecifiedCartComplementaryProductsPayload getPayload() {
        return (SpecifiedCartComplementaryProductsPayload) this.payloadDelegate.getValue();
    }

    public final SpecifiedCartComplementaryProductsViewModel getViewModel() {
        return (SpecifiedCartComplementaryProductsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set after super.onCreate; this outer lambda only wraps the screen in
        // ThemeContainer, with the inner lambda doing the work.
        ComponentActivityKt.setContent$default(this, null, ComposableLambdaFactory.composableLambdaInstance(581027024, true, new Function2() {
            public final void invoke(Composer $composer, int $changed) {
                // The body is skipped through skipToGroupEnd only when the low two bits of
                // $changed equal 2 and the composer is skipping; for example, $changed 0 always
                // runs the body.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(581027024, $changed, -1, "ua.midanor.b2c.feature.cart.complementary.feeds.presentation.SpecifiedCartComplementaryProductsActivity.onCreate.<anonymous> (SpecifiedCartComplementaryProductsActivity.kt:38)");
                    }
                    ThemeContainer.Content(ComposableLambdaFactory.rememberComposableLambda(1878738645, true, new Function2() {
                        public final void invoke(Composer $composer, int $changed) {
                            if (($changed & 3) != 2 || !$composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1878738645, $changed, -1, "ua.midanor.b2c.feature.cart.complementary.feeds.presentation.SpecifiedCartComplementaryProductsActivity.onCreate.<anonymous>.<anonymous> (SpecifiedCartComplementaryProductsActivity.kt:39)");
                                }
                                SpecifiedCartComplementaryProductsActivity activity = SpecifiedCartComplementaryProductsActivity.this;
                                // The finish reference is cached in the composition and rebuilt
                                // only when the activity instance differs from the one seen last
                                // time or nothing was stored yet, so recompositions keep passing
                                // the same callback object.
                                $composer.startReplaceableGroup(-2146452118);
                                boolean changed = $composer.changed((Object) activity);
                                Object rememberedValue = $composer.rememberedValue();
                                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                    rememberedValue = new FinishReference(activity);
                                    $composer.updateRememberedValue(rememberedValue);
                                }
                                $composer.endReplaceableGroup();
                                // The remembered value in this group is always a FinishReference,
                                // so both casts hold.
                                Function0 finishAction = (Function0) ((KFunction) rememberedValue);
                                SpecifiedCartComplementaryProductsViewModel viewModel = SpecifiedCartComplementaryProductsActivity.this.getViewModel();
                                // getViewModel and getPayload are first called here, so a missing
                                // payload extra surfaces as IllegalStateException during the first
                                // composition rather than when the activity is constructed.
                                SpecifiedCartComplementaryProductsScreenKt.renderScreen(finishAction, viewModel, SpecifiedCartComplementaryProductsActivity.this.getPayload(), $composer, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                $composer.skipToGroupEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            invoke((Composer) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, $composer, 54), $composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                $composer.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }), 1, (Object) null);
    }
}

/*
 * ProductReviewDetailScreen is the review-detail screen composable. It packs a change status for
 * each of its six parameters into one flag word and skips the body when nothing changed. Otherwise
 * it reads the Context, remembers a coroutine scope and lays out a scaffold with a titled top bar,
 * an overlay host, the snackbar state and a body chosen by the state's case. Error and Unavailable
 * offer retry buttons that send Retry through onUserInteraction. The Loading case delegates to
 * ProductReviewDetailLoading, which emits a box layout node holding a centred loader. Both
 * composables register restart lambdas that call them again with bit 0 of the flags set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.NoWhenBranchMatchedException;

public abstract class ProductReviewDetailScreenKt {
    public static final void ProductReviewDetailScreen(final ProductReviewDetailState state, final SnackbarState snackbarState, final OverlayState overlayState, final OverlayType overlayType, final Function1 onUserInteraction, final Function0 navigateBack, Composer composer, final int i) {
        int i2;
        Object remembered;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(snackbarState, "snackbarState");
        Intrinsics.checkNotNullParameter(overlayState, "overlayState");
        Intrinsics.checkNotNullParameter(overlayType, "overlayType");
        Intrinsics.checkNotNullParameter(onUserInteraction, "onUserInteraction");
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        // Opens the restart group that endRestartGroup closes at the end; every path, including
        // the skip, must reach that close.
        Composer restartComposer = composer.startRestartGroup(-1584642253);
        // Each parameter owns a 3-bit status slot: state uses mask 6 and the instance-check bit 8,
        // and the others are that mask shifted by 3 (48/64, 384, 3072, 24576, 196608); when the
        // caller gave no status, the slot is set to 4 if the value changed and 2 if it did not.
        if ((i & 6) == 0) {
            // Bit 8 of the caller's flags selects identity comparison (changedInstance) over
            // equals-based comparison (changed).
            if ((i & 8) == 0) {
                i2 = restartComposer.changed(state) ? 4 : 2;
            } else {
                i2 = restartComposer.changedInstance(state) ? 4 : 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? restartComposer.changed(snackbarState) : restartComposer.changedInstance(snackbarState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartComposer.changed(overlayState) ? 256 : 128;
        }
        if ((3072 & i) == 0) {
            i2 |= restartComposer.changed(overlayType) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            i2 |= restartComposer.changedInstance(onUserInteraction) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= restartComposer.changedInstance(navigateBack) ? 131072 : 65536;
        }
        // 74898 is the sum of the 'same' value in every slot (2+16+128+1024+8192+65536), and 74899
        // adds bit 0; so the body is skipped only when all six parameters report same, bit 0 is
        // clear and the composer is skipping.
        if ((74899 & i2) != 74898 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1584642253, i2, -1, "ua.midanor.b2c.feature.product.review.detail.activity.compose.ProductReviewDetailScreen (ProductReviewDetailScreen.kt:43)");
            }
            // The value consumed here, cast to Context, is captured by the overlay slot's context
            // provider.
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.g());
            remembered = restartComposer.rememberedValue();
            // The scope is created only on first composition and kept in a ScopeHolder, so
            // recompositions pass the same scope to the overlay host.
            if (remembered == Composer.Companion.getEmpty()) {
                CoroutineScope coroutineScope = CompositionScopes.create(EmptyCoroutineContext.INSTANCE, restartComposer);
                ScopeHolder scopeHolder = new ScopeHolder(coroutineScope);
                restartComposer.updateRememberedValue(scopeHolder);
                remembered = scopeHolder;
            }
            final CoroutineScope scopeA = ((ScopeHolder) remembered).getScope();
            // The three slot lambdas are remembered with fixed keys and tracking enabled, so their
            // instances persist while the captured values are read fresh on each run.
            PromScaffoldKt.PromScaffold(null, ComposableLambdaFactory.rememberLambda(-640014097, true, new Function2() {
                public final void renderContent(Composer composer2, int i3) {
                    if ((i3 & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-640014097, i3, -1, "ua.midanor.b2c.feature.product.review.detail.activity.compose.ProductReviewDetailScreen.<anonymous> (ProductReviewDetailScreen.kt:51)");
                        }
                        // Top bar with the review title from resources and navigateBack as its
                        // back action.
                        PromTopBarKt.PromTopBar(null, StringResources.stringResource(ProductReviewStrings.title, composer2, 0), navigateBack, 0L, null, null, composer2, 0, 57);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), null, overlayState, ComposableLambdaFactory.rememberLambda(88561276, true, new ComposableItemContent() {
                // Returns the context unchanged; the remembered provider below calls it.
                public static final Context provideContext(Context context2) {
                    return context2;
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    renderContent((PromScaffoldScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderContent(PromScaffoldScope PromScaffold, Composer composer2, int i3) {
                    Intrinsics.checkNotNullParameter(PromScaffold, "$this$PromScaffold");
                    // Skips this slot only when the flags masked with 17 equal 16 and the composer
                    // is skipping.
                    if ((i3 & 17) != 16 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(88561276, i3, -1, "ua.midanor.b2c.feature.product.review.detail.activity.compose.ProductReviewDetailScreen.<anonymous> (ProductReviewDetailScreen.kt:57)");
                        }
                        composer2.startReplaceGroup(1714446648);
                        boolean contextChanged = composer2.changedInstance(context);
                        Object remembered2 = composer2.rememberedValue();
                        // The provider is rebuilt when a different Context instance arrives, so
                        // the overlay host never keeps a stale context.
                        if (contextChanged || remembered2 == Composer.Companion.getEmpty()) {
                            remembered2 = (Function0) () -> provideContext(context);
                            composer2.updateRememberedValue(remembered2);
                        }
                        Function0 contextProvider = (Function0) remembered2;
                        composer2.endReplaceGroup();
                        // The overlay host receives the provider, the overlay state and type, and
                        // the scope remembered in the outer function.
                        OverlayHostKt.OverlayHost(contextProvider, overlayState, overlayType, scopeA, null, null, composer2, 0, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }, restartComposer, 54), 0L, snackbarState, ComposableLambdaFactory.rememberLambda(-2082688634, true, new ComposableItemContent() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    renderContent((ContentPadding) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                // This helper and retryWhenUnavailable both send the same Retry action to the
                // handler.
                private static final Unit retryAfterError(Function1 actionHandler) {
                    actionHandler.invoke(ProductReviewDetailAction.Retry.INSTANCE);
                    return Unit.INSTANCE;
                }

                private static final Unit retryWhenUnavailable(Function1 actionHandler) {
                    actionHandler.invoke(ProductReviewDetailAction.Retry.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void renderContent(ContentPadding padVal, Composer composer2, int i3) {
                    Intrinsics.checkNotNullParameter(padVal, "padVal");
                    // Adds the padding's change status to slot 1 when the caller did not supply
                    // one.
                    if ((i3 & 6) == 0) {
                        i3 |= composer2.changed(padVal) ? 4 : 2;
                    }
                    // Mask 19 covers bit 0, the padding slot's 'same' bit and the next slot's low
                    // bit; only the value 18, together with skipping, skips the body.
                    if ((i3 & 19) != 18 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2082688634, i3, -1, "ua.midanor.b2c.feature.product.review.detail.activity.compose.ProductReviewDetailScreen.<anonymous> (ProductReviewDetailScreen.kt:65)");
                        }
                        // Content is checked by type first; Loading, Error and Unavailable are
                        // compared by equality with their singletons, each inside its own replace
                        // group.
                        ProductReviewDetailState currentState = state;
                        if (!(currentState instanceof ProductReviewDetailState.Content)) {
                            if (Intrinsics.areEqual(currentState, ProductReviewDetailState.Loading.INSTANCE)) {
                                composer2.startReplaceGroup(1714465026);
                                // Sends the default bitmask 0, so ProductReviewDetailLoading uses
                                // this padded modifier instead of its default.
                                ProductReviewDetailScreenKt.loadingAlias(androidx.compose.foundation.layout.r.h(androidx.compose.foundation.layout.v.f(androidx.compose.ui.e.a_4, 0.0f, 1, null), padVal), composer2, 0, 0);
                                composer2.endReplaceGroup();
                            } else if (Intrinsics.areEqual(currentState, ProductReviewDetailState.Error.INSTANCE)) {
                                composer2.startReplaceGroup(1609018963);
                                androidx.compose.ui.e errorModifier = androidx.compose.foundation.layout.r.h(androidx.compose.foundation.layout.v.f(androidx.compose.ui.e.a_4, 0.0f, 1, null), padVal);
                                composer2.startReplaceGroup(1714473777);
                                // The retry callback is rebuilt when onUserInteraction changes, so
                                // Retry always reaches the current handler.
                                boolean handlerChanged = composer2.changed(onUserInteraction);
                                final Function1 actionHandler = onUserInteraction;
                                Object remembered2 = composer2.rememberedValue();
                                if (handlerChanged || remembered2 == Composer.Companion.getEmpty()) {
                                    remembered2 = (Function0) () -> retryAfterError(actionHandler);
                                    composer2.updateRememberedValue(remembered2);
                                }
                                Function0 function0 = (Function0) remembered2;
                                composer2.endReplaceGroup();
                                ErrorScreenKt.ErrorScreen(errorModifier, function0, composer2, 0, 0);
                                composer2.endReplaceGroup();
                            } else if (Intrinsics.areEqual(currentState, ProductReviewDetailState.Unavailable.INSTANCE)) {
                                composer2.startReplaceGroup(1609372115);
                                androidx.compose.ui.e unavailableModifier = androidx.compose.foundation.layout.r.h(androidx.compose.foundation.layout.v.f(androidx.compose.ui.e.a_4, 0.0f, 1, null), padVal);
                                composer2.startReplaceGroup(1714485169);
                                boolean handlerChanged2 = composer2.changed(onUserInteraction);
                                final Function1 actionHandler2 = onUserInteraction;
                                Object remembered3 = composer2.rememberedValue();
                                if (handlerChanged2 || remembered3 == Composer.Companion.getEmpty()) {
                                    remembered3 = (Function0) () -> retryWhenUnavailable(actionHandler2);
                                    composer2.updateRememberedValue(remembered3);
                                }
                                Function0 function02 = (Function0) remembered3;
                                composer2.endReplaceGroup();
                                UnavailableScreenKt.UnavailableScreen(unavailableModifier, function02, composer2, 0, 0);
                                composer2.endReplaceGroup();
                            } else {
                                // A state matching none of the four cases opens and closes an
                                // empty group, then throws NoWhenBranchMatchedException.
                                composer2.startReplaceGroup(1714454240);
                                composer2.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            composer2.startReplaceGroup(1714455582);
                            // The review and the handler go to the content composable, with the
                            // same full-size, padded modifier as the other cases.
                            ProductReviewDetailContentKt.ProductReviewDetailContent(((ProductReviewDetailState.Content) state).getReview(), onUserInteraction, androidx.compose.foundation.layout.r.h(androidx.compose.foundation.layout.v.f(androidx.compose.ui.e.a_4, 0.0f, 1, null), padVal), null, composer2, 0, 8);
                            composer2.endReplaceGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }, restartComposer, 54), restartComposer, ((i2 << 3) & 7168) | 12607536 | (SnackbarState.stableFlags << 18) | ((i2 << 15) & 3670016), 37);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The returned scope is null when nothing in the body needs a restart; when it is
        // non-null, the lambda re-runs the screen with the same arguments.
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> screenUpdate(state, snackbarState, overlayState, overlayType, onUserInteraction, navigateBack, i, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-invokes the screen with bit 0 set; that bit is inside the 74899 mask, so the re-run never
     * skips, and the final int argument is ignored.
     */
    public static final Unit screenUpdate(ProductReviewDetailState state, SnackbarState snackbarState, OverlayState overlayState, OverlayType overlayType, Function1 actionHandler, Function0 function0, int i, Composer composer, int i2) {
        ProductReviewDetailScreen(state, snackbarState, overlayState, overlayType, actionHandler, function0, composer, ChangedFlags.update(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 of i2 means the caller left the modifier defaulted: its slot is then marked 6 and the
     * base modifier is used.
     */
    public static final void ProductReviewDetailLoading(androidx.compose.ui.e modifier, Composer composer, final int i, final int i2) {
        int i3;
        Composer restartComposer = composer.startRestartGroup(-197214307);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i3 & 3) != 2 || !restartComposer.getSkipping()) {
            androidx.compose.ui.e eVar = (i2 & 1) != 0 ? androidx.compose.ui.e.a_4 : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-197214307, i3, -1, "ua.midanor.b2c.feature.product.review.detail.activity.compose.ProductReviewDetailLoading (ProductReviewDetailScreen.kt:102)");
            }
            Dimens.Companion companion = Dimens.Companion;
            // Box measure policy built from the shared content alignment and handed to the node as
            // it is emitted.
            MeasurePolicy measurePolicy = BoxMeasurePolicies.of(companion.contentAlignment(), false);
            int keyHash = ComposeRuntime.currentKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentLocalMap();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(restartComposer, eVar);
            androidx.compose.ui.node.c.a aVar = androidx.compose.ui.node.c.o;
            Function0 nodeFactory = aVar.a();
            // Node emission: create the node on insert or reuse the existing one, then set measure
            // policy, locals, key hash and modifier, and close with endNode.
            if (restartComposer.getApplier() == null) {
                ComposeRuntime.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposerUpdater.of(restartComposer);
            ComposerUpdater.set(updater, measurePolicy, aVar.e());
            ComposerUpdater.set(updater, localMap, aVar.g());
            Function2 setKeyHash = aVar.b();
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            ComposerUpdater.set(updater, materialized, aVar.f());
            // The loader sits inside the box, placed with the shared indicator alignment.
            PromLoaderKt.PromLoader(androidx.compose.foundation.layout.e.a.b(androidx.compose.ui.e.a_4, companion.indicatorAlignment()), restartComposer, 0, 0);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the resolved modifier, so the restart lambda passes the same value it was
            // drawn with.
            modifier = eVar;
        } else {
            restartComposer.skipToGroupEnd();
        }
        final androidx.compose.ui.e eVar2 = modifier;
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> loadingUpdate(eVar2, i, i2, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit loadingUpdate(androidx.compose.ui.e eVar, int i, int i2, Composer composer, int i3) {
        ProductReviewDetailLoading(eVar, composer, ChangedFlags.update(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Forwards all four arguments unchanged to ProductReviewDetailLoading.
     */
    public static final void loadingAlias(androidx.compose.ui.e eVar, Composer composer, int i, int i2) {
        ProductReviewDetailLoading(eVar, composer, i, i2);
    }
}

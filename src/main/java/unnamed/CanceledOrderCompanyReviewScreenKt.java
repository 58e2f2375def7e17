/*
 * Renders a screen as a scaffold with a top bar carrying a navigation button, and a body that
 * switches on the CanceledOrderState subtype. Content goes to CanceledOrderCompanyReviewContent
 * with extra padding, Loading shows the Loading composable, and Failure and NoConnection show
 * their own screens with a retry button. Every button reports to the single handler passed in,
 * sending NavigationClick or RetryClick, so the screen holds no state beyond its cached click
 * lambdas. Both composables register a restart lambda that calls them again with the captured
 * arguments.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;

public abstract class CanceledOrderCompanyReviewScreenKt {
    public static final void CanceledOrderCompanyReviewScreen(final CanceledOrderState state, final iP1 onCanceledOrderCompanyReviewUserInteraction, SF0 $composer, final int $changed) {
        int $dirty;
        jf2.k(state, "state");
        jf2.k(onCanceledOrderCompanyReviewUserInteraction, "onCanceledOrderCompanyReviewUserInteraction");
        SF0 $composer2 = $composer.q(380005317);
        // When the caller left the state's two bits (mask 6) clear, they are filled in here: 4
        // when the check on state returns true, else 2. Bit 8 of $changed picks whether S or l is
        // used for that check.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer2.S(state) : $composer2.l(state)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Same scheme for the handler in the 48 field: 32 when $composer2.l returns true, 16
        // otherwise. A caller that already set either bit skips the check.
        if (($changed & 48) == 0) {
            $dirty |= $composer2.l(onCanceledOrderCompanyReviewUserInteraction) ? 32 : 16;
        }
        int $dirty2 = $dirty;
        // Mask 19 covers bit 1 plus the 2 bit of the state field and the 16 bit of the handler
        // field. The result is 18 only when both fields took the "false" outcome above and bit 1
        // is clear. Then, if t() also returns true, B() is called and nothing is emitted.
        if (($dirty2 & 19) == 18 && $composer2.t()) {
            $composer2.B();
        } else {
            // Each fG0.Q call in this file is paired with the fG0.P call under the same guard at
            // the end of its branch.
            if (fG0.H()) {
                fG0.Q(380005317, $dirty2, -1, "ua.midanor.b2c.feature.canceled.order.company.review.activity.compose.CanceledOrderCompanyReviewScreen (CanceledOrderCompanyReviewScreen.kt:31)");
            }
            // ScaffoldKt.a gets two lambdas. The one keyed 653874049 builds the top bar, and the
            // one keyed -582106858 builds the body from the padding value it receives.
            androidx.compose.material3.ScaffoldKt.a(null, Zt0.e(653874049, true, new wP1() {
                @Override
                public Object p(Object composer, Object changed) {
                    content((SF0) composer, ((Number) changed).intValue());
                    return GN5.a;
                }

                public final void content(SF0 composer, int changed) {
                    // This lambda has no parameters of its own beyond the composer, so only the
                    // incoming changed value (mask 3, result 2) decides whether it may skip.
                    if ((changed & 3) == 2 && composer.t()) {
                        composer.B();
                        return;
                    }
                    if (fG0.H()) {
                        fG0.Q(653874049, changed, -1, "ua.midanor.b2c.feature.canceled.order.company.review.activity.compose.CanceledOrderCompanyReviewScreen.<anonymous> (CanceledOrderCompanyReviewScreen.kt:34)");
                    }
                    // The T/I pair brackets the cached navigation lambda. f() returns the value
                    // kept from an earlier pass. A new lambda is built and stored with J only when
                    // the handler check returns true or f() equals SF0.a_4.a(), so repeat passes
                    // reuse one instance.
                    composer.T(-68688019);
                    boolean handlerChanged = composer.S(onCanceledOrderCompanyReviewUserInteraction);
                    final iP1 actionHandler = onCanceledOrderCompanyReviewUserInteraction;
                    Object onNavigationClick = composer.f();
                    if (handlerChanged || onNavigationClick == SF0.a_4.a()) {
                        // Clicking sends NavigationClick to the handler captured at the time the
                        // lambda was built. That handler is replaced only when the lambda is
                        // rebuilt.
                        onNavigationClick = new gP1() {
                            @Override
                            public Object g() {
                                actionHandler.h(CanceledOrderCompanyReviewUserInteraction.NavigationClick.INSTANCE);
                                return GN5.a;
                            }
                        };
                        composer.J(onNavigationClick);
                    }
                    composer.I();
                    // The title is the empty string and the click goes to the cached lambda.
                    TopBarKt.TopBar(null, "", (gP1) onNavigationClick, 0L, A50.a(Zi4.a), null, composer, 48, 41);
                    if (fG0.H()) {
                        fG0.P();
                    }
                }
            }, $composer2, 54), null, null, null, 0, 0L, 0L, null, Zt0.e(-582106858, true, new yP1() {
                @Override
                public Object e(Object padVal, Object composer, Object changed) {
                    content((Xs3) padVal, (SF0) composer, ((Number) changed).intValue());
                    return GN5.a;
                }

                public final void content(Xs3 padVal, SF0 composer, int changed) {
                    jf2.k(padVal, "padVal");
                    // padVal gets its own change field (mask 6), so the skip test below uses mask
                    // 19 as the outer function does.
                    if ((changed & 6) == 0) {
                        changed |= composer.S(padVal) ? 4 : 2;
                    }
                    if ((changed & 19) == 18 && composer.t()) {
                        composer.B();
                        return;
                    }
                    if (fG0.H()) {
                        fG0.Q(-582106858, changed, -1, "ua.midanor.b2c.feature.canceled.order.company.review.activity.compose.CanceledOrderCompanyReviewScreen.<anonymous> (CanceledOrderCompanyReviewScreen.kt:45)");
                    }
                    CanceledOrderState canceledOrderState = state;
                    // Each branch opens with T and its own key and closes with I. Every branch,
                    // including the throwing one, keeps that pairing.
                    if (canceledOrderState instanceof CanceledOrderState.Content) {
                        composer.T(-68675652);
                        CanceledOrderState.Content content = (CanceledOrderState.Content) state;
                        iP1 actionHandler = onCanceledOrderCompanyReviewUserInteraction;
                        androidx.compose.ui.Modifier fullSizeModifier = androidx.compose.foundation.layout.SizeKt.f(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null);
                        // Each of the four sides is the matching scaffold inset plus 8. For
                        // example, an inset of 16 gives 24. The two sides computed by PaddingKt.g
                        // and PaddingKt.f need the layout direction read from AG0.k(); the other
                        // two come straight from padVal.d() and padVal.a().
                        float f = 8;
                        // Scaffold insets plus 8 dp on every side
                        CanceledOrderCompanyReviewContentKt.CanceledOrderCompanyReviewContent(content, actionHandler, androidx.compose.foundation.layout.PaddingKt.l(fullSizeModifier, wc1.o(androidx.compose.foundation.layout.PaddingKt.g(padVal, (LayoutDirection) composer.A(AG0.k())) + wc1.o(f)), wc1.o(padVal.d() + wc1.o(f)), wc1.o(androidx.compose.foundation.layout.PaddingKt.f(padVal, (LayoutDirection) composer.A(AG0.k())) + wc1.o(f)), wc1.o(padVal.a() + wc1.o(f))), composer, 0, 0);
                        composer.I();
                    } else if (jf2.f(canceledOrderState, CanceledOrderState.Loading.INSTANCE)) {
                        composer.T(-68655500);
                        androidx.compose.ui.Modifier fullSizeModifier = androidx.compose.foundation.layout.SizeKt.f(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null);
                        // Passing 6 fills the modifier's change field, so Loading skips its own
                        // check for it. With $default 0, the given modifier is used.
                        Loading(fullSizeModifier, composer, 6, 0);
                        composer.I();
                    } else if (jf2.f(canceledOrderState, CanceledOrderState.Failure.INSTANCE)) {
                        composer.T(-68650136);
                        // Unlike Content, the error screens use the scaffold padding as is,
                        // without the extra 8.
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.h(androidx.compose.foundation.layout.SizeKt.f(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), padVal);
                        // Inner group caching the retry lambda, with the same rebuild rule as the
                        // navigation lambda.
                        composer.T(-68644694);
                        boolean handlerChanged = composer.S(onCanceledOrderCompanyReviewUserInteraction);
                        final iP1 actionHandler2 = onCanceledOrderCompanyReviewUserInteraction;
                        Object onRetryClick = composer.f();
                        if (handlerChanged || onRetryClick == SF0.a_4.a()) {
                            onRetryClick = new gP1() {
                                @Override
                                public Object g() {
                                    // Failure and NoConnection send the same RetryClick, so the
                                    // handler cannot tell from the event which screen was shown.
                                    actionHandler2.h(CanceledOrderCompanyReviewUserInteraction.RetryClick.INSTANCE);
                                    return GN5.a;
                                }
                            };
                            composer.J(onRetryClick);
                        }
                        composer.I();
                        FailureScreenKt.FailureScreen(paddedModifier, (gP1) onRetryClick, composer, 0, 0);
                        composer.I();
                    } else if (jf2.f(canceledOrderState, CanceledOrderState.NoConnection.INSTANCE)) {
                        // Same layout and retry wiring as Failure; only the screen composable
                        // differs.
                        composer.T(-68635992);
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.h(androidx.compose.foundation.layout.SizeKt.f(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), padVal);
                        composer.T(-68630550);
                        boolean handlerChanged = composer.S(onCanceledOrderCompanyReviewUserInteraction);
                        final iP1 actionHandler3 = onCanceledOrderCompanyReviewUserInteraction;
                        Object onRetryClick = composer.f();
                        if (handlerChanged || onRetryClick == SF0.a_4.a()) {
                            onRetryClick = new gP1() {
                                @Override
                                public Object g() {
                                    actionHandler3.h(CanceledOrderCompanyReviewUserInteraction.RetryClick.INSTANCE);
                                    return GN5.a;
                                }
                            };
                            composer.J(onRetryClick);
                        }
                        composer.I();
                        NoConnectionScreenKt.NoConnectionScreen(paddedModifier, (gP1) onRetryClick, composer, 0, 0);
                        composer.I();
                    } else {
                        composer.T(-68677088);
                        composer.I();
                        throw new NoWhenBranchMatchedException();
                    }
                    if (fG0.H()) {
                        fG0.P();
                    }
                }
            }, $composer2, 54), $composer2, 805306416, 509);
            if (fG0.H()) {
                fG0.P();
            }
        }
        // When y() returns null, no restart lambda is registered. Otherwise the lambda re-runs
        // this function with the original state, handler and $changed.
        AY4 updateScope = $composer2.y();
        if (updateScope != null) {
            updateScope.a(new wP1() {
                @Override
                public final Object p(Object composer, Object changed) {
                    return CanceledOrderCompanyReviewScreenKt.recomposeCanceledOrderCompanyReviewScreen(state, onCanceledOrderCompanyReviewUserInteraction, $changed, (SF0) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * Restart entry that calls the screen with JB4.a(changed | 1) as the change value. It returns
     * GN5.a so it fits the lambda's Object result.
     */
    public static final GN5 recomposeCanceledOrderCompanyReviewScreen(CanceledOrderState state, iP1 onCanceledOrderCompanyReviewUserInteraction, int changed, SF0 composer, int force) {
        CanceledOrderCompanyReviewScreen(state, onCanceledOrderCompanyReviewUserInteraction, composer, JB4.a(changed | 1));
        return GN5.a;
    }

    /**
     * Bit 1 of $default means no modifier was supplied. In that case Modifier.Companion is used,
     * and the modifier's change field is forced to 6 so no check runs on it.
     */
    public static final void Loading(androidx.compose.ui.Modifier modifier, SF0 $composer, final int $changed, final int $default) {
        int $dirty;
        androidx.compose.ui.Modifier modifier2;
        SF0 $composer2 = $composer.q(2105474579);
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.S(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body is skipped when the modifier field holds its 2 bit, bit 1 is clear and t()
        // returns true. The incoming modifier is then kept for the restart lambda.
        if (($dirty & 3) == 2 && $composer2.t()) {
            $composer2.B();
            modifier2 = modifier;
        } else {
            modifier2 = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
            if (fG0.H()) {
                fG0.Q(2105474579, $dirty, -1, "ua.midanor.b2c.feature.canceled.order.company.review.activity.compose.Loading (CanceledOrderCompanyReviewScreen.kt:88)");
            }
            // Box with centered content holding the progress indicator
            YI2 measurePolicy = kw.h(f6.a_4.e(), false);
            // The steps below build one layout node in a fixed order. A new node is created
            // through the factory constructor when n() is true, otherwise H() is called. The
            // measure policy, local map, key hash and modifier are then written through the
            // updater, and Q() closes the node.
            int compositeKeyHash = FF0.a($composer2, 0);
            yG0 localMap = $composer2.F();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.e($composer2, modifier2);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            gP1 constructor = nodeFactory.a();
            if ($composer2.v() == null) {
                FF0.c();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.m(constructor);
            } else {
                $composer2.H();
            }
            SF0 updater = NP5.a($composer2);
            NP5.c(updater, measurePolicy, nodeFactory.e());
            NP5.c(updater, localMap, nodeFactory.g());
            wP1 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only when the updater reports n() or the stored value
            // differs from compositeKeyHash.
            if (updater.n() || !jf2.f(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.U(compositeKeyHash, setCompositeKeyHash);
            }
            NP5.c(updater, materializedModifier, nodeFactory.f());
            androidx.compose.foundation.layout.BoxScopeInstance scope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Mh4.a(null, 0L, 0.0f, 0L, 0, $composer2, 0, 31);
            $composer2.Q();
            if (fG0.H()) {
                fG0.P();
            }
        }
        AY4 updateScope = $composer2.y();
        if (updateScope != null) {
            // The resolved modifier (Companion when defaulted) is captured, while $default is
            // passed on unchanged, so the restart repeats the same defaulting.
            final androidx.compose.ui.Modifier capturedModifier = modifier2;
            updateScope.a(new wP1() {
                @Override
                public final Object p(Object composer, Object changed) {
                    return CanceledOrderCompanyReviewScreenKt.recomposeLoadingIndicator(capturedModifier, $changed, $default, (SF0) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    public static final GN5 recomposeLoadingIndicator(androidx.compose.ui.Modifier modifier, int changed, int $default, SF0 composer, int force) {
        Loading(modifier, composer, JB4.a(changed | 1), $default);
        return GN5.a;
    }

    /**
     * Forwards its arguments unchanged to Loading.
     */
    public static final void showLoadingIndicator(androidx.compose.ui.Modifier modifier, SF0 composer, int changed, int $default) {
        Loading(modifier, composer, changed, $default);
    }
}

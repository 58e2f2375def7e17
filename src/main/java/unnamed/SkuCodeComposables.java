/*
 * Renders a product's SKU code as a caption with click and long-click handling in Compose. SkuCode
 * records in a bit field which of its two inputs changed. When both are unchanged and the composer
 * allows it, the body is skipped. Otherwise it builds the caption, and both gestures report
 * SkuCodeClicked to onUserInteraction. Each run ends by registering a callback that calls SkuCode
 * again through recomposeSkuCode.
 */
package unnamed;

public abstract class SkuCodeComposables {
    /**
     * Bridge used by the recompose lambda; the extra updated argument is passed along to
     * recomposeSkuCode.
     */
    public static GN5 onRecompose(String skuCode, iP1 onUserInteraction, int i, SF0 composer, int updated) {
        return recomposeSkuCode(skuCode, onUserInteraction, i, composer, updated);
    }

    public static final void SkuCode(String skuCode, iP1 onUserInteraction, SF0 composer, int i) {
        int i2;
        jf2.k(skuCode, "skuCode");
        jf2.k(onUserInteraction, "onUserInteraction");
        SF0 composerQ = composer.q(-1027350420);
        // Mask 6 is the skuCode slot. When the caller left it clear, the composer's S comparison
        // stores 4 or 2. For example, i = 0 with S returning false gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = (composerQ.S(skuCode) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Mask 48 is the onUserInteraction slot, and l's result stores 32 or 16 in the same way.
        if ((i & 48) == 0) {
            i2 |= composerQ.l(onUserInteraction) ? 32 : 16;
        }
        // Skipping requires both slots at their unchanged values (2 and 16) and bit 1 clear. For
        // example, i2 = 18 gives 18 & 19 = 18, while i2 = 19 does not. The body is then skipped
        // only if composerQ.t() also allows it.
        if ((i2 & 19) == 18 && composerQ.t()) {
            composerQ.B();
        } else {
            if (fG0.H()) {
                fG0.Q(-1027350420, i2, -1, "ua.midanor.b2c.feature.product.details.mainInfo.composable.SkuCode (SkuCode.kt:24)");
            }
            ZO2.b(Zt0.e(-708632418, true, new wP1() {
                private static final GN5 onSkuCodeLongClick(iP1 handler) {
                    handler.h(ProductDetailsUserInteraction.SkuCodeClicked.INSTANCE);
                    return GN5.a;
                }

                private static final GN5 onSkuCodeClick(iP1 handler) {
                    handler.h(ProductDetailsUserInteraction.SkuCodeClicked.INSTANCE);
                    return GN5.a;
                }

                public final void invoke(SF0 composer2, int i3) {
                    // Same skip rule for the inner lambda, which has no inputs of its own: only
                    // the value 2 in the low two bits allows skipping.
                    if ((i3 & 3) == 2 && composer2.t()) {
                        composer2.B();
                        return;
                    }
                    if (fG0.H()) {
                        fG0.Q(-708632418, i3, -1, "ua.midanor.b2c.feature.product.details.mainInfo.composable.SkuCode.<anonymous> (SkuCode.kt:26)");
                    }
                    androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
                    PromTheme promTheme = PromTheme.INSTANCE;
                    int i4 = PromTheme.DEFAULT_FLAGS;
                    androidx.compose.ui.e clipped = k50.a(companion, promTheme.getShapes(composer2, i4).getSmall());
                    composer2.T(1468036710);
                    // The handler is rebuilt only when onUserInteraction changes. Otherwise the
                    // remembered lambda is reused across recompositions.
                    boolean zS = composer2.S(onUserInteraction);
                    iP1 actionHandler = onUserInteraction;
                    Object objF = composer2.f();
                    if (zS || objF == SF0.a_4.a()) {
                        // A long click sends exactly the same SkuCodeClicked event as a normal
                        // click.
                        objF = (gP1) () -> onSkuCodeLongClick(actionHandler);
                        composer2.J(objF);
                    }
                    gP1 longClickHandler = (gP1) objF;
                    composer2.I();
                    composer2.T(1468032454);
                    boolean zS2 = composer2.S(onUserInteraction);
                    iP1 actionHandler2 = onUserInteraction;
                    Object objF2 = composer2.f();
                    if (zS2 || objF2 == SF0.a_4.a()) {
                        objF2 = (gP1) () -> onSkuCodeClick(actionHandler2);
                        composer2.J(objF2);
                    }
                    gP1 clickHandler = (gP1) objF2;
                    composer2.I();
                    androidx.compose.ui.e padded = androidx.compose.foundation.layout.r.k(androidx.compose.foundation.b.h(clipped,
                            false, null, null, null, longClickHandler, null, clickHandler, 47, null), wc1.o(4), 0.0F, 2, null);
                    // skuCode is passed as the only format argument of the Mw4.x resource.
                    String text = Uo5.d(Mw4.x, new Object[]{skuCode}, composer2, 0);
                    androidx.compose.ui.text.p textStyle = promTheme.getTypography(composer2, i4).getCaption();
                    oz5.b(text, padded, promTheme.getColors(composer2, i4).getText().getSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65528);
                    if (fG0.H()) {
                        fG0.P();
                    }
                }

                @Override
                public Object p(Object o, Object o1) {
                    invoke((SF0) o, ((Number) o1).intValue());
                    return GN5.a;
                }
            }, composerQ, 54), composerQ, 6);
            if (fG0.H()) {
                fG0.P();
            }
        }
        // The callback is registered only when a scope is returned. It reruns SkuCode with the
        // same skuCode, handler and original flags i.
        AY4 recomposeScope = composerQ.y();
        if (recomposeScope != null) {
            recomposeScope.a((scopeComposer, force) -> onRecompose(skuCode, onUserInteraction, i, (SF0) scopeComposer, (Integer) force));
        }
    }

    public static final GN5 recomposeSkuCode(String skuCode, iP1 onUserInteraction, int i, SF0 composer, int i2) {
        // i | 1 sets the low bit before JB4.a. With that bit kept, (i2 & 19) cannot equal 18, so
        // the rerun does not skip. The i2 argument is not used.
        SkuCode(skuCode, onUserInteraction, composer, JB4.a(i | 1));
        return GN5.a;
    }
}

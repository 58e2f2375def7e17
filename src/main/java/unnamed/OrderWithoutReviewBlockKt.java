/*
 * Compose renderer for a card that asks the user to rate a product from an order. The outer
 * function resolves its five parameters against a change mask, defaulting to a plain modifier, a
 * null close callback and a shown header. It then hands a content lambda to hu5.a with the theme's
 * card shape. That lambda builds a column: an optional header row with the title and, for
 * reviewable items, a close button, then a spacer, then OrderReviewComponent.OrderReview wired to
 * onRatingChange. restart and recompose let the composer re-run the function with the arguments it
 * last saw.
 */
package unnamed;

public abstract class OrderWithoutReviewBlockKt {
    public static GN5 restart(ProductWithoutReview.UiModel productWithoutReviewUiModel, iP1 onRatingChange, androidx.compose.ui.e eVarM, gP1 onCloseClicked, boolean showHeader, int i, int i2, SF0 composer, int changed) {
        return recompose(productWithoutReviewUiModel, onRatingChange, eVarM, onCloseClicked, showHeader, i, i2, composer, changed);
    }

    public static final void OrderWithoutReviewBlock(ProductWithoutReview.UiModel productWithoutReviewUiModel, iP1 onRatingChange, androidx.compose.ui.e eVarM, gP1 onCloseClicked, boolean showHeader, SF0 composer, int i, int i2) {
        int i3 = i;
        jf2.k(productWithoutReviewUiModel, "productWithoutReviewUiModel");
        jf2.k(onRatingChange, "onRatingChange");
        SF0 composerStartRestartGroup = composer.q(-920428953);
        // Five three-bit slots: defaulted arguments set 6, 48, 384, 3072 or 24576; changed ones
        // set the upper of the two remaining values, and unchanged ones the lower.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.S(productWithoutReviewUiModel) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.l(onRatingChange) ? 32 : 16;
        }
        int i8 = i2 & 4;
        androidx.compose.ui.e modifier;
        if (i8 != 0) {
            i3 |= 384;
            modifier = eVarM;
        } else if ((i & 384) == 0) {
            modifier = eVarM;
            i3 |= composerStartRestartGroup.S(eVarM) ? 256 : 128;
        } else {
            modifier = eVarM;
        }
        int i10 = i2 & 8;
        gP1 onClose;
        if (i10 != 0) {
            i3 |= 3072;
            onClose = onCloseClicked;
        } else if ((i & 3072) == 0) {
            onClose = onCloseClicked;
            i3 |= composerStartRestartGroup.l(onCloseClicked) ? 2048 : 1024;
        } else {
            onClose = onCloseClicked;
        }
        int i11 = i2 & 16;
        if (i11 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerStartRestartGroup.c(showHeader) ? 16384 : 8192;
        }
        // 9362 is the unchanged bit of all five slots. For example, defaults for the last three
        // plus two unchanged first arguments give 2 | 16 | 384 | 3072 | 24576 = 28050, and 28050 &
        // 9363 = 9362, so the body is skipped when the composer allows it.
        if ((i3 & 9363) == 9362 && composerStartRestartGroup.t()) {
            composerStartRestartGroup.B();
        } else {
            // Defaults apply only when the body runs: the modifier falls back to e.a_4, the close
            // callback to null and showHeader to true.
            if (i8 != 0) {
                modifier = androidx.compose.ui.e.a_4;
            }
            if (i10 != 0) {
                onClose = null;
            }
            if (i11 != 0) {
                showHeader = true;
            }
            if (fG0.H()) {
                fG0.Q(-920428953, i3, -1, "ua.midanor.b2c.component.ask.review.block.compose.companyReview.OrderWithoutReviewBlock (OrderWithoutReviewBlock.kt:35)");
            }
            tR0 contentShape = AppTheme.INSTANCE.getShapes(composerStartRestartGroup, AppTheme.DEFAULT_FLAGS).getCard();
            // Copies captured by the content lambda, so it sees the values after defaults were
            // applied.
            boolean headerShown = showHeader;
            gP1 closeCallback = onClose;
            // hu5.a's first slot takes the modifier's bits moved down: i3 >> 6 & 14 turns a
            // defaulted 384 into 6.
            hu5.a(modifier, contentShape, 0L, 0L, 0.0f, 0.0f, null, Zt0.e(1062147180, true, new wP1() {
                // Click target for the close button: does nothing when no close callback was
                // given.
                public static final GN5 invokeOrNull(gP1 function0) {
                    if (function0 != null) {
                        function0.g();
                    }
                    return GN5.a;
                }

                public final void invoke(SF0 composer4, int i13) {
                    // The content lambda has its own mask; it skips when bit 0 is clear, bit 1 is
                    // set and the composer allows it.
                    if ((i13 & 3) == 2 && composer4.t()) {
                        composer4.B();
                    } else {
                        if (fG0.H()) {
                            fG0.Q(1062147180, i13, -1, "ua.midanor.b2c.component.ask.review.block.compose.companyReview.OrderWithoutReviewBlock.<anonymous> (OrderWithoutReviewBlock.kt:40)");
                        }
                        // Header-to-body spacing is 4 for reviewable items and 16 otherwise.
                        float titleSpacing = productWithoutReviewUiModel.isReviewable() ? wc1.o(4) : wc1.o(16);
                        androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
                        float large = 16;
                        float startPadding = wc1.o(large);
                        float bottomPadding = wc1.o(large);
                        float small = 4;
                        // Column padding built from 16, 4 and 16 through wc1.o.
                        androidx.compose.ui.e eVarM2 = androidx.compose.foundation.layout.r.m(modifierCompanion, startPadding, 0.0f, wc1.o(small), bottomPadding, 2, null);
                        boolean z7 = headerShown;
                        ProductWithoutReview.UiModel uiModel = productWithoutReviewUiModel;
                        iP1 ratingHandler = onRatingChange;
                        gP1 function05 = closeCallback;
                        androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
                        androidx.compose.foundation.layout.c.m verticalArrangement = arrangement.f();
                        f6.a alignment = f6.a_4;
                        YI2 columnPolicy = androidx.compose.foundation.layout.f.a(verticalArrangement, alignment.k(), composer4, 0);
                        int iCurrentCompositeKeyHash = FF0.a(composer4, 0);
                        yG0 currentCompositionLocalMap = composer4.F();
                        androidx.compose.ui.e eVarE = androidx.compose.ui.c.e(composer4, eVarM2);
                        androidx.compose.ui.node.c.a companion = androidx.compose.ui.node.c.o;
                        gP1 nodeFactory = companion.a();
                        // Node emission runs in order: check v(), call s(), then either pass
                        // nodeFactory to m() when n() is true or call H(); Q() later closes the
                        // node.
                        if (composer4.v() == null) {
                            FF0.c();
                        }
                        composer4.s();
                        if (composer4.n()) {
                            composer4.m(nodeFactory);
                        } else {
                            composer4.H();
                        }
                        SF0 composerA = NP5.a(composer4);
                        // Writes the column policy, the composition locals and, after the key
                        // check, the modifier into the node through NP5.c, each with its companion
                        // setter.
                        NP5.c(composerA, columnPolicy, companion.e());
                        NP5.c(composerA, currentCompositionLocalMap, companion.g());
                        wP1 setCompositeKeyHash = companion.b();
                        // The composite key hash is stored and applied only when n() is true or
                        // when it differs, by jf2.f, from the remembered value.
                        if (composerA.n() || !jf2.f(composerA.f(), iCurrentCompositeKeyHash)) {
                            composerA.J(iCurrentCompositeKeyHash);
                            composerA.U(iCurrentCompositeKeyHash, setCompositeKeyHash);
                        }
                        NP5.c(composerA, eVarE, companion.f());
                        r80 columnScope = r80.a;
                        composer4.T(-1385411143);
                        // The whole header row exists only when the header is shown; its group
                        // opens and closes either way.
                        if (z7) {
                            androidx.compose.ui.e eVarK = androidx.compose.foundation.layout.r.k(androidx.compose.foundation.layout.v.h(modifierCompanion, 0.0f, 1, null), 0.0f, titleSpacing, 1, null);
                            YI2 rowPolicy = androidx.compose.foundation.layout.s.b(arrangement.d(), alignment.i(), composer4, 54);
                            int iCurrentCompositeKeyHash2 = FF0.a(composer4, 0);
                            yG0 currentCompositionLocalMap2 = composer4.F();
                            androidx.compose.ui.e eVarE2 = androidx.compose.ui.c.e(composer4, eVarK);
                            gP1 nodeFactory2 = companion.a();
                            if (composer4.v() == null) {
                                FF0.c();
                            }
                            composer4.s();
                            if (composer4.n()) {
                                composer4.m(nodeFactory2);
                            } else {
                                composer4.H();
                            }
                            SF0 composerA2 = NP5.a(composer4);
                            NP5.c(composerA2, rowPolicy, companion.e());
                            NP5.c(composerA2, currentCompositionLocalMap2, companion.g());
                            wP1 setCompositeKeyHash2 = companion.b();
                            if (composerA2.n() || !jf2.f(composerA2.f(), iCurrentCompositeKeyHash2)) {
                                composerA2.J(iCurrentCompositeKeyHash2);
                                composerA2.U(iCurrentCompositeKeyHash2, setCompositeKeyHash2);
                            }
                            NP5.c(composerA2, eVarE2, companion.f());
                            ZU4 rowScope = ZU4.a;
                            String strStringResource = Uo5.c(ReviewStrings.orderReviewTitle, composer4, 0);
                            androidx.compose.ui.text.p titleStyle = AppTheme.INSTANCE.getTypography(composer4, AppTheme.DEFAULT_FLAGS).getTitle();
                            oz5.b(strStringResource, androidx.compose.ui.platform.j.a(modifierCompanion, "blockTitle"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer4, 48, 0, 65532);
                            composer4.T(989413382);
                            // The close button appears only for reviewable items; other items get
                            // a header with the title only.
                            if (uiModel.isReviewable()) {
                                composer4.T(989415763);
                                gP1 onCloseCallback = function05;
                                // The remembered click lambda is rebuilt only when the close
                                // callback changed or nothing is remembered yet.
                                boolean zChanged = composer4.S(onCloseCallback);
                                Object objRememberedValue = composer4.f();
                                if (zChanged || objRememberedValue == SF0.a_4.a()) {
                                    objRememberedValue = (gP1) () -> invokeOrNull(onCloseCallback);
                                    composer4.J(objRememberedValue);
                                }
                                gP1 onClick = (gP1) objRememberedValue;
                                composer4.I();
                                m62.a(onClick, null, false, null, null, CloseIcons.INSTANCE.getClose(), composer4, 196608, 30);
                            }
                            composer4.I();
                            composer4.Q();
                        }
                        composer4.I();
                        // The spacer below the header is 4 when the header is shown and 16 when it
                        // is not, so the body keeps a top gap without it.
                        ni5.a(androidx.compose.foundation.layout.v.i(modifierCompanion, z7 ? wc1.o(small) : wc1.o(large)), composer4, 0);
                        String title = uiModel.getTitle();
                        String subtitle = uiModel.getSubtitle();
                        String description = uiModel.getDescription();
                        int rating = uiModel.getRating();
                        int ratingCount = uiModel.getRatingCount();
                        int id = uiModel.getId();
                        androidx.compose.ui.e reviewModifier = androidx.compose.foundation.layout.r.m(modifierCompanion, 0.0f, 0.0f, wc1.o(12), 0.0f, 11, null);
                        // Rating values, counts and id go to OrderReview with the column scope
                        // first; rating changes go straight to onRatingChange.
                        OrderReviewComponent.OrderReview(columnScope, subtitle, title, description, rating, ratingCount, id, ratingHandler, reviewModifier, 0.0f, composer4, 100663302, 256);
                        composer4.Q();
                        if (fG0.H()) {
                            fG0.P();
                        }
                    }
                }

                @Override
                public Object p(Object o, Object o1) {
                    invoke((SF0) o, ((Number) o1).intValue());
                    return GN5.a;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, i3 >> 6 & 14 | 12582912, 124);
            if (fG0.H()) {
                fG0.P();
            }
        }
        AY4 recomposeScopeEndRestartGroup = composerStartRestartGroup.y();
        if (recomposeScopeEndRestartGroup != null) {
            androidx.compose.ui.e modifier2 = modifier;
            gP1 onClose2 = onClose;
            boolean showHeader2 = showHeader;
            // The restart lambda captures the values after defaults but the original i and i2.
            recomposeScopeEndRestartGroup.a((scopeComposer, changed) -> restart(productWithoutReviewUiModel, onRatingChange, modifier2, onClose2, showHeader2, i, i2, (SF0) scopeComposer, (Integer) changed));
        }
    }

    public static final GN5 recompose(ProductWithoutReview.UiModel productWithoutReviewUiModel, iP1 onRatingChange, androidx.compose.ui.e eVarM, gP1 onCloseClicked, boolean showHeader, int i, int i2, SF0 composer, int changed) {
        // Sets bit 0 of i before JB4.a; the skip test needs that bit clear in i3.
        OrderWithoutReviewBlock(productWithoutReviewUiModel, onRatingChange, eVarM, onCloseClicked, showHeader, composer, JB4.a(i | 1), i2);
        return GN5.a;
    }
}

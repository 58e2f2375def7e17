/*
 * Draws one product review as a fixed-width, bordered, clickable card with Jetpack Compose.
 * productReviewItem records in a bit set which arguments changed, and skips its body when nothing
 * relevant changed. Otherwise it emits a clickable surface holding a padded column, and inside
 * that an ExpandableLayout with two slots. The first slot shows the author header, an optional
 * media row, the review text and an optional pros-and-cons block, and the second shows a show-more
 * button bound to onShowMoreTextClicked. When the group ends, a restart lambda is registered so
 * recomposition re-enters through updateProductReviewItem with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import ua.midanor.b2c.component.product.review.compose.common.ExpandableLayoutKt;

public abstract class ProductReviewItemKt {

    /**
     * Callers pass a Composer, a changed bit set saying what they already know about each
     * argument, and defaultFlags, where bits 1, 2, 4, 8, 16 and 32 mark the first to sixth
     * parameters as defaulted. The five leading arguments must be non-null, and modifier becomes
     * the empty Modifier when bit 32 is set.
     */
    public static final void productReviewItem(final ProductReviewModel model, final Function0 onClick, final Function1 onMediaItemClicked, final Function0 onShowMoreMediaItemsClicked, final Function0 onShowMoreTextClicked, androidx.compose.ui.Modifier modifier, Composer composer2, final int changed, final int defaultFlags) {
        final int $dirty;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onMediaItemClicked, "onMediaItemClicked");
        Intrinsics.checkNotNullParameter(onShowMoreMediaItemsClicked, "onShowMoreMediaItemsClicked");
        Intrinsics.checkNotNullParameter(onShowMoreTextClicked, "onShowMoreTextClicked");
        // The restart group opened here is closed by endRestartGroup on both the render path and
        // the skip path, and its key identifies this call site in the slot table.
        Composer restartComposer = composer2.startRestartGroup(-1235226462);
        int $dirty2 = changed;
        // Each parameter owns a three-bit slot in $dirty: model uses mask 6, onClick 48, and each
        // later slot sits three bits higher. A defaulted parameter gets its whole slot set.
        // Otherwise, when the caller left the slot empty, the composer compares the instance with
        // the one stored last time and writes the upper value (changed) or the lower one (same),
        // e.g. 4 or 2 for model.
        if ((defaultFlags & 1) != 0) {
            $dirty2 |= 6;
        } else if ((changed & 6) == 0) {
            $dirty2 |= restartComposer.changedInstance(model) ? 4 : 2;
        }
        if ((defaultFlags & 2) != 0) {
            $dirty2 |= 48;
        } else if ((changed & 48) == 0) {
            $dirty2 |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            $dirty2 |= 384;
        } else if ((changed & 384) == 0) {
            $dirty2 |= restartComposer.changedInstance(onMediaItemClicked) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            $dirty2 |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty2 |= restartComposer.changedInstance(onShowMoreMediaItemsClicked) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            $dirty2 |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty2 |= restartComposer.changedInstance(onShowMoreTextClicked) ? 16384 : 8192;
        }
        // The modifier slot (mask 196608) is the last one, so its result goes straight into
        // $dirty. When the caller already filled that slot, $dirty2 is taken as it is.
        if ((defaultFlags & 32) != 0) {
            $dirty = $dirty2 | 196608;
        } else if ((196608 & changed) == 0) {
            $dirty = $dirty2 | (restartComposer.changed(modifier) ? 131072 : 65536);
        } else {
            $dirty = $dirty2;
        }
        // The body runs unless the masked slots match the fixed unchanged pattern while the
        // composer allows skipping; in that case control goes to skipToGroupEnd below.
        if (($dirty & 74899) != 74898 || !restartComposer.getSkipping()) {
            // A defaulted modifier becomes the empty Modifier before any size or tag call chains
            // onto it.
            if ((defaultFlags & 32) != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            // Each traceEventStart is paired with a traceEventEnd after the surface is emitted.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1235226462, $dirty, -1, "ua.midanor.b2c.feature.product.details.productReview.compose.ProductReviewItem (ProductReviewItem.kt:36)");
            }
            // Moves onClick's slot down three bits into the first slot position, because onClick
            // is clickableSurface's first argument. For example, a changed value of 32 gives 32 >>
            // 3 = 4, and & 14 keeps only that slot.
            final int surfaceChanged = ($dirty >> 3) & 14;
            float borderWidth = Dp.constructorImpl(1);
            PromTheme promTheme = PromTheme.INSTANCE;
            int themeFlags = PromTheme.DEFAULT_FLAGS;
            // A 1 dp border in the theme's default border colour, with the theme's medium shape
            // passed to the surface as its shape.
            final BorderStroke border = BorderStrokeKt.borderStroke(borderWidth, promTheme.getColors(restartComposer, themeFlags).getBorder().getDefault());
            final Shape shape = promTheme.getShapes(restartComposer, themeFlags).getMedium();
            // The card is 285 dp wide and at most 286 dp tall, because heightIn leaves its minimum
            // at the default. It carries a test tag so UI tests can find it.
            androidx.compose.ui.Modifier surfaceModifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.heightIn$default(androidx.compose.foundation.layout.SizeKt.width(modifier, Dp.constructorImpl(285)), 0.0f, Dp.constructorImpl(286), 1, null), "productReviewBlock");
            // clickableSurface receives onClick, the sized modifier, the shape, the border and the
            // content lambda. The lambda is remembered under its key, so recomposition reuses one
            // instance that captures model and the callbacks.
            ClickableSurfaceKt.clickableSurface(onClick, surfaceModifier, false, shape, 0L, 0L, 0.0f, 0.0f, border, null, ComposableLambdaFactory.rememberComposableLambda(-1056100873, true, new Function2() {
                public final void render(Composer composer, int changed2) {
                    // The content is left as it was only when the low two bits of changed2 equal 2
                    // and the composer allows skipping.
                    if ((changed2 & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1056100873, changed2, -1, "ua.midanor.b2c.feature.product.details.productReview.compose.ProductReviewItem.<anonymous> (ProductReviewItem.kt:46)");
                    }
                    // 16 dp inner padding on the start, end and bottom. Top keeps its default, so
                    // the header's own top padding sets the first gap.
                    androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.PaddingKt.padding$default(androidx.compose.ui.Modifier.Companion, Dp.constructorImpl(16), 0.0f, Dp.constructorImpl(16), Dp.constructorImpl(16), 2, null);
                    ProductReviewModel productReviewModel = model;
                    Function1 actionHandler = onMediaItemClicked;
                    Function0 showMoreMediaItems = onShowMoreMediaItemsClicked;
                    Function0 showMoreText = onShowMoreTextClicked;
                    // Children stack from the top and line up on the start edge, like a Column.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Dimens.Companion.getStart(), composer, 0);
                    int compositeKeyHash = ComposeRuntime.currentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0 nodeConstructor = nodeCompanion.getConstructor();
                    // A layout node needs an applier, so invalidApplier is called when none is
                    // present, before any node is created.
                    if (composer.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                    }
                    // On first composition (inserting) a new node is built from the constructor;
                    // on recomposition the existing node is reused. The setters below must run
                    // after this step.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = ComposerUpdater.create(composer);
                    ComposerUpdater.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposerUpdater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is pushed to the node only on insert or when it
                    // differs from the remembered hash, which avoids an update on every
                    // recomposition.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    // The modifier is set last, after policy, locals and key hash, and the inner
                    // column repeats this order.
                    ComposerUpdater.set(updater, materializedModifier, nodeCompanion.getSetModifier());
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    // ExpandableLayout takes two remembered slots, the review body and the
                    // show-more button. It also gets weight(1f, fill = false) from the column
                    // scope, so it can use the leftover height under the 286 dp cap without being
                    // forced to fill it.
                    ExpandableLayoutKt.ExpandableLayout(ComposableLambdaFactory.rememberComposableLambda(-1835075946, true, new Function2() {
                        public final void render(Composer composer2, int changed3) {
                            if ((changed3 & 3) == 2 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1835075946, changed3, -1, "ua.midanor.b2c.feature.product.details.productReview.compose.ProductReviewItem.<anonymous>.<anonymous>.<anonymous> (ProductReviewItem.kt:55)");
                            }
                            // expandedParentData(..., false) attaches parent data to the body
                            // column for ExpandableLayout to read.
                            androidx.compose.ui.Modifier expandedModifier = ExpandableLayoutKt.expandedParentData(androidx.compose.ui.Modifier.Companion, false);
                            ProductReviewModel productReviewModel2 = productReviewModel;
                            Function1 actionHandler2 = actionHandler;
                            Function0 showMoreMediaItems2 = showMoreMediaItems;
                            // This is the same node sequence as the outer column: check the
                            // applier, create or reuse the node, then set policy, locals, key hash
                            // and modifier.
                            MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Dimens.Companion.getStart(), composer2, 0);
                            int compositeKeyHash2 = ComposeRuntime.currentCompositeKeyHash(composer2, 0);
                            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, expandedModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
                            Function0 nodeConstructor2 = nodeCompanion2.getConstructor();
                            if (composer2.getApplier() == null) {
                                ComposeRuntime.invalidApplier();
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeConstructor2);
                            } else {
                                composer2.useNode();
                            }
                            Composer updater2 = ComposerUpdater.create(composer2);
                            ComposerUpdater.set(updater2, columnPolicy2, nodeCompanion2.getSetMeasurePolicy());
                            ComposerUpdater.set(updater2, localMap2, nodeCompanion2.getSetResolvedCompositionLocals());
                            Function2 setCompositeKeyHash2 = nodeCompanion2.getSetCompositeKeyHash();
                            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                                updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                            }
                            ComposerUpdater.set(updater2, materializedModifier2, nodeCompanion2.getSetModifier());
                            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                            String authorName = productReviewModel2.getAuthorName();
                            String authorAvatar = productReviewModel2.getAuthorAvatar();
                            int rating = productReviewModel2.getRating();
                            // The header click does nothing; the remembered instance keeps the lambda stable.
                            composer2.startReplaceGroup(-366082933);
                            // rememberedValue returns the Empty marker only the first time this
                            // group runs. The no-op lambda is stored then and read back on later
                            // runs.
                            Object rememberedHeaderClick = composer2.rememberedValue();
                            if (rememberedHeaderClick == Composer.Companion.getEmpty()) {
                                rememberedHeaderClick = (Function0) () -> emptyHeaderClick();
                                composer2.updateRememberedValue(rememberedHeaderClick);
                            }
                            Function0 onHeaderClick = (Function0) rememberedHeaderClick;
                            composer2.endReplaceGroup();
                            // The header gets an empty title string, the author name, avatar and
                            // rating, the remembered no-op click and a 16 dp top padding.
                            ProductReviewHeader.header("", false, authorName, authorAvatar, rating, false, onHeaderClick, androidx.compose.foundation.layout.PaddingKt.padding$default(androidx.compose.ui.Modifier.Companion, 0.0f, Dp.constructorImpl(16), 0.0f, 0.0f, 13, null), composer2, 14352438, 0);
                            // Replace groups wrap each optional child so the slot table stays
                            // aligned whether or not the child is emitted.
                            composer2.startReplaceGroup(-366078344);
                            // The media row appears only for a non-empty list. It uses 56×56 dp
                            // items with 4 dp above and receives onMediaItemClicked and
                            // onShowMoreMediaItemsClicked.
                            if (!productReviewModel2.getMediaItems().isEmpty()) {
                                MessageList mediaItems = productReviewModel2.getMediaItems();
                                MediaItemsRowKt.mediaItemsRow(mediaItems, actionHandler2, DpSizeKt.dpSize(Dp.constructorImpl(56), Dp.constructorImpl(56)), androidx.compose.foundation.layout.PaddingKt.padding$default(androidx.compose.ui.Modifier.Companion, 0.0f, Dp.constructorImpl(4), 0.0f, 0.0f, 13, null), false, showMoreMediaItems2, null, composer2, 3456, 80);
                            }
                            composer2.endReplaceGroup();
                            // The review text is always shown, 12 dp below the previous child.
                            ReviewTextKt.reviewText(productReviewModel2.getText(), androidx.compose.foundation.layout.PaddingKt.padding$default(androidx.compose.ui.Modifier.Companion, 0.0f, Dp.constructorImpl(12), 0.0f, 0.0f, 13, null), composer2, 48, 0);
                            composer2.startReplaceGroup(-366051698);
                            // The pros-and-cons block appears when isBlank is false for any of
                            // pros, cons or advantages. All three are then passed, even if only
                            // one has content.
                            if (!StringUtils2.isBlank(productReviewModel2.getPros()) || !StringUtils2.isBlank(productReviewModel2.getCons()) || !StringUtils2.isBlank(productReviewModel2.getAdvantages())) {
                                ReviewDetailsKt.reviewProsAndCons(productReviewModel2.getPros(), productReviewModel2.getCons(), productReviewModel2.getAdvantages(), androidx.compose.foundation.layout.PaddingKt.padding$default(androidx.compose.ui.Modifier.Companion, 0.0f, Dp.constructorImpl(12), 0.0f, 0.0f, 13, null), composer2, 3072, 0);
                            }
                            composer2.endReplaceGroup();
                            // Closes the body column node opened by startReusableNode above.
                            composer2.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            render((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), ComposableLambdaFactory.rememberComposableLambda(717667509, true, new Function2() {
                        public final void render(Composer composer2, int changed3) {
                            // Renders showMoreButton bound to onShowMoreTextClicked, unless the
                            // parent reports no change and skipping is allowed.
                            if ((changed3 & 3) != 2 || !composer2.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(717667509, changed3, -1, "ua.midanor.b2c.feature.product.details.productReview.compose.ProductReviewItem.<anonymous>.<anonymous>.<anonymous> (ProductReviewItem.kt:98)");
                                }
                                ReviewDetailsKt.showMoreButton(showMoreText, null, false, composer2, 0, 6);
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
                            render((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }
                    }, composer, 54), null, columnScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, false), null, composer, 54, 20);
                    // Closes the outer padded column node.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, surfaceChanged, 6, 756);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the group keeps its previous content, and the restart group is
            // still ended below.
            restartComposer.skipToGroupEnd();
        }
        // A null scope means there is nothing to register for restarts.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the modifier as it stands after defaulting, for the restart call together
            // with the original changed and defaultFlags.
            final androidx.compose.ui.Modifier restartModifier = modifier;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ProductReviewItemKt.updateProductReviewItem(model, onClick, onMediaItemClicked, onShowMoreMediaItemsClicked, onShowMoreTextClicked, restartModifier, changed, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Returns Unit and does nothing; it serves as the header's click action.
     */
    public static final Unit emptyHeaderClick() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point that re-runs productReviewItem with the captured arguments. changed is
     * OR-ed with 1 and passed through updateChangedFlags, and ignoredChanged is not read.
     */
    public static final Unit updateProductReviewItem(ProductReviewModel model, Function0 onClick, Function1 onMediaItemClicked, Function0 onShowMoreMediaItemsClicked, Function0 onShowMoreTextClicked, androidx.compose.ui.Modifier modifier, int changed, int defaultFlags, Composer composer, int ignoredChanged) {
        productReviewItem(model, onClick, onMediaItemClicked, onShowMoreMediaItemsClicked, onShowMoreTextClicked, modifier, composer, ChangedFlags.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}

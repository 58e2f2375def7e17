/*
 * Renders a company review as a card. CompanyReviewCard supplies the card surface and click
 * handling and passes every review argument to CompanyReviewContent, which lays out header,
 * product links, media, text, attachments, an actions row and an optional comment. Both follow
 * Compose's restartable pattern: they fold caller flags and comparisons into dirty masks, skip
 * when every slot reports the same value, and otherwise apply defaults, emit nodes and register a
 * restart object. Two remembered IntHolder values link composition to size callbacks: one takes
 * the content column's height in dp and gates a bottom fade, the other sizes a spacer that keeps
 * content clear of the overlaid actions column.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.unit.Dp;

import java.util.Collection;
import java.util.List;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import ua.midanor.b2c.component.company.review.model.CompanyReviewUiModel;
import ua.midanor.b2c.core.design.composable.divider.PromDividerType;
import ua.midanor.b2c.core.review.form.model.CompanyCommentItemUiModel;

/**
 * Has only static members and no fields, so all per-call state lives in the Composer's slot table
 * and in the holders remembered inside CompanyReviewContent.
 */
public abstract class CompanyReviewCardKt {
    /**
     * Forwards a measured size to onWidthMeasured; the lambda remembered for the content column's
     * size callback calls this with the density and holder it captured when it was created.
     */
    public static Unit widthMeasuredCallback(Density density, IntHolder width, MeasuredSize size) {
        return onWidthMeasured(density, width, size);
    }

    /**
     * Takes the same arguments in the same order as recomposeCompanyReviewContent and delegates to
     * it unchanged, trailing recomposeChanged included.
     */
    public static Unit recomposeCompanyReviewContentBridge(CompanyReviewUiModel companyReviewCardViewModel,
            Function1 onProductClicked, Function3 onMediaItemClicked, Function1 onCreateCommentClick,
            Function1 onOpenCommentList, Function1 onLikeClicked, Function1 onDislikeClicked,
            Function1 onReviewActionButtonClicked, Modifier modifier, boolean stable, boolean showActions,
            boolean isVisible, CompanyCommentItemUiModel companyCommentItemUiModel, Function1 onCommentChanged,
            int changed, int changed1, int defaults, Composer composer, int recomposeChanged) {
        return recomposeCompanyReviewContent(companyReviewCardViewModel, onProductClicked, onMediaItemClicked,
                onCreateCommentClick, onOpenCommentList, onLikeClicked, onDislikeClicked,
                onReviewActionButtonClicked, modifier, stable, showActions, isVisible, companyCommentItemUiModel,
                onCommentChanged, changed, changed1, defaults, composer, recomposeChanged);
    }

    /**
     * Forwards to onSpacerMeasured; the actions column's size callback calls this with its
     * captured density and the spacer-height holder.
     */
    public static Unit spacerMeasuredCallback(Density density, IntHolder spacerHeight, MeasuredSize size) {
        return onSpacerMeasured(density, spacerHeight, size);
    }

    /**
     * Takes the same arguments in the same order as recomposeCompanyReviewCard and delegates to it
     * unchanged.
     */
    public static Unit recomposeCompanyReviewCardBridge(CompanyReviewUiModel companyReviewCardViewModel,
            Function1 onProductClicked, Function3 onMediaItemClicked, Function1 onCreateCommentClick,
            Function1 onOpenCommentList, Function1 onLikeClicked, Function1 onDislikeClicked,
            Function1 onReviewActionButtonClicked, Modifier modifier, Function0 onClick, boolean stable,
            boolean showActions, boolean isVisible, CompanyCommentItemUiModel companyCommentItemUiModel,
            Function1 onCommentChanged, int changed, int changed1, int defaults, Composer composer,
            int recomposeChanged) {
        return recomposeCompanyReviewCard(companyReviewCardViewModel, onProductClicked, onMediaItemClicked,
                onCreateCommentClick, onOpenCommentList, onLikeClicked, onDislikeClicked,
                onReviewActionButtonClicked, modifier, onClick, stable, showActions, isVisible,
                companyCommentItemUiModel, onCommentChanged, changed, changed1, defaults, composer,
                recomposeChanged);
    }

    /**
     * Builds the review body. changed and changed1 carry caller flags in three-bit slots starting
     * at bit 1, with bit 0 forcing recomposition: changed covers the ten parameters from
     * companyReviewCardViewModel to stable, changed1 the four from showActions to
     * onCommentChanged. Each bit of defaults, in declaration order from 1 up to 0x2000, marks a
     * parameter the caller omitted so its default is applied below.
     */
    public static final void CompanyReviewContent(CompanyReviewUiModel companyReviewCardViewModel,
            Function1 onProductClicked, Function3 onMediaItemClicked, Function1 onCreateCommentClick,
            Function1 onOpenCommentList, Function1 onLikeClicked, Function1 onDislikeClicked,
            Function1 onReviewActionButtonClicked, Modifier modifier, boolean stable, boolean showActions,
            boolean isVisible, CompanyCommentItemUiModel companyCommentItemUiModel, Function1 onCommentChanged,
            Composer composer, int changed, int changed1, int defaults) {
        // 32 is the "different" flag for slot 1 of dirty1, used below when isVisible compares
        // unequal.
        int changedBit = 32;
        Intrinsics.checkNotNullParameter(companyReviewCardViewModel, "companyReviewCardViewModel");
        Intrinsics.checkNotNullParameter(onProductClicked, "onProductClicked");
        Intrinsics.checkNotNullParameter(onMediaItemClicked, "onMediaItemClicked");
        Intrinsics.checkNotNullParameter(onCreateCommentClick, "onCreateCommentClick");
        Intrinsics.checkNotNullParameter(onLikeClicked, "onLikeClicked");
        Intrinsics.checkNotNullParameter(onDislikeClicked, "onDislikeClicked");
        // Opens the restartable group under this function's key; both the skip path and the full
        // path reach endRestartGroup at the end, so the group stays balanced.
        Composer restartComposer = composer.startRestartGroup(-1678111594);
        // Record which parameters changed since the last composition
        int dirty;
        // Pattern repeated for each parameter: a defaulted parameter is marked static (both bits,
        // 6 for slot 0), a slot the caller already filled is kept, and only an empty slot triggers
        // a comparison that yields 4 for different or 2 for same, shifted three bits further per
        // parameter.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(companyReviewCardViewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(onProductClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(onMediaItemClicked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(onCreateCommentClick) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(onOpenCommentList) ? 16384 : 8192;
        }
        // 196608 is 0x30000, the static marking for slot 5 (onLikeClicked); it is replaced by
        // 131072 or 65536 only when the caller left that slot empty.
        int likeBits = 196608;
        if ((defaults & 0x20) == 0) {
            if ((changed & 0x30000) == 0) {
                likeBits = restartComposer.changed(onLikeClicked) ? 131072 : 65536;
                dirty |= likeBits;
            }
        } else {
            dirty |= likeBits;
        }
        // 1572864 is 0x180000, the static marking for slot 6 (onDislikeClicked), with 1048576 or
        // 524288 as the compared results.
        int dislikeBits = 1572864;
        if ((defaults & 0x40) == 0) {
            if ((changed & 0x180000) == 0) {
                dislikeBits = restartComposer.changed(onDislikeClicked) ? 1048576 : 524288;
                dirty |= dislikeBits;
            }
        } else {
            dirty |= dislikeBits;
        }
        // Slot 7 holds onReviewActionButtonClicked: 12582912 is 0xC00000 (static), 8388608 means
        // different and 4194304 means same.
        int actionBits;
        if ((defaults & 0x80) != 0) {
            actionBits = 12582912;
            dirty |= actionBits;
        } else if ((0xc00000 & changed) == 0) {
            actionBits = restartComposer.changed(onReviewActionButtonClicked) ? 8388608 : 4194304;
            dirty |= actionBits;
        }
        int modifierDefault = defaults & 0x100;
        if (modifierDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            // The modifier is compared by identity with changedInstance rather than by equality
            // with changed.
            dirty |= restartComposer.changedInstance(modifier) ? 67108864 : 33554432;
        }
        int stableDefault = defaults & 0x200;
        if (stableDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(stable) ? 536870912 : 268435456;
        }
        int showActionsDefault = defaults & 0x400;
        // dirty1 restarts slot numbering at 0 for showActions, so its low bits follow the same
        // layout as those of dirty.
        int dirty1;
        if (showActionsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed(showActions) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int isVisibleDefault = defaults & 0x800;
        if (isVisibleDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= !restartComposer.changed(isVisible) ? 16 : changedBit;
        }
        int commentDefault = defaults & 0x1000;
        if (commentDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            // When the caller sets 0x200, the top bit of the comment's slot, the comment is
            // compared by equality with changed; otherwise by identity with changedInstance.
            // CompanyReviewCard passes CompanyCommentItemUiModel.$stable shifted left by 6 in
            // changed1.
            dirty1 |= ((changed1 & 0x200) == 0 ? restartComposer.changedInstance(companyCommentItemUiModel)
                    : restartComposer.changed(companyCommentItemUiModel)) ? 256 : 128;
        }
        int onCommentChangedDefault = 0x2000 & defaults;
        if (onCommentChangedDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.changed(onCommentChanged) ? 2048 : 1024;
        }
        Modifier currentModifier;
        CompanyCommentItemUiModel currentComment;
        Function1 currentOnCommentChanged;
        // Skip recomposition when nothing changed
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && restartComposer.getSkipping()) {
            // Skipping needs bit 0 clear and the "same" bit (2, shifted three per slot) set in
            // every slot; static slots carry it too. Example: if only onLikeClicked changed, slot
            // 5 holds 0x20000, bit 0x10000 is missing, the masked value differs from 0x12492492
            // and the body runs. On skip the previous output stays and the raw arguments are kept
            // for the restart object.
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentComment = companyCommentItemUiModel;
            currentOnCommentChanged = onCommentChanged;
        } else {
            // Defaults are applied only on the full path: Modifier.Companion, stable false,
            // showActions true, isVisible false, no comment and no comment handler.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if (stableDefault != 0) {
                stable = false;
            }
            if (showActionsDefault != 0) {
                showActions = true;
            }
            if (isVisibleDefault != 0) {
                isVisible = false;
            }
            CompanyCommentItemUiModel comment = commentDefault != 0 ? null : companyCommentItemUiModel;
            currentOnCommentChanged = onCommentChangedDefault != 0 ? null : onCommentChanged;
            // Tracing starts only while a trace is in progress and is closed by the matching
            // traceEventEnd near the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1678111594, dirty, dirty1,
                        "ua.midanor.b2c.component.company.review.compose.CompanyReview (CompanyReviewCard.kt:60)");
            }
            // Remembers a mutable IntHolder starting at 0 that outlives recompositions; the
            // content column's size callback writes its measured height in dp into it, and the
            // fade check reads it.
            restartComposer.startReplaceableGroup(-1273565907);
            Object widthValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.INSTANCE;
            if (widthValue == composerCompanion.getEmpty()) {
                widthValue = IntHolders.create(0);
                restartComposer.updateRememberedValue(widthValue);
            }
            IntHolder width = (IntHolder) widthValue;
            restartComposer.endReplaceableGroup();
            // Second remembered holder, also starting at 0, written by the actions column's size
            // callback; the spacer at the end of the outer column reads it, so on the first
            // composition that spacer is 0 dp.
            restartComposer.startReplaceableGroup(-1273563891);
            Object spacerHeightValue = restartComposer.rememberedValue();
            if (spacerHeightValue == composerCompanion.getEmpty()) {
                spacerHeightValue = IntHolders.create(0);
                restartComposer.updateRememberedValue(spacerHeightValue);
            }
            IntHolder spacerHeight = (IntHolder) spacerHeightValue;
            restartComposer.endReplaceableGroup();
            // Density from the current composition is captured by both size callbacks to turn
            // pixel sizes into dp.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            Alignment.Companion alignment = Alignment.INSTANCE;
            IntHolder spacerHeightState = spacerHeight;
            // Outer Box with centered content and the caller's modifier. Each node below follows
            // one sequence: read key hash and locals, materialize the modifier, create or reuse
            // the node, then set measure policy, locals, key hash and modifier in that order.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(alignment.getCenter(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materialize(restartComposer, currentModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 boxConstructor = uiNode.getConstructor();
            // Emitting a node needs an applier; invalidApplier is called when there is none.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            // A new node is created only while inserting; on recomposition the existing node at
            // this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on first insert or when it differs from the remembered
            // one, so unchanged nodes are not updated.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            Updater.setImpl(boxUpdater, boxModifier, uiNode.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scroll state is created only when isVisible is true, inside its own group, so
            // toggling isVisible does not shift the slots remembered after it; with isVisible
            // false the outer column gets the plain Modifier.
            restartComposer.startReplaceableGroup(1707650297);
            Modifier scrollModifier = isVisible
                    ? ScrollKt.verticalScroll$default(modifierCompanion,
                    ScrollKt.rememberScrollState(0, restartComposer, 0, 1), false, null, false, 14, null)
                    : modifierCompanion;
            restartComposer.endReplaceableGroup();
            // Vertical outer column holding the inner box and, after it, the trailing spacer.
            Modifier outerColumnModifier = modifierCompanion.then(scrollModifier);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy outerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                    restartComposer, 0);
            int outerColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap outerColumnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier outerColumnMaterialized = ComposedModifierKt.materialize(restartComposer, outerColumnModifier);
            Function0 outerColumnConstructor = uiNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(outerColumnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer outerColumnUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(outerColumnUpdater, outerColumnPolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(outerColumnUpdater, outerColumnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setOuterColumnKeyHash = uiNode.getSetCompositeKeyHash();
            if (outerColumnUpdater.getInserting()
                    || !Intrinsics.areEqual(outerColumnUpdater.rememberedValue(), outerColumnKeyHash)) {
                outerColumnUpdater.updateRememberedValue(outerColumnKeyHash);
                outerColumnUpdater.apply(outerColumnKeyHash, setOuterColumnKeyHash);
            }
            Updater.setImpl(outerColumnUpdater, outerColumnMaterialized, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Inner Box that stacks the content column with the optional fade overlay.
            MeasurePolicy innerBoxPolicy = BoxKt.boxMeasurePolicy(alignment.getCenter(), false);
            int innerBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap innerBoxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerBoxMaterialized = ComposedModifierKt.materialize(restartComposer, modifierCompanion);
            Function0 innerBoxConstructor = uiNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerBoxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer innerBoxUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(innerBoxUpdater, innerBoxPolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(innerBoxUpdater, innerBoxLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setInnerBoxKeyHash = uiNode.getSetCompositeKeyHash();
            if (innerBoxUpdater.getInserting()
                    || !Intrinsics.areEqual(innerBoxUpdater.rememberedValue(), innerBoxKeyHash)) {
                innerBoxUpdater.updateRememberedValue(innerBoxKeyHash);
                innerBoxUpdater.apply(innerBoxKeyHash, setInnerBoxKeyHash);
            }
            Updater.setImpl(innerBoxUpdater, innerBoxMaterialized, uiNode.getSetModifier());
            restartComposer.startReplaceableGroup(-1507281243);
            Modifier collapseModifier;
            // With stable set, the content column gets a modifier built with a 372 dp value, top
            // alignment and true, plus an onSizeChanged callback that stores its height in the
            // width holder. Without it nothing is measured, so the holder keeps its last value,
            // and the fade stays off because it also requires stable.
            if (stable) {
                // Limit the content height to 372dp and remember the measured height
                Modifier limitedModifier = androidx.compose.foundation.layout.v.A(
                        androidx.compose.foundation.layout.v.k(modifierCompanion, 0.0F, Dp.constructorImpl(372), 1,
                        null), alignment.getTop(), true);
                // The callback is rebuilt only when the density instance changes; width is itself
                // remembered, so it need not act as a key.
                restartComposer.startReplaceableGroup(-1507272721);
                boolean densityChanged = restartComposer.changedInstance(density);
                Object widthCallback = restartComposer.rememberedValue();
                if (densityChanged || widthCallback == composerCompanion.getEmpty()) {
                    widthCallback = (Function1) size -> widthMeasuredCallback(density, width, (MeasuredSize) size);
                    restartComposer.updateRememberedValue(widthCallback);
                }
                Function1 onWidthChanged = (Function1) widthCallback;
                restartComposer.endReplaceableGroup();
                collapseModifier = OnRemeasuredModifierKt.onSizeChanged(limitedModifier, onWidthChanged);
            } else {
                collapseModifier = modifierCompanion;
            }
            restartComposer.endReplaceableGroup();
            Modifier innerColumnModifier = modifierCompanion.then(collapseModifier);
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                    restartComposer, 0);
            int innerColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap innerColumnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerColumnMaterialized = ComposedModifierKt.materialize(restartComposer, innerColumnModifier);
            Function0 innerColumnConstructor = uiNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerColumnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer innerColumnUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(innerColumnUpdater, innerColumnPolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(innerColumnUpdater, innerColumnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setInnerColumnKeyHash = uiNode.getSetCompositeKeyHash();
            if (innerColumnUpdater.getInserting()
                    || !Intrinsics.areEqual(innerColumnUpdater.rememberedValue(), innerColumnKeyHash)) {
                innerColumnUpdater.updateRememberedValue(innerColumnKeyHash);
                innerColumnUpdater.apply(innerColumnKeyHash, setInnerColumnKeyHash);
            }
            Updater.setImpl(innerColumnUpdater, innerColumnMaterialized, uiNode.getSetModifier());
            String title = companyReviewCardViewModel.getTitle();
            int rating = companyReviewCardViewModel.getRating();
            String subtitle = companyReviewCardViewModel.getSubtitle();
            boolean verified = companyReviewCardViewModel.isVerified();
            restartComposer.startReplaceableGroup(-471660874);
            Function0 onHeaderClick;
            // A null onReviewActionButtonClicked leaves the header without a click action;
            // otherwise a remembered lambda sends the selected media index.
            if (onReviewActionButtonClicked == null) {
                onHeaderClick = null;
            } else {
                restartComposer.startReplaceableGroup(273354937);
                // The non-short-circuit | runs both comparisons every time, keeping the slots they
                // consume in a fixed order; the lambda is rebuilt when either the handler instance
                // or the view model changes, since it captures both.
                boolean headerChanged = restartComposer.changedInstance(onReviewActionButtonClicked)
                        | restartComposer.changed(companyReviewCardViewModel);
                Object headerCallback = restartComposer.rememberedValue();
                if (headerChanged || headerCallback == composerCompanion.getEmpty()) {
                    headerCallback = (Function0) () -> invokeReviewActionButton(onReviewActionButtonClicked,
                            companyReviewCardViewModel);
                    restartComposer.updateRememberedValue(headerCallback);
                }
                onHeaderClick = (Function0) headerCallback;
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endReplaceableGroup();
            float horizontalPadding = 16;
            // The first Dp argument is always 16 dp; the third is 4 dp for verified reviews and 16
            // dp otherwise.
            RatingHeaderKt.RatingHeader(title, rating, subtitle, verified, onHeaderClick,
                    androidx.compose.foundation.layout.r.m(modifierCompanion, Dp.constructorImpl(horizontalPadding),
                    0.0F, companyReviewCardViewModel.isVerified() ? Dp.constructorImpl(4)
                    : Dp.constructorImpl(horizontalPadding), 0.0F, 10, null), restartComposer, 0, 0);
            // 12 dp separates the sections; the media, text and attachment spacers are emitted
            // only together with their sections.
            float spacing = 12;
            SpacerKt.Spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.constructorImpl(spacing)),
                    restartComposer, 6);
            // dirty & 0x70 keeps onProductClicked's flags in slot 1, its position here, and 0x180
            // marks the modifier in slot 2 static.
            ProductLinksKt.ProductLinks(companyReviewCardViewModel.getProductLinks(), onProductClicked,
                    androidx.compose.foundation.layout.r.m(modifierCompanion, Dp.constructorImpl(horizontalPadding),
                    0.0F, Dp.constructorImpl(horizontalPadding), 0.0F, 10, null), restartComposer,
                    dirty & 0x70 | 0x180, 0);
            restartComposer.startReplaceableGroup(-471632724);
            Density measureDensity;
            IntHolder measuredWidth;
            // Media appear only when the list is non-empty; each optional section sits in its own
            // replaceable group, so adding or removing one does not shift the slots of the next.
            if (!((Collection) companyReviewCardViewModel.getMediaItems()).isEmpty()) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.constructorImpl(spacing)),
                        restartComposer, 6);
                int selectedMediaIndex = companyReviewCardViewModel.getSelectedMediaIndex();
                List mediaItems = companyReviewCardViewModel.getMediaItems();
                PaddingValues mediaPadding = androidx.compose.foundation.layout.r.e(
                        Dp.constructorImpl(horizontalPadding), 0.0F, 0.0F, 0.0F, 14, null);
                measureDensity = density;
                measuredWidth = width;
                // dirty << 3 moves onMediaItemClicked from slot 2 to slot 3 (0x1C00), its position
                // here; 0x180 marks the padding static and 240 sets default bits 4 to 7 for the
                // four trailing arguments.
                MediaCarouselKt.MediaCarousel(selectedMediaIndex, mediaItems, mediaPadding, onMediaItemClicked, 0.0F,
                        0.0F, 0.0F, false, restartComposer, dirty << 3 & 0x1c00 | 0x180, 240);
            } else {
                measureDensity = density;
                measuredWidth = width;
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-471615440);
            // Text is shown only when non-empty; the test tag "reviewText" lets UI tests find it.
            if (companyReviewCardViewModel.getReviewText().length() > 0) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.constructorImpl(spacing)),
                        restartComposer, 6);
                String reviewText = companyReviewCardViewModel.getReviewText();
                PromTheme theme = PromTheme.INSTANCE;
                int themeFlags = PromTheme.DEFAULT_FLAGS;
                TextStyle bodyStyle = theme.getTypography(restartComposer, themeFlags).getBody();
                long textColor = theme.getColors(restartComposer, themeFlags).getTextColor().getValue();
                TextKt.Text(reviewText,
                        TestTagKt.testTag(androidx.compose.foundation.layout.r.k(modifierCompanion,
                        Dp.constructorImpl(horizontalPadding), 0.0F, 2, null), "reviewText"), textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 48, 0,
                        65528);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-471596280);
            // The attachments row is shown only when the list is non-empty.
            if (!((Collection) companyReviewCardViewModel.getAttachments()).isEmpty()) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.constructorImpl(spacing)),
                        restartComposer, 6);
                AttachmentsRowKt.AttachmentsRow(companyReviewCardViewModel.getAttachments(),
                        androidx.compose.foundation.layout.r.k(modifierCompanion,
                        Dp.constructorImpl(horizontalPadding), 0.0F, 2, null), restartComposer, 48, 0);
            }
            restartComposer.endReplaceableGroup();
            // Closes the content column; the fade box below is added to the inner box on top of
            // it.
            restartComposer.endNode();
            restartComposer.startReplaceableGroup(-1507170170);
            // Fade out the bottom of content that reached the height limit
            if (stable && getWidth(measuredWidth) >= 372) {
                Modifier fadeModifier = androidx.compose.foundation.layout.v.h(androidx.compose.foundation.layout.v.i(
                        boxScope.align(modifierCompanion, alignment.getBottomCenter()),
                        Dp.constructorImpl(horizontalPadding)), 0.0F, 1, null);
                Brush.Companion brushCompanion = Brush.INSTANCE;
                Color[] fadeColors = new Color[2];
                PromTheme theme = PromTheme.INSTANCE;
                int themeFlags = PromTheme.DEFAULT_FLAGS;
                // The gradient runs from the accent color with alpha 0 to the accent color itself,
                // so the content blends into the accent color at the bottom.
                fadeColors[0] = Color.box(Color.copy(theme.getColors(restartComposer, themeFlags).getAccent(), 0.0F,
                        0.0F, 0.0F, 0.0F, 14, null));
                fadeColors[1] = Color.box(theme.getColors(restartComposer, themeFlags).getAccent());
                BoxKt.Box(BackgroundKt.background$default(fadeModifier, ((Brush.Companion) null).verticalGradient(
                        brushCompanion, Collections.listOf(fadeColors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6,
                        null), restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
            // Closes the inner box; the spacer below becomes the outer column's last child.
            restartComposer.endNode();
            // Without actions the column ends with 16 dp; with actions it reserves the height last
            // measured for the overlaid actions column, which is 0 dp before the first
            // measurement.
            if (!showActions) {
                restartComposer.startReplaceableGroup(1705322863);
                SpacerKt.Spacer(androidx.compose.foundation.layout.v.i(modifierCompanion,
                        Dp.constructorImpl(horizontalPadding)), restartComposer, 6);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(1705401696);
                SpacerKt.Spacer(androidx.compose.foundation.layout.v.i(modifierCompanion,
                        Dp.constructorImpl(getSpacerHeight(spacerHeightState))), restartComposer, 0);
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endNode();
            // The actions column sits in the outer box rather than the outer column, aligned
            // bottom-start over the content; its size callback feeds spacerHeight.
            Modifier actionsModifier = boxScope.align(modifierCompanion, alignment.getBottomStart());
            restartComposer.startReplaceableGroup(1707803336);
            Density spacerDensity = measureDensity;
            // Rebuilt only when density changes; spacerHeightState is the same remembered holder
            // on every composition.
            boolean spacerDensityChanged = restartComposer.changedInstance(spacerDensity);
            Object spacerCallback = restartComposer.rememberedValue();
            if (spacerDensityChanged || spacerCallback == composerCompanion.getEmpty()) {
                spacerCallback = (Function1) size -> spacerMeasuredCallback(spacerDensity, spacerHeightState,
                        (MeasuredSize) size);
                restartComposer.updateRememberedValue(spacerCallback);
            }
            Function1 onSpacerChanged = (Function1) spacerCallback;
            restartComposer.endReplaceableGroup();
            Modifier measuredActionsModifier = OnRemeasuredModifierKt.onSizeChanged(actionsModifier, onSpacerChanged);
            MeasurePolicy actionsColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                    alignment.getStart(), restartComposer, 0);
            int actionsColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap actionsColumnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier actionsColumnMaterialized = ComposedModifierKt.materialize(restartComposer,
                    measuredActionsModifier);
            Function0 actionsColumnConstructor = uiNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(actionsColumnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer actionsColumnUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(actionsColumnUpdater, actionsColumnPolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(actionsColumnUpdater, actionsColumnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setActionsColumnKeyHash = uiNode.getSetCompositeKeyHash();
            if (actionsColumnUpdater.getInserting()
                    || !Intrinsics.areEqual(actionsColumnUpdater.rememberedValue(), actionsColumnKeyHash)) {
                actionsColumnUpdater.updateRememberedValue(actionsColumnKeyHash);
                actionsColumnUpdater.apply(actionsColumnKeyHash, setActionsColumnKeyHash);
            }
            Updater.setImpl(actionsColumnUpdater, actionsColumnMaterialized, uiNode.getSetModifier());
            restartComposer.startReplaceableGroup(193574268);
            // Like, dislike and comment controls appear only with showActions; the column itself
            // is always emitted, so a comment can still show without them.
            if (showActions) {
                int likes = companyReviewCardViewModel.getLikes();
                int dislikes = companyReviewCardViewModel.getDislikes();
                int helpfulCount = companyReviewCardViewModel.getHelpfulCount();
                Boolean recommended = companyReviewCardViewModel.getRecommended();
                int selectedMediaIndex = companyReviewCardViewModel.getSelectedMediaIndex();
                Modifier actionsPadding = androidx.compose.foundation.layout.r.m(modifierCompanion,
                        Dp.constructorImpl(8), 0.0F, Dp.constructorImpl(spacing), 0.0F, 10, null);
                // Shifting by 6 moves slots 3 to 6 (onCreateCommentClick, onOpenCommentList,
                // onLikeClicked, onDislikeClicked) to slots 5 to 8, their positions in
                // ReviewActions; 0x30000000 marks the padding in slot 9 static, and 3072 sets
                // default bits for the false and null arguments.
                int shiftedDirty = dirty << 6;
                ReviewActionsKt.ReviewActions(selectedMediaIndex, likes, dislikes, helpfulCount, recommended,
                        onCreateCommentClick, onOpenCommentList, onLikeClicked, onDislikeClicked, actionsPadding,
                        false, null, restartComposer,
                        0x70000 & shiftedDirty | 0x30000000 | 0x380000 & shiftedDirty | 0x1c00000 & shiftedDirty
                        | shiftedDirty & 0xe000000, 0, 3072);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(193599851);
            CompanyCommentItemUiModel shownComment = comment;
            // The comment, preceded by a solid divider, appears only when a comment model was
            // given.
            if (shownComment != null) {
                PromDividerKt.PromDivider(PromDividerType.SOLID, null, restartComposer, 6, 2);
                int commentBit = 1;
                Modifier commentModifier = androidx.compose.foundation.layout.v.h(modifierCompanion, 0.0F, 1, null);
                restartComposer.startReplaceableGroup(193609646);
                Modifier clickModifier;
                // A click lambda is created only when a handler exists; without one the plain
                // Modifier is combined with the comment's modifier.
                if (currentOnCommentChanged != null) {
                    restartComposer.startReplaceableGroup(193612761);
                    // handlerChanged is 1 when onCommentChanged's slot holds the "different" flag
                    // 2048; the comment adds 1 when its slot holds 256 (different) or, with bit
                    // 0x200 set, changed() reports a new value.
                    int handlerChanged = (dirty1 & 0x1c00) == 2048 ? 1 : 0;
                    int callbackChanged = ((dirty1 & 0x380) != 256
                            && ((dirty1 & 0x200) == 0 || !restartComposer.changed(shownComment)) ? 0 : commentBit)
                            | handlerChanged;
                    Object commentCallback = restartComposer.rememberedValue();
                    // The lambda captures both the comment and the handler, so it is rebuilt when
                    // either changed; a click sends the comment's id.
                    if (callbackChanged != 0 || commentCallback == composerCompanion.getEmpty()) {
                        Function1 commentHandler = currentOnCommentChanged;
                        commentCallback = (Function0) () -> invokeCommentClick(commentHandler, shownComment);
                        restartComposer.updateRememberedValue(commentCallback);
                    }
                    Function0 onCommentClick = (Function0) commentCallback;
                    restartComposer.endReplaceableGroup();
                    clickModifier = androidx.compose.foundation.b.d(modifierCompanion, false, null, null,
                            onCommentClick, 7, null);
                } else {
                    clickModifier = modifierCompanion;
                }
                restartComposer.endReplaceableGroup();
                // dirty1 >> 6 & 0xE moves the comment's slot 2 flags into slot 0 for
                // CompanyCommentItem, combined with the type's $stable value.
                CompanyCommentItemKt.CompanyCommentItem(shownComment, commentModifier.then(clickModifier),
                        restartComposer, CompanyCommentItemUiModel.$stable | dirty1 >> 6 & 0xe, 0);
            }
            restartComposer.endReplaceableGroup();
            // These close the actions column and then the outer box; with the three earlier
            // endNode calls, each of the five startNode calls is matched.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeps the comment actually used, null when defaulted, for the restart object.
            currentComment = shownComment;
        }
        // A non-null scope receives a restart object holding the resolved modifier, comment and
        // handler plus the original flag words and defaults, so defaults are applied again on a
        // re-run.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CompanyReviewContentRestart(companyReviewCardViewModel, onProductClicked,
                    onMediaItemClicked, onCreateCommentClick, onOpenCommentList, onLikeClicked, onDislikeClicked,
                    onReviewActionButtonClicked, currentModifier, stable, showActions, isVisible, currentComment,
                    currentOnCommentChanged, changed, changed1, defaults));
        }
    }

    /**
     * Returns the stored value, which is a truncated height in dp.
     */
    public static final int getWidth(IntHolder width) {
        return width.getValue();
    }

    public static final void setWidth(IntHolder width, int value) {
        width.setValue(value);
    }

    /**
     * Sends only the selected media index, not the model, to the action handler.
     */
    public static final Unit invokeReviewActionButton(Function1 onReviewActionButtonClicked,
            CompanyReviewUiModel companyReviewCardViewModel) {
        onReviewActionButtonClicked.invoke(companyReviewCardViewModel.getSelectedMediaIndex());
        return Unit.INSTANCE;
    }

    /**
     * Stores the height half of the packed size in the width holder, converted from px to dp and
     * truncated by the int cast; 600 px at density 2.0 stores 300.
     */
    public static final Unit onWidthMeasured(Density density, IntHolder width, MeasuredSize it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setWidth(width, (int) density.toDp(PackedSizes.getHeight(it.getValue())));
        return Unit.INSTANCE;
    }

    /**
     * Same conversion for the actions column: its height in dp, truncated, becomes the spacer
     * height read by CompanyReviewContent.
     */
    public static final Unit onSpacerMeasured(Density density, IntHolder spacerHeight, MeasuredSize it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setSpacerHeight(spacerHeight, (int) density.toDp(PackedSizes.getHeight(it.getValue())));
        return Unit.INSTANCE;
    }

    /**
     * Sends the comment's id to the handler, not the comment model.
     */
    public static final Unit invokeCommentClick(Function1 onCommentChanged, CompanyCommentItemUiModel comment) {
        onCommentChanged.invoke(comment.getId());
        return Unit.INSTANCE;
    }

    /**
     * ORing 1 into changed sets bit 0, so the skip check fails and the body runs; both flag words
     * pass through updateChangedFlags before the call.
     */
    public static final Unit recomposeCompanyReviewContent(CompanyReviewUiModel companyReviewCardViewModel,
            Function1 onProductClicked, Function3 onMediaItemClicked, Function1 onCreateCommentClick,
            Function1 onOpenCommentList, Function1 onLikeClicked, Function1 onDislikeClicked,
            Function1 onReviewActionButtonClicked, Modifier modifier, boolean stable, boolean showActions,
            boolean isVisible, CompanyCommentItemUiModel companyCommentItemUiModel, Function1 onCommentChanged,
            int changed, int changed1, int defaults, Composer composer, int recomposeChanged) {
        CompanyReviewContent(companyReviewCardViewModel, onProductClicked, onMediaItemClicked, onCreateCommentClick,
                onOpenCommentList, onLikeClicked, onDislikeClicked, onReviewActionButtonClicked, modifier, stable,
                showActions, isVisible, companyCommentItemUiModel, onCommentChanged, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }

    public static final int getSpacerHeight(IntHolder spacerHeight) {
        return spacerHeight.getValue();
    }

    public static final void setSpacerHeight(IntHolder spacerHeight, int value) {
        spacerHeight.setValue(value);
    }

    /**
     * Card-level entry with the same review parameters plus onClick after the modifier, so slots
     * shift: changed covers companyReviewCardViewModel through onClick (ten slots) and changed1
     * covers stable through onCommentChanged (five). The model and all seven required callbacks
     * are null-checked. Default bits follow declaration order, 0x100 for modifier up to 0x4000 for
     * onCommentChanged.
     */
    public static final void CompanyReviewCard(CompanyReviewUiModel companyReviewCardViewModel,
            Function1 onProductClicked, Function3 onMediaItemClicked, Function1 onCreateCommentClick,
            Function1 onOpenCommentList, Function1 onLikeClicked, Function1 onDislikeClicked,
            Function1 onReviewActionButtonClicked, Modifier modifier, Function0 onClick, boolean stable,
            boolean showActions, boolean isVisible, CompanyCommentItemUiModel companyCommentItemUiModel,
            Function1 onCommentChanged, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(companyReviewCardViewModel, "companyReviewCardViewModel");
        Intrinsics.checkNotNullParameter(onProductClicked, "onProductClicked");
        Intrinsics.checkNotNullParameter(onMediaItemClicked, "onMediaItemClicked");
        Intrinsics.checkNotNullParameter(onCreateCommentClick, "onCreateCommentClick");
        Intrinsics.checkNotNullParameter(onOpenCommentList, "onOpenCommentList");
        Intrinsics.checkNotNullParameter(onLikeClicked, "onLikeClicked");
        Intrinsics.checkNotNullParameter(onDislikeClicked, "onDislikeClicked");
        Intrinsics.checkNotNullParameter(onReviewActionButtonClicked, "onReviewActionButtonClicked");
        Composer restartComposer = composer.startRestartGroup(627318930);
        // These named constants are flag values for particular dirty1 slots: 4 is "different" for
        // slot 0, while 16, 128, 1024 and 8192 are "same" for slots 1 to 4, used below for
        // showActions, isVisible, the comment and onCommentChanged.
        int stableChangedBit = 4;
        // Record which parameters changed since the last composition
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(companyReviewCardViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int showActionsUnchangedBit = 16;
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(onProductClicked) ? 32 : 16;
        }
        int isVisibleUnchangedBit = 128;
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(onMediaItemClicked) ? 256 : 128;
        }
        int commentUnchangedBit = 1024;
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(onCreateCommentClick) ? 2048 : 1024;
        }
        int onCommentChangedUnchangedBit = 8192;
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(onOpenCommentList) ? 16384 : 8192;
        }
        // Slots 5 and 6 hold onLikeClicked and onDislikeClicked, as in CompanyReviewContent;
        // 0x30000 and 0x180000 mark them static when defaulted.
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(onLikeClicked) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(onDislikeClicked) ? 1048576 : 524288;
        }
        int actionBits;
        if ((defaults & 0x80) != 0) {
            actionBits = 12582912;
            dirty |= actionBits;
        } else if ((0xc00000 & changed) == 0) {
            actionBits = restartComposer.changed(onReviewActionButtonClicked) ? 8388608 : 4194304;
            dirty |= actionBits;
        }
        int modifierDefault = defaults & 0x100;
        if (modifierDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(modifier) ? 67108864 : 33554432;
        }
        // onClick takes slot 9 of dirty, the slot CompanyReviewContent gives to stable, so stable
        // moves to slot 0 of dirty1.
        int onClickDefault = defaults & 0x200;
        if (onClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(onClick) ? 536870912 : 268435456;
        }
        int stableDefault = defaults & 0x400;
        int dirty1;
        if (stableDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!restartComposer.changed(stable) ? 2 : stableChangedBit);
        } else {
            dirty1 = changed1;
        }
        int showActionsDefault = defaults & 0x800;
        if (showActionsDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.changed(showActions) ? 32 : showActionsUnchangedBit;
        }
        int isVisibleDefault = defaults & 0x1000;
        if (isVisibleDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changed(isVisible) ? 256 : isVisibleUnchangedBit;
        }
        int commentDefault = defaults & 0x2000;
        if (commentDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // The comment's stability bit here is 0x1000, the top bit of slot 3 in dirty1.
            dirty1 |= ((changed1 & 0x1000) == 0 ? restartComposer.changedInstance(companyCommentItemUiModel)
                    : restartComposer.changed(companyCommentItemUiModel)) ? 2048 : commentUnchangedBit;
        }
        int onCommentChangedDefault = defaults & 0x4000;
        if (onCommentChangedDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= restartComposer.changed(onCommentChanged) ? 16384 : onCommentChangedUnchangedBit;
        }
        Modifier currentModifier;
        Function0 currentOnClick;
        CompanyCommentItemUiModel currentComment;
        Function1 currentOnCommentChanged;
        // Skip recomposition when nothing changed
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2493) == 9362 && restartComposer.getSkipping()) {
            // Mask 0x2493 covers bit 0 and the five dirty1 slots, and 9362 (0x2492) requires each
            // to report same; on skip the raw arguments go to the restart object.
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentOnClick = onClick;
            currentComment = companyCommentItemUiModel;
            currentOnCommentChanged = onCommentChanged;
        } else {
            // Defaults: Modifier.Companion, no onClick, stable false, showActions true, isVisible
            // false, no comment and no handler.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            } else {
                currentOnClick = onClick;
            }
            if (stableDefault != 0) {
                stable = false;
            }
            if (showActionsDefault != 0) {
                showActions = true;
            }
            if (isVisibleDefault != 0) {
                isVisible = false;
            }
            if (commentDefault != 0) {
                currentComment = null;
            } else {
                currentComment = companyCommentItemUiModel;
            }
            if (onCommentChangedDefault != 0) {
                currentOnCommentChanged = null;
            } else {
                currentOnCommentChanged = onCommentChanged;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(627318930, dirty, dirty1,
                        "ua.midanor.b2c.component.company.review.compose.CompanyReviewCard (CompanyReviewCard.kt:240)");
            }
            // The card is clickable exactly when onClick was given; otherwise a remembered no-op
            // lambda is passed, so PromCard gets a non-null callback while clickable is false.
            boolean clickable = currentOnClick != null;
            restartComposer.startReplaceableGroup(783506003);
            Function0 cardOnClick;
            if (currentOnClick == null) {
                restartComposer.startReplaceableGroup(783506654);
                Object noOpCallback = restartComposer.rememberedValue();
                if (noOpCallback == Composer.INSTANCE.getEmpty()) {
                    noOpCallback = (Function0) () -> noOpAction();
                    restartComposer.updateRememberedValue(noOpCallback);
                }
                cardOnClick = (Function0) noOpCallback;
                restartComposer.endReplaceableGroup();
            } else {
                cardOnClick = currentOnClick;
            }
            restartComposer.endReplaceableGroup();
            // Effectively final copies for the content lambda to capture, since stable,
            // showActions and isVisible are reassigned above.
            boolean cardStable = stable;
            boolean cardShowActions = showActions;
            boolean cardIsVisible = isVisible;
            CompanyCommentItemUiModel cardComment = currentComment;
            Function1 cardOnCommentChanged = currentOnCommentChanged;
            Function3 cardContent;
            // The content lambda is held by rememberComposableLambda under its own key, so the
            // same holder is reused across recompositions.
            PromCardKt.PromCard(cardOnClick, currentModifier, clickable, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-300032825, true, cardContent = new Function3() {
                public final void invoke(CardScope $this$Card, Composer cardComposer, int cardChanged) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // Skips the card body when bit 0 is clear, bit 0x10 is set and the composer is
                    // skipping.
                    if ((cardChanged & 0x11) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-300032825, cardChanged, -1,
                                    "ua.midanor.b2c.component.company.review.compose.CompanyReviewCard.<anonymous> (CompanyReviewCard.kt:246)");
                        }
                        // modifier null with defaults 256 (bit 0x100) makes CompanyReviewContent
                        // use Modifier.Companion, since the caller's modifier already went to
                        // PromCard; changed 0 leaves every slot empty so each parameter is
                        // compared there, and changed1 carries only the comment type's $stable
                        // shifted by 6.
                        CompanyReviewCardKt.CompanyReviewContent(companyReviewCardViewModel, onProductClicked,
                                onMediaItemClicked, onCreateCommentClick, onOpenCommentList, onLikeClicked,
                                onDislikeClicked, onReviewActionButtonClicked, null, cardStable, cardShowActions,
                                cardIsVisible, cardComment, cardOnCommentChanged, cardComposer, 0,
                                CompanyCommentItemUiModel.$stable << 6, 256);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                // Untyped entry: casts the scope and composer and unboxes the flags Number to int
                // before calling the typed invoke.
                @Override
                public Object invoke(Object scope, Object cardComposer, Object cardChanged) {
                    invoke((CardScope) scope, (Composer) cardComposer, ((Number) cardChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty >> 21 & 0x70 | 0x6000000, 248);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart object with the resolved modifier, onClick, comment and handler
        // plus the original flags and defaults.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CompanyReviewCardRestart(companyReviewCardViewModel, onProductClicked,
                    onMediaItemClicked, onCreateCommentClick, onOpenCommentList, onLikeClicked, onDislikeClicked,
                    onReviewActionButtonClicked, currentModifier, currentOnClick, stable, showActions, isVisible,
                    currentComment, currentOnCommentChanged, changed, changed1, defaults));
        }
    }

    /**
     * Body of the remembered click lambda used when no onClick is given; it does nothing.
     */
    public static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    /**
     * Re-runs CompanyReviewCard with bit 0 set in changed so the skip check fails and the body
     * runs.
     */
    public static final Unit recomposeCompanyReviewCard(CompanyReviewUiModel companyReviewCardViewModel,
            Function1 onProductClicked, Function3 onMediaItemClicked, Function1 onCreateCommentClick,
            Function1 onOpenCommentList, Function1 onLikeClicked, Function1 onDislikeClicked,
            Function1 onReviewActionButtonClicked, Modifier modifier, Function0 onClick, boolean stable,
            boolean showActions, boolean isVisible, CompanyCommentItemUiModel companyCommentItemUiModel,
            Function1 onCommentChanged, int changed, int changed1, int defaults, Composer composer,
            int recomposeChanged) {
        CompanyReviewCard(companyReviewCardViewModel, onProductClicked, onMediaItemClicked, onCreateCommentClick,
                onOpenCommentList, onLikeClicked, onDislikeClicked, onReviewActionButtonClicked, modifier, onClick,
                stable, showActions, isVisible, companyCommentItemUiModel, onCommentChanged, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Draws a welcome promotion block from a MainPageBlock.Welcome as a composable column and routes
 * user actions to the given handler. welcomePromotionBlockContent records which arguments changed
 * and skips work when all are unchanged. Otherwise it emits a clickable, clipped, padded column
 * that holds spacers, a header, one content variant and an optional action. A click on the block
 * itself goes through dispatchWelcomeInteraction, and a restart re-enters through
 * recomposeWelcomePromotionBlock. Each call runs inside a performance trace.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Updater;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.google.firebase.perf.metrics.Trace;

import kotlin.NoWhenBranchMatchedException;

public abstract class WelcomePromotionBlockKt {
    /**
     * changed holds flag bits per argument under masks 6, 0x30 and 0x180 for welcomeBlock, the
     * handler and the modifier; defaults has bits 1, 2 and 4 set for the same three when
     * defaulted.
     */
    public static final void welcomePromotionBlockContent(MainPageBlock.Welcome welcomeBlock, Function1 onUserInteraction, androidx.compose.ui.e modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Trace trace = PerformanceTraces.start("MainPageWelcomePromotionBlockContent");
        Intrinsics.checkNotNullParameter(welcomeBlock, "welcomeBlock");
        Intrinsics.checkNotNullParameter(onUserInteraction, "onUserInteraction");
        Composer restartComposer = composer.startRestartGroup(2093358947);
        // A defaulted argument gets both bits (6) so it counts as unchanged; otherwise, unless the
        // caller already set bits, the composer is asked and 4 (changed) or 2 (unchanged) is
        // recorded.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(welcomeBlock) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The handler is compared by instance: 32 when it is a new instance, 16 when not.
            dirty |= restartComposer.changedInstance(onUserInteraction) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.e currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 0x93 picks bit 0 and the low bit of each argument's slot, and 146 = 2 + 16 + 128 means
        // all three are unchanged or defaulted with bit 0 clear; for example, an unchanged block
        // (2), a defaulted handler (0x30, low bit 16) and an unchanged modifier (128) skip, while
        // a changed block (4) leaves 144 and recomposes.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The defaulted modifier is replaced only on this path, so a skipped call keeps the
            // passed value for the restart lambda and is replaced again on the next run.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.e.a_4;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2093358947, dirty, -1,
                        "ua.midanor.b2c.feature.main.page.welcomePromotionBlock.composable.WelcomePromotionBlockContent (WelcomePromotionBlockContent.kt:33)");
            }
            androidx.compose.ui.e fillWidthModifier = androidx.compose.foundation.layout.v.h(currentModifier, 0.0F, 1, null);
            PromTheme theme = PromTheme.INSTANCE;
            int themeFlags = PromTheme.DEFAULT_FLAGS;
            androidx.compose.ui.e clippedModifier = ClipKt.clip(androidx.compose.foundation.a.d(fillWidthModifier, theme.getColors(restartComposer, themeFlags).getBlockBackground(), null, 2, null),
                    theme.getShapes(restartComposer, themeFlags).getBlockShape());
            restartComposer.startReplaceGroup(-1883253343);
            // handlerChanged keeps the handler's slot bits; it is reused as the changed flags for
            // the child views below because the handler is their second argument too, in the same
            // slot.
            int handlerChanged = dirty & 0x70;
            int invalid = handlerChanged == 32 ? 1 : 0;
            // Composer.Companion.getEmpty marks a slot with nothing stored yet, so the lambda is
            // also built on first composition.
            Object remembered = restartComposer.rememberedValue();
            // The click callback is remembered and recreated only when the handler changes
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> dispatchWelcomeInteraction(onUserInteraction);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            restartComposer.endReplaceGroup();
            androidx.compose.ui.e clickableModifier = androidx.compose.foundation.b.d(clippedModifier, false, null, null, onClick, 7, null);
            // The same 16 sets the horizontal padding and, at the end of the column, the height of
            // the closing spacer.
            float horizontalPadding = 16;
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.r.k(clickableModifier, Dp.o(horizontalPadding), 0.0F, 2, null);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.f(), Alignment.Companion.getStart(), restartComposer,
                    0);
            int compositeKeyHash = ComposablesKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(restartComposer, paddedModifier);
            androidx.compose.ui.node.c.a nodeFactory = androidx.compose.ui.node.c.o;
            Function0 constructor = nodeFactory.a();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Emit the column layout node and apply its measure policy, locals and modifier
            restartComposer.startReusableNode();
            // On first composition a new node is created from the constructor; later the existing
            // node is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.wrap(restartComposer);
            Updater.set(updater, measurePolicy, nodeFactory.e());
            Updater.set(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            // The composite key hash is applied only when inserting or when it differs from the
            // stored one, which avoids repeating the same update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(updater, materializedModifier, nodeFactory.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            // Column order from top: 8 spacer, header, 12 spacer, content, optional action, 16
            // spacer.
            SpacerKt.Spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.o(8)), restartComposer, 6);
            // The header gets null for its second argument with defaults 2, so that argument takes
            // its default.
            WelcomeHeaderKt.WelcomeHeaderView(welcomeBlock.getHeader(), null, restartComposer, 0, 2);
            SpacerKt.Spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.o(12)), restartComposer, 6);
            WelcomeContent content = welcomeBlock.getContent();
            restartComposer.startReplaceGroup(726120131);
            // A null content draws nothing between header and action; static content gets no
            // handler, interactive content does.
            if (content != null) {
                if (content instanceof StaticWelcomeContent) {
                    restartComposer.startReplaceGroup(-1306670976);
                    StaticWelcomeContentKt.StaticWelcomeContentView((StaticWelcomeContent) content, null, restartComposer, 0, 2);
                    restartComposer.endReplaceGroup();
                } else {
                    if (!(content instanceof InteractiveWelcomeContent)) {
                        restartComposer.startReplaceGroup(-1427626010);
                        restartComposer.endReplaceGroup();
                        NoWhenBranchMatchedException noWhenBranchMatchedException = new NoWhenBranchMatchedException();
                        // The trace is stopped here because this throw skips the stop at the end
                        // of the method.
                        trace.stop();
                        throw noWhenBranchMatchedException;
                    }
                    restartComposer.startReplaceGroup(-1306546387);
                    InteractiveWelcomeContentKt.InteractiveWelcomeContentView((InteractiveWelcomeContent) content, onUserInteraction, null, restartComposer, handlerChanged, 4);
                    restartComposer.endReplaceGroup();
                }
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(726130568);
            // The action view is drawn unless the block hides it, and it reports through the same
            // handler.
            if (!welcomeBlock.isActionHidden()) {
                WelcomeActionKt.WelcomeActionView(null, onUserInteraction, restartComposer, handlerChanged, 1);
            }
            restartComposer.endReplaceGroup();
            SpacerKt.Spacer(androidx.compose.foundation.layout.v.i(modifierCompanion, Dp.o(horizontalPadding)), restartComposer, 6);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, it gets a lambda that re-runs this function with the original
        // arguments and the modifier actually used.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.e finalModifier = currentModifier;
            // The lambda ignores changedArg; recomposeWelcomePromotionBlock rebuilds the flags
            // from changed | 1 instead.
            scope.updateScope((composerArg, changedArg) -> recomposeWelcomePromotionBlock(welcomeBlock, onUserInteraction, finalModifier, changed, defaults, (Composer) composerArg, (Integer) changedArg));
        }
        trace.stop();
    }

    /**
     * Sends the WelcomeBlockClicked singleton to the handler; the Unit return fits the Function0
     * remembered as onClick.
     */
    public static final Unit dispatchWelcomeInteraction(Function1 onUserInteraction) {
        onUserInteraction.invoke(MainPageAction.WelcomeBlockClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point for the restart scope: sets bit 0 of changed, passes it through
     * RecomposeScopeImplKt.update and keeps the original defaults.
     */
    public static final Unit recomposeWelcomePromotionBlock(MainPageBlock.Welcome welcomeBlock, Function1 onUserInteraction, androidx.compose.ui.e modifier, int changed, int defaults, Composer composer, int changedArg) {
        welcomePromotionBlockContent(welcomeBlock, onUserInteraction, modifier, composer, RecomposeScopeImplKt.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Compose UI that emits one layout node holding a list of step models, drawing each through
 * StepItem and flagging the last one. StepsComposable follows the runtime's restartable-function
 * shape. It folds the caller's change bits and defaults into a dirty mask and skips its body when
 * nothing relevant changed. Otherwise it emits the node and its children. Finally it registers a
 * lambda that calls it again through StepsComposableWrapper with the same arguments when the scope
 * is recomposed.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

public abstract class StepsComposableKt {
    public static Unit recompose(List list, Modifier modifier, int changed, int defaults, Composer composer, int changedArg) {
        return StepsComposableWrapper(list, modifier, changed, defaults, composer, changedArg);
    }

    public static final void StepsComposable(List<StepUiModel> stepUiModels, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.k(stepUiModels, "stepUiModels");
        Composer restartComposer = composer.q(584130777);
        int dirty;
        // Bits 2 and 4 of the mask describe stepUiModels: a default argument sets both, and
        // otherwise, when the caller passed no state for it, the composer's check of the list sets
        // 4 or 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.l(stepUiModels) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 do the same for modifier; bit 2 of defaults means the caller omitted it,
        // and it is replaced by Modifier.Companion below.
        int modifierDefault = 2 & defaults;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.S(modifier) ? 32 : 16;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16: for example, list 2 plus modifier 16 gives 18
        // and the body may be skipped, while a list reported as 4 gives 16 and the body runs.
        if ((dirty & 0x13) == 18 && restartComposer.t()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(584130777, dirty, -1, "ua.midanor.b2c.core.design.composable.steps.StepsComposable (StepsComposable.kt:9)");
            }
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.f(), Alignment.Companion.k(), restartComposer, 0);
            int compositeKeyHash = ComposeRuntime.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.F();
            Modifier materialized = androidx.compose.ui.c.e(restartComposer, modifier);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.o;
            Function0 factory = node.a();
            if (restartComposer.v() == null) {
                ComposeRuntime.invalidApplier();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.m(factory);
            }
            else {
                restartComposer.H();
            }
            Composer updater = ComposerUpdater.wrap(restartComposer);
            ComposerUpdater.set(updater, measurePolicy, node.e());
            ComposerUpdater.set(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            // The composite key hash is written again only under the updater's first check or when
            // it differs from the value the updater currently holds.
            if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.U(compositeKeyHash, setKeyHash);
            }
            ComposerUpdater.set(updater, materialized, node.f());
            LayoutScopeInstance columnScope = LayoutScopeInstance.INSTANCE;
            restartComposer.T(-1204069053);
            int index = 0;
            for (Object item : stepUiModels) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.y();
                }
                // The last step is drawn without a trailing connector.
                StepComposableKt.StepItem((StepUiModel) item, index == CollectionsKt.q(stepUiModels), null, restartComposer, 0, 4);
                index = nextIndex;
            }
            restartComposer.I();
            restartComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            // The lambda captures the modifier after the default substitution, while changed and
            // defaults are passed on as they were received.
            final Modifier finalModifier = modifier;
            recomposeScope.updateScope((composerArg, changedArg) -> recompose(stepUiModels, finalModifier, changed, defaults, (Composer) composerArg, (Integer) changedArg));
        }
    }

    public static final Unit StepsComposableWrapper(List list, Modifier modifier, int changed, int defaults, Composer composer, int changedArg) {
        StepsComposable(list, modifier, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

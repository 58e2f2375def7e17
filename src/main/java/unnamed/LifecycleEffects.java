/*
 * Composable helper that keeps a lifecycle observer on a LifecycleOwner while it is in composition
 * and forwards each lifecycle event to onEvent. observeLifecycle resolves the owner (from
 * LocalLifecycleOwner when it is defaulted), remembers an effect lambda and runs it in a
 * DisposableEffect keyed on the owner. createLifecycleEffect adds the observer and returns a
 * LifecycleDisposable that removes it again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleEffects {

    public static final void observeLifecycle(
            LifecycleOwner owner,
            Function1 onEvent,
            Composer composer,
            int changed,
            int defaults
    ) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer restartComposer = composer.startRestartGroup(-2055659826);
        int dirty;
        // Owner change state sits in bits 1-3 of dirty: 4 when the composer reports a new owner,
        // and 2 when it is unchanged or defaulted.
        if ((changed & 6) == 0) {
            dirty = ((defaults & 1) == 0 && restartComposer.changed(owner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onEvent uses bits 4-6: 0x30 when defaulted, otherwise 32 for changed and 16 for
        // unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(onEvent) ? 32 : 16;
        }
        // Skips the body only when owner reads 2, onEvent reads 16 and bit 0 is clear, and the
        // composer allows skipping. Example: dirty 0x12 gives 0x12 & 0x13 = 18.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 0 is set on the restart path; unless defaults were invalidated, the defaults
            // group is skipped and a defaulted owner's bits are cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                owner = (LifecycleOwner) restartComposer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                dirty &= ~0xe;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2055659826, dirty, -1, "ua.midanor.b2c.ui.compose.util.ComposableLifecycle (Lifecycle.kt:13)");
            }
            restartComposer.startReplaceableGroup(239376860);
            // The lambda is rebuilt when onEvent is flagged changed (slot value 32) or the owner
            // differs; otherwise the remembered lambda is reused.
            boolean invalid = (dirty & 0x70) == 32 | restartComposer.changed(owner);
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                LifecycleOwner currentOwner = owner;
                remembered = (Function1) scope -> createLifecycleEffect(currentOwner, onEvent, (DisposableEffectScope) scope);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 effect = (Function1) remembered;
            restartComposer.endReplaceableGroup();
            // The effect reruns only when the owner key changes, and the previous result's dispose
            // then removes the old observer.
            EffectsKt.DisposableEffect(owner, effect, restartComposer, dirty & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Stores a restart lambda so that recomposing this scope calls the function again with the
        // same owner, onEvent and flags.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            LifecycleOwner currentOwner = owner;
            endRestartGroup.updateScope((innerComposer, force) -> restartObserveLifecycle(currentOwner, onEvent, changed, defaults, (Composer) innerComposer, (Integer) force));
        }
    }

    /**
     * Passes observer to the lifecycle's addObserver and returns a LifecycleDisposable holding the
     * same observer.
     */
    public static final DisposableEffectResult createLifecycleEffect(LifecycleOwner owner, Function1 onEvent, DisposableEffectScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        LifecycleEventObserver observer = (source, event) -> onLifecycleEvent(onEvent, source, event);
        owner.getLifecycle().addObserver(observer);
        return new LifecycleDisposable(owner, observer);
    }

    public static final void onLifecycleEvent(Function1 onEvent, LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        onEvent.invoke(event);
    }

    /**
     * ORs bit 0 into changed, so the rerun treats its defaults as already resolved.
     */
    public static final Unit restartObserveLifecycle(LifecycleOwner owner, Function1 onEvent, int changed, int defaults, Composer composer, int force) {
        observeLifecycle(owner, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

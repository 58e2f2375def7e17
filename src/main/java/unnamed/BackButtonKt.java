/*
 * Compose button that draws a back-arrow icon inside a box and calls onClick when the icon is
 * clicked. BackButton resolves defaults for the modifier and both colors, decides from the change
 * flags whether it may skip, emits one layout node holding the icon, and registers a restart
 * lambda. On restart, BackButtonInternal re-enters BackButton with the already resolved values and
 * the low flag bit set. That bit makes the body run again without recomputing the theme defaults.
 * onBackClick is the body of the remembered click handler.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.Updater;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class BackButtonKt {

    /**
     * changed carries the caller's knowledge of each parameter. defaults has one bit per omitted
     * parameter: 1 for onClick, 2 for modifier, 4 for background and 8 for tint. dirty gathers
     * what this call learns about each parameter and is what later checks read.
     */
    public static final void BackButton(Function0 onClick, androidx.compose.ui.e modifier, long backgroundColor, long iconTint, Composer composer, int changed, int defaults) {
        int dirty;
        long background;
        long tint;
        androidx.compose.ui.e actualModifier;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1069811371);
        // Each parameter owns a slot of bits. For onClick, 2 means same and 4 means changed; for
        // modifier these are 16 and 32, for background 128 and 256, and for tint 1024 and 2048.
        // When the caller left a slot at zero, the composer's comparison fills it in. A defaulted
        // onClick or modifier gets both bits (6 or 48).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        actualModifier = modifier;
        if ((changed & 384) == 0) {
            // An omitted background is marked same (128) here because its value is replaced by the
            // theme color below.
            if ((defaults & 4) != 0 || !restartComposer.changed(backgroundColor)) {
                background = backgroundColor;
                dirty |= 128;
            } else {
                background = backgroundColor;
                dirty |= 256;
            }
        } else {
            background = backgroundColor;
        }
        if ((changed & 3072) == 0) {
            if ((defaults & 8) != 0 || !restartComposer.changed(iconTint)) {
                tint = iconTint;
                dirty |= 1024;
            } else {
                tint = iconTint;
                dirty |= 2048;
            }
        } else {
            tint = iconTint;
        }
        // 1171 covers the low force bit plus the same bit of every slot (2, 16, 128, 1024).
        // Equality with 1170 therefore means all four parameters reported same and nothing forced
        // a run. Even then, skipping also requires the composer to report that it is skipping.
        if ((dirty & 1171) != 1170 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Defaults are resolved fresh on a normal call or when the runtime marks them invalid.
            // A restart from BackButtonInternal has the low bit set and takes the else branch,
            // keeping the values captured by the restart lambda.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e.a_4;
                }
                if ((defaults & 4) != 0) {
                    background = PromTheme.INSTANCE.getColors(restartComposer, PromTheme.DEFAULT_FLAGS).getBackgrounds().getButton();
                    // -897 is ~896, which clears all three background bits (128, 256, 512) because
                    // the value now comes from the theme rather than the caller.
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    tint = PromTheme.INSTANCE.getColors(restartComposer, PromTheme.DEFAULT_FLAGS).getIcon();
                    // -7169 is ~7168, which likewise clears the tint bits (1024, 2048, 4096).
                    dirty &= -7169;
                }
            } else {
                // On the restart path the defaults group is skipped, but the slots are still
                // cleared so dirty matches what the first pass produced.
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1069811371, dirty, -1, "ua.midanor.b2c.feature.special.offers.compose.shared.BackButton (BackButton.kt:30)");
            }
            // The box's modifier is built from the caller's modifier, a 72 dp value and the
            // resolved background color.
            androidx.compose.ui.e boxModifier = androidx.compose.foundation.a.d(androidx.compose.foundation.layout.v.h(androidx.compose.foundation.layout.v.i(actualModifier, Dp.of(72)), 0.0F, 1, null), background, null, 2, null);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Dimens.DEFAULT.getAlignment(), false);
            // The key hash, the current locals and the materialized modifier are gathered before
            // the node is opened and are written into it below.
            int compositeKeyHash = ComposablesKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(restartComposer, boxModifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.o;
            Function0 nodeFactory = nodeCompanion.a();
            // Emitting a node needs an applier; without one, invalidApplier is called before any
            // node work.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only while inserting; later compositions reuse the node already at
            // this position.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.of(restartComposer);
            Updater.set(updater, measurePolicy, nodeCompanion.e());
            Updater.set(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged hash causes no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(updater, materializedModifier, nodeCompanion.f());
            androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
            VectorIcon backIcon = BackArrowIcon.get(IconResource.INSTANCE);
            androidx.compose.ui.e clippedModifier = ClipModifiers.clip(androidx.compose.ui.e.a_4, Shapes.circle());
            // (dirty & 14) == 4 holds only when the onClick slot says changed. With 2 (same) or 6
            // (defaulted), the remembered lambda is kept.
            restartComposer.startReplaceGroup(1159130767);
            // the remembered click handler is recreated only when onClick changed
            int onClickChanged = (dirty & 14) != 4 ? 0 : 1;
            Object clickHandler = restartComposer.rememberedValue();
            // An empty slot, as on first composition, also creates the handler. The new lambda
            // captures the current onClick and is stored for later passes.
            if (onClickChanged != 0 || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0) () -> onBackClick(onClick);
                restartComposer.updateRememberedValue(clickHandler);
            }
            Function0 onBackClicked = (Function0) clickHandler;
            restartComposer.endReplaceGroup();
            // The icon gets no content description, the resolved tint, and a modifier built from
            // the circle-clipped base, the remembered handler, a 16 dp value and the string
            // topAppBarBackButton. dirty & 7168 forwards the tint slot, and 48 sets both bits of
            // the second argument's slot.
            Icon.draw(backIcon, null, androidx.compose.ui.platform.j.a(androidx.compose.foundation.layout.r.i(androidx.compose.foundation.b.d(clippedModifier, false, null, null, onBackClicked, 7, null), Dp.of(16)), "topAppBarBackButton"), tint, restartComposer, dirty & 7168 | 48, 0);
            // Closes the node opened by startReusableNode; the icon is its only child.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // All parameters are unchanged and the composer is skipping, so the whole body, node
            // included, stays as it was.
            restartComposer.skipToGroupEnd();
        }
        // When the runtime returns a scope, the lambda captures the resolved modifier and colors,
        // so a later restart reuses them.
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.e scopeModifier = actualModifier;
            long scopeBackground = background;
            long scopeTint = tint;
            scope.updateScope((composer2, changed2) -> {
                return BackButtonInternal(onClick, scopeModifier, scopeBackground, scopeTint, changed, defaults, (Composer) composer2, ((Integer) changed2).intValue());
            });
        }
    }

    /**
     * Body of the remembered click handler: it invokes the caller's onClick and returns Unit as
     * Function0 requires.
     */
    public static final Unit onBackClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The low bit or-ed into changed rules out skipping at the dirty check. It also sends
     * BackButton down the branch that keeps the captured values. The result passes through
     * updateChangedFlags before re-entry.
     */
    public static final Unit BackButtonInternal(Function0 onClick, androidx.compose.ui.e modifier, long backgroundColor, long iconTint, int changed, int defaults, Composer composer, int force) {
        BackButton(onClick, modifier, backgroundColor, iconTint, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

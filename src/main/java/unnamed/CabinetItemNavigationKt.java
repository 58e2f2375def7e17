/*
 * Draws one navigation row of a cabinet item screen with Compose. CabinetItemNavigation opens a
 * restart group and uses the change flags to decide whether it may skip. Otherwise it emits a row
 * node holding an item-type icon, the title text, a weighted spacer and a trailing icon. When the
 * composer returns a scope at the end, a lambda is registered so the runtime can call
 * restartCabinetItemNavigation, which reruns the composable with the same model and modifier.
 * recomposeCallback only bridges that lambda to the restart method.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class CabinetItemNavigationKt {
    public static Unit recomposeCallback(CabinetItemModel.Navigation model, androidx.compose.ui.e modifier, int changed, int changed1, Composer composer, int changed2) {
        return restartCabinetItemNavigation(model, modifier, changed, changed1, composer, changed2);
    }

    /**
     * `changed` carries per-argument status bits from the caller, and `changed1` is a default
     * mask: bit 1 is for model and bit 2 for modifier. When bit 2 is set, the value e.a_4 is used
     * instead of the passed modifier.
     */
    public static final void CabinetItemNavigation(CabinetItemModel.Navigation model, androidx.compose.ui.e modifier, Composer composer, int changed, int changed1) {
        int l = changed;
        Intrinsics.checkNotNullParameter(model, "model");
        Composer composerStartRestartGroup = composer.startRestartGroup(871047152);
        // A set default bit marks the model slot with 6. Otherwise, if the caller gave no status
        // (bits 6 clear), the composer compares the model itself and records 4 for changed or 2
        // for unchanged.
        if ((changed1 & 1) != 0) {
            l = changed | 6;
        } else if ((changed & 6) == 0) {
            l = changed | (composerStartRestartGroup.changed(model) ? 4 : 2);
        }
        int i = changed1 & 2;
        androidx.compose.ui.e modifier2 = modifier;
        if (i != 0) {
            l |= 48;
        } else if ((changed & 48) == 0) {
            l |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // Bit 1 forces the body to run, while 2 and 16 mean both arguments are unchanged. Example:
        // same model (2) and same modifier (16) give l=18, and 18 & 19 = 18, so a skipping
        // composer jumps to the group end. A changed model gives 4, so l=20, 20 & 19 = 16, and the
        // body runs.
        if ((l & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (i != 0) {
                modifier2 = androidx.compose.ui.e.a_4;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(871047152, l, -1, "ua.midanor.b2c.feature.cabinet.details.compose.CabinetItemNavigation (CabinetItemNavigation.kt:29)");
            }
            float f1 = 16;
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.r.j(modifier2, DpUnit.of(f1), DpUnit.of(12));
            RowMeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.s.b(androidx.compose.foundation.layout.c.a.m(DpUnit.of(f1)), AlignmentValues.COMPANION.verticalAlignment(), composerStartRestartGroup, 54);
            int currentCompositeKeyHash = ComposeRuntime.currentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCompositionLocalMap();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composerStartRestartGroup, paddedModifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.o;
            Function0 nodeConstructor = nodeCompanion.a();
            // Nodes can only be emitted under an applier, so checkRoot is called when none is
            // present.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposeRuntime.checkRoot();
            }
            // startNode must be paired with the endNode after the children. On first composition
            // the node is built from the companion's constructor; on later passes the existing
            // node is reused.
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The measure policy and composition locals are written on every pass, and the
            // materialized modifier is written last. The key hash is written only when inserting
            // or when it differs from the remembered value.
            Composer updater = ComposerUpdater.from(composerStartRestartGroup);
            ComposerUpdater.set(updater, rowMeasurePolicy, nodeCompanion.e());
            ComposerUpdater.set(updater, currentCompositionLocalMap, nodeCompanion.g());
            Function2 applyKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.getRememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(currentCompositeKeyHash);
                updater.apply(currentCompositeKeyHash, applyKeyHash);
            }
            ComposerUpdater.set(updater, materializedModifier, nodeCompanion.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The logo is tried first. A null logo leaves logoShown null, and the second group
            // then falls back to the type's icon factory; if that is also null, no leading icon is
            // drawn. Each branch has its own replace group, so the group layout stays the same
            // whichever branch ran.
            ImageVector vectorLogo = CabinetItemTypeKt.getLogo(model.getItemType(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceGroup(-1145210544);
            Unit logoShown;
            if (vectorLogo == null) {
                logoShown = null;
            } else {
                Icon.Icon(vectorLogo, null, null, ColorPalette.COMPANION.getDefaultColor(), composerStartRestartGroup, 3120, 4);
                logoShown = Unit.INSTANCE;
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.startReplaceGroup(-1145211067);
            if (logoShown == null) {
                ImageVector fallbackIcon = CabinetItemTypeKt.getItemTypeIconFactory(model.getItemType());
                if (fallbackIcon != null) {
                    Icon.Icon(fallbackIcon, null, null, 0L, composerStartRestartGroup, 48, 12);
                }
            }
            composerStartRestartGroup.endReplaceGroup();
            String title = model.getTitle();
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            // The title modifier receives a string built from the item type's enum name. For
            // example, a type named ORDERS gives "navigationItemTitle_ORDERS".
            androidx.compose.ui.e titleModifier = androidx.compose.ui.platform.j.a(modifierCompanion, "navigationItemTitle_" + model.getItemType().name());
            PromTheme promTheme = PromTheme.INSTANCE;
            int themeFlags = PromTheme.DEFAULT_FLAGS;
            androidx.compose.ui.text.p titleStyle = promTheme.getTypography(composerStartRestartGroup, themeFlags).titleStyle();
            long titleColor = promTheme.getColors(composerStartRestartGroup, themeFlags).content().text();
            TextKt.Text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerStartRestartGroup, 0, 0, 65528);
            // A Spacer weighted 1.0 in the row scope is placed between the title and the trailing
            // icon.
            SpacerKt.Spacer(RowScopeExtensions.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null), composerStartRestartGroup, 0);
            Icon.Icon(IconResourceKt.resolve(IconResource.INSTANCE), null, null, promTheme.getColors(composerStartRestartGroup, themeFlags).content().icon(), composerStartRestartGroup, 48, 4);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // A non-null scope gets a lambda that reruns this composable. It passes the modifier
            // actually used, including the default chosen above, together with the original flags
            // and default mask.
            androidx.compose.ui.e modifier3 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((composer3, changed2) -> recomposeCallback(model, modifier3, changed, changed1, (Composer) composer3, (Integer) changed2));
        }
    }

    /**
     * Reruns the composable with bit 1 set on the incoming flags, passed through
     * ChangedFlags.updateChangedFlags. The default mask is kept, so arguments that were left out
     * still get their defaults.
     */
    public static final Unit restartCabinetItemNavigation(CabinetItemModel.Navigation model, androidx.compose.ui.e modifier, int changed, int changed1, Composer composer, int changed2) {
        CabinetItemNavigation(model, modifier, composer, ChangedFlags.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}

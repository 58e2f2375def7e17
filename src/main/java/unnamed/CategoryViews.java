/*
 * Builds a clickable-style category card in Compose: a clipped column with the model's title, then
 * the subtitle inside a box whose height is sized for two lines of text. Category follows the
 * restartable Compose pattern. It folds the caller's change bits into a per-parameter mask, skips
 * its body when nothing changed and the composer allows skipping, and otherwise emits a column
 * node that contains a box node. The remembered callback routes through openLink to the caller's
 * action. restartCategory is registered as the recompose callback so Compose can rerun Category
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.FontScaling;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class CategoryViews {
    /**
     * changed carries the caller's per-parameter change bits, and defaultsFlags marks parameters
     * left at their defaults (1 model, 2 openLinkAction, 4 modifier). In defDirty each parameter
     * gets its own slot: model uses 6 (4 changed, 2 same), openLinkAction uses 48 (32/16) and
     * modifier uses 384 (256/128).
     */
    public static final void Category(CategoryModel model, Function1 openLinkAction, androidx.compose.ui.e modifier, Composer composer, int changed, int defaultsFlags) {
        int defDirty = changed;
        androidx.compose.ui.e modifier2;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(openLinkAction, "openLinkAction");
        // The restart group opened here must be closed by endRestartGroup below on both the skip
        // and the render path.
        Composer composer2 = composer.startRestartGroup(679618941);
        // A defaulted parameter has its whole slot marked (6) so the composer is not asked to
        // compare it.
        if ((defaultsFlags & 1) != 0) {
            defDirty |= 6;
        } else if ((changed & 6) == 0) {
            defDirty |= composer2.changed(model) ? 4 : 2;
        }
        if ((defaultsFlags & 2) != 0) {
            defDirty |= 48;
        } else if ((changed & 48) == 0) {
            defDirty |= composer2.changedInstance(openLinkAction) ? 32 : 16;
        }
        int mask = defaultsFlags & 4;
        if (mask != 0) {
            defDirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            defDirty |= composer2.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Mask 147 keeps the force bit 1 plus each slot's "same" bit (2, 16, 128). Example:
        // changed=0 and no comparison reports a change gives defDirty=2|16|128=146, so the body is
        // skipped if the composer is skipping. Any changed slot or a set force bit makes the body
        // run.
        if ((defDirty & 147) != 146 || !composer2.getSkipping()) {
            if (mask != 0) {
                // The default modifier is resolved only on the render path, and modifier2 is also
                // what the restart lambda later captures.
                modifier2 = androidx.compose.ui.e.a_4;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(679618941, defDirty, -1, "ua.midanor.b2c.landing.presentation.compose.Category (Category.kt:37)");
            }
            androidx.compose.ui.e modifier3 = ClipModifiers.clip(modifier2, RoundedCornerShapes.roundedCornerShape(DimensionResources.dimensionResource(Dimens.cornerRadius, composer2, 0)));
            composer2.startReplaceableGroup(-10945332);
            // The click lambda is rebuilt only when the openLinkAction slot reads 32 (changed) or
            // the model slot reads 4 (changed). Example: defDirty=146 gives 16 and 2, so the
            // cached lambda is reused.
            boolean shouldRebuild = ((defDirty & 112) == 32) | ((defDirty & 14) == 4);
            Object remembered = composer2.rememberedValue();
            // The Empty sentinel means nothing is cached yet (first composition), so a lambda must
            // be created even without a change.
            if (shouldRebuild || remembered == Composer.Companion.getEmpty()) {
                // The lambda captures the current model and action, which is why either one
                // changing forces a rebuild.
                Object newOnClick = (Function0) () -> openLink(openLinkAction, model);
                composer2.updateRememberedValue(newOnClick);
                remembered = newOnClick;
            }
            Function0 onClick = (Function0) remembered;
            composer2.endReplaceableGroup();
            androidx.compose.ui.e modifier4 = androidx.compose.foundation.b.d(modifier3, false, null, null, onClick, 7, null);
            PromTheme promTheme = PromTheme.INSTANCE;
            int mask2 = PromTheme.DEFAULT_FLAGS;
            // The theme's background color is passed to this call on top of the click-wrapped
            // modifier.
            androidx.compose.ui.e modifier5 = androidx.compose.foundation.a.d(modifier4, promTheme.getColors(composer2, mask2).getBackground(), null, 2, null);
            androidx.compose.foundation.layout.c.m verticalArrangement = androidx.compose.foundation.layout.c.a.f();
            Alignment.Companion horizontalAlignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.f.a(verticalArrangement, horizontalAlignment.getStart(), composer2, 0);
            int currentCompositeKeyHash = Composables.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.e modifier6 = androidx.compose.ui.c.e(composer2, modifier5);
            androidx.compose.ui.node.c.a companion = androidx.compose.ui.node.c.o;
            Function0 factory = companion.a();
            // A node cannot be emitted without an applier, so the missing case is reported before
            // startNode.
            if (composer2.getApplier() == null) {
                Composables.invalidApplier();
            }
            // createNode builds a node only while inserting; on later compositions useNode reuses
            // the existing one. This startNode is matched by the second endNode after the
            // subtitle.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer realComposer = Updater.of(composer2);
            Updater.set(realComposer, columnMeasurePolicy, companion.e());
            Updater.set(realComposer, currentCompositionLocalMap, companion.g());
            Function2 setCompositeKeyHash = companion.b();
            // The composite key hash is re-applied only on insertion or when it differs from the
            // cached value, which avoids a redundant apply on every recomposition.
            if (realComposer.getInserting() || !Intrinsics.areEqual(realComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                realComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                realComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set(realComposer, modifier6, companion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = model.getTitle();
            int typoId = Typo.BODY_MEDIUM;
            TypoStyle typoBm = TypoResolver.resolve(typoId, composer2, 0);
            // The same typography id is resolved twice, and both results are passed to typoText.
            TypoStyle typoBm2 = TypoResolver.resolve(typoId, composer2, 0);
            androidx.compose.ui.e.a modifier7 = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e modifier8 = androidx.compose.foundation.layout.r.m(modifier7, Dp.of(8), Dp.of(8), Dp.of(8), 0.0f, 8, null);
            TypoTexts.typoText(title, null, androidx.compose.foundation.layout.d.b(modifier8, 1.0f, false, 2, null), typoBm2, typoBm, null, null, null, null, null, TextParams.Companion.getDefault(), 0.0f, null, 0, false, null, composer2, 48, 6, 64480);
            // Base size for the description line height is 14 sp.
            long baseLineHeight = TextUnitKt.getSp(14);
            TextUnitKt.checkArithmetic(baseLineHeight);
            // Example: 14 sp × 1.5 = 21 sp, keeping the base value's unit type.
            long descLineHeight = TextUnitKt.pack(TextUnit.getRawType(baseLineHeight), (float) (TextUnit.getValue(baseLineHeight) * 1.5));
            androidx.compose.ui.e modifier9 = androidx.compose.foundation.layout.r.i(modifier7, Dp.of(8));
            // Density is read from the composition so that the sp-based height below is converted
            // using the current font scale.
            FontScaling density = (Density) composer2.consume(CompositionLocals.getLocalDensity());
            // checkArithmetic guards the TextUnit before it is multiplied again.
            TextUnitKt.checkArithmetic(descLineHeight);
            // Box height fits two lines of the description text
            float f = density.toDp(TextUnitKt.pack(TextUnit.getRawType(descLineHeight), TextUnit.getValue(descLineHeight) * 2));
            // Example: 21 sp × 2 = 42 sp, which is 42 dp at font scale 1.0. A larger font scale
            // makes the box taller in proportion.
            androidx.compose.ui.e modifier10 = androidx.compose.foundation.layout.v.i(modifier9, Dp.box(f).unbox());
            // Content in the box is centered.
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(horizontalAlignment.getCenter(), false);
            int currentCompositeKeyHash2 = Composables.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.e modifier11 = androidx.compose.ui.c.e(composer2, modifier10);
            Function0 factory2 = companion.a();
            if (composer2.getApplier() == null) {
                Composables.invalidApplier();
            }
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory2);
            } else {
                composer2.useNode();
            }
            Composer realComposer2 = Updater.of(composer2);
            Updater.set(realComposer2, boxMeasurePolicy, companion.e());
            Updater.set(realComposer2, currentCompositionLocalMap2, companion.g());
            Function2 setCompositeKeyHash2 = companion.b();
            if (realComposer2.getInserting() || !Intrinsics.areEqual(realComposer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                realComposer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                realComposer2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set(realComposer2, modifier11, companion.f());
            androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
            String subtitle = model.getSubtitle();
            androidx.compose.ui.e modifier12 = androidx.compose.foundation.layout.v.h(modifier7, 0.0f, 1, null);
            int overflow = TextOverflow.Companion.getEllipsis();
            androidx.compose.ui.text.p style = promTheme.getTypography(composer2, mask2).getCaption();
            // The subtitle is center-aligned, ellipsized, and uses descLineHeight, so its lines
            // match the 21 sp step the box height was derived from.
            TextMains.textMain(subtitle, modifier12, 0L, 0L, null, null, null, 0L, null, TextAlign.box(TextAlign.Companion.getCenter()), descLineHeight, overflow, false, 2, 0, null, style, composer2, 48, 3120, 53756);
            // The first endNode closes the box and the second closes the column, in reverse order
            // of the startNode calls.
            composer2.endNode();
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously emitted nodes unchanged.
            composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer2.endRestartGroup();
        // A null scope means there is no restart to register.
        if (endRestartGroup != null) {
            // The resolved modifier is copied into a local so the lambda captures a stable value.
            androidx.compose.ui.e finalModifier = modifier2;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> restartCategory(model, openLinkAction, finalModifier, changed, defaultsFlags, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Passes only the model's link to the caller-supplied action.
     */
    public static final Unit openLink(Function1 $openLinkAction, CategoryModel $model) {
        $openLinkAction.invoke($model.getLink());
        return Unit.INSTANCE;
    }

    /**
     * $changed1 is ignored. The original changed is reused with bit 1 set, which makes the skip
     * test in Category fail so the body reruns.
     */
    public static final Unit restartCategory(CategoryModel $model, Function1 $openLinkAction, androidx.compose.ui.e $modifier, int $changed, int $default, Composer $composer, int $changed1) {
        Category($model, $openLinkAction, $modifier, $composer, RecomposeScopeImplKt.update($changed | 1), $default);
        return Unit.INSTANCE;
    }
}

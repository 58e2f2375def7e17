/*
 * Draws a lazy row of category items through the Compose runtime, with DpUnits.dp(8) values used
 * for spacing and content padding. CategoryFilterStaticItem builds change flags for its four
 * parameters and skips the pass when none changed. Otherwise it remembers a row-content lambda
 * that calls categoryRowContent, which registers one item per category. At the end it registers a
 * restart lambda that reruns CategoryFilterStaticItem through restartCategoryFilterStaticItem with
 * the original arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import java.util.List;

public abstract class CategoryFilterStaticItemKt {
    public static Unit lambda$made$0(List categories, Function1 onCategoryClick, ListScrollState listState, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        return restartCategoryFilterStaticItem(categories, onCategoryClick, listState, modifier, changed, defaults, composer, flags);
    }

    public static Unit lambda$made$1(List categories, Function1 onCategoryClick, LazyRowScope lazyRowScope) {
        return categoryRowContent(categories, onCategoryClick, lazyRowScope);
    }

    /**
     * Each parameter owns a pair of bits in dirty: 2/4 for categories, 16/32 for onCategoryClick,
     * 128/256 for listState and 1024/2048 for modifier. The lower bit means unchanged and the
     * higher means changed. A parameter marked in defaults gets both bits, and bits the caller
     * already supplied in changed are reused as they are.
     */
    public static final void CategoryFilterStaticItem(List categories, Function1 onCategoryClick, ListScrollState listState, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(208520638);
        // Collect per-parameter change bits for skipping
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty = (restartComposer.changedInstance(categories) ? 4 : 2) | changed;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onCategoryClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(listState) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(currentModifier) ? 2048 : 1024;
        }
        // The pass is skipped only when every parameter reads unchanged and bit 1 is clear. For
        // example, 2|16|128|1024 = 1170 matches under the 1171 mask, while any changed parameter
        // breaks the match.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Bit 8 of defaults means the caller supplied no modifier, so Modifier.Companion takes
            // its place.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(208520638, dirty, -1, "ua.midanor.b2c.feature.product.feeds.compose.staticContent.CategoryFilterStaticItem (CategoryFilterStaticItemComposable.kt:54)");
            }
            Modifier filledModifier = androidx.compose.foundation.layout.v.h(currentModifier, 0.0f, 1, null);
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.f spacing = arrangement.m(DpUnits.dp(8));
            PaddingValues contentPadding = androidx.compose.foundation.layout.r.c(DpUnits.dp(8), 0.0f, 2, null);
            restartComposer.startReplaceGroup(1559359913);
            // The row-content lambda is rebuilt when the categories instance differs or the
            // onCategoryClick bits read 32. Otherwise the remembered lambda is reused, so LazyRow
            // receives the same function object.
            boolean invalid = restartComposer.changedInstance(categories) | (dirty & 112) == 32;
            Object content = restartComposer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = (Function1) scope -> lambda$made$1(categories, onCategoryClick, (LazyRowScope) scope);
                restartComposer.updateRememberedValue(content);
            }
            Function1 rowContent = (Function1) content;
            restartComposer.endReplaceGroup();
            // dirty >> 3 & 112 moves listState's 128/256 bits into the 16/32 slot, which matches
            // listState's place as LazyRow's second argument.
            LazyRowComposables.LazyRow(filledModifier, listState, contentPadding, false, spacing, null, null, false, rowContent, restartComposer, dirty >> 3 & 112 | 24960, 232);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        RestartScope restartScope = restartComposer.endRestartGroup();
        // The restart lambda captures the modifier actually used, so a defaulted modifier is still
        // Modifier.Companion when the function reruns.
        if (restartScope != null) {
            Modifier finalModifier = currentModifier;
            restartScope.updateScope((restartedComposer, updatedFlags) -> lambda$made$0(categories, onCategoryClick, listState, finalModifier, changed, defaults, (Composer) restartedComposer, (Integer) updatedFlags));
        }
    }

    public static final Unit categoryRowContent(List categories, Function1 onCategoryClick, LazyRowScope lazyRowScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        NullKeyFunction keyFunction = NullKeyFunction.INSTANCE;
        // The item count is categories.size(). Each index gets its key from ListItemKeyMapper
        // wrapping NullKeyFunction, and ItemContentRenderer draws the category at that index.
        lazyRowScope.items(categories.size(), null, new ListItemKeyMapper(keyFunction, categories), ComposableLambdas.composableLambdaInstance(-632812321, true, new ItemContentRenderer(categories, onCategoryClick)));
        return Unit.INSTANCE;
    }

    public static final Unit restartCategoryFilterStaticItem(List categories, Function1 onCategoryClick, ListScrollState listState, Modifier modifier, int changed, int defaults, Composer composer, int flags) {
        // Sets the lowest bit of the original changed flags before
        // RecomposeFlags.updateChangedFlags, then calls back with the same defaults.
        CategoryFilterStaticItem(categories, onCategoryClick, listState, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void callCategoryFilterStaticItem(List categories, Function1 onCategoryClick, ListScrollState listState, Modifier modifier, Composer composer, int changed, int defaults) {
        CategoryFilterStaticItem(categories, onCategoryClick, listState, modifier, composer, changed, defaults);
    }
}

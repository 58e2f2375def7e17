/*
 * Draws a product feed block title as text tagged blockTitle for tests and styled with the theme
 * typography's title style. It runs inside a restart group, where the change bits in changed and
 * the default bits in defaults decide whether the body can be skipped.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

public abstract class ProductFeedsBlockTitleKt {
    public static final void ProductFeedsBlockTitle(final Modifier modifier, final String title, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1864015656);
        // Bit 0 of defaults means no modifier was supplied, so Modifier.Companion is used once the
        // body runs. Bit 1 marks title as defaulted, which here only sets its dirty bits.
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            // When the caller gave no change info for modifier, the composer is asked: 4 means
            // changed and 2 means unchanged, in bits 1-2 of dirty.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The same for title in bits 4-5: 32 means changed and 16 means unchanged.
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of each slot. Example: both unchanged gives 2 | 16 =
        // 18, so the body is skipped when the composer allows. A changed title gives 32 | 2 = 34,
        // which masks to 2, so the text is redrawn.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1864015656, dirty, -1,
                        "ua.midanor.b2c.feature.product.feeds.compose.scrollableContent.ProductFeedsBlockTitle (ProductFeedsBlockTitleComposable.kt:47)");
            }
            // dirty >> 3 & 0xe moves the title's change bits from 4-5 down to 1-2, the slot of
            // text's first parameter; for example, 32 >> 3 = 4.
            TextComposables.text(title, TestTagKt.testTag(actualModifier, "blockTitle"), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, TextStyles.resolve(AppTheme.INSTANCE.getTypography(restartComposer, AppTheme.STABILITY).getTitleStyle()),
                    restartComposer, dirty >> 3 & 0xe, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = actualModifier;
            // The restart reruns with the original arguments and defaults, with bit 0 of changed
            // set before RecomposeScopeImplKt.update.
            scope.updateScope((nextComposer, nextChanged) -> {
                ProductFeedsBlockTitle(finalModifier, title, (Composer) nextComposer, RecomposeScopeImplKt.update(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void access$ProductFeedsBlockTitle(Modifier modifier, String title, Composer composer, int changed, int defaults) {
        ProductFeedsBlockTitle(modifier, title, composer, changed, defaults);
    }
}

/*
 * Draws a single product-feed title with the theme's title text style. ProductFeedTitle follows
 * the Compose restart-group pattern: it tracks whether modifier and text changed, skips when
 * neither did, and registers a restart lambda that re-enters through recomposeProductFeedTitle.
 * productFeedTitleAlias is a second entry point that behaves the same way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

public abstract class ProductFeedTitleKt {
    public static final void ProductFeedTitle(Modifier modifier, final String text, Composer parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-573018273);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        // 19 keeps the force bit plus the low bit of both slots, and 18 means both read 'same' or
        // static. For example, a changed text (slot 32) with an unchanged modifier gives 2, so the
        // title is redrawn.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-573018273, dirty, -1, "ua.midanor.b2c.core.product.feed.composable.model.ProductFeedTitle (ProductFeedTitle.kt:45)");
            }
            // text() takes text first and modifier second, so the flags swap slots: text's bits
            // shift down by 3 and modifier's up by 3. For example, dirty 36 (modifier 4, text 32)
            // becomes 4 | 32 with the roles reversed. 65532 marks every later parameter as
            // defaulted.
            TextComposable.text(text, currentModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyStyles.toTextStyle(PromTheme.INSTANCE.getTypography(composer, PromTheme.DEFAULT_FLAGS).getTitleStyle()), composer, dirty >> 3 & 14 | dirty << 3 & 112, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final Modifier finalModifier = currentModifier;
            updateScope.updateScope((nextComposer, force) -> recomposeProductFeedTitle(finalModifier, text, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit recomposeProductFeedTitle(Modifier modifier, String text, int changed, int defaults, Composer composer, int force) {
        ProductFeedTitle(modifier, text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void productFeedTitleAlias(Modifier modifier, String text, Composer composer, int changed, int defaults) {
        ProductFeedTitle(modifier, text, composer, changed, defaults);
    }
}

/*
 * Draws one icon: Content checks its change bits, then passes
 * IconVectors.loadVector(IconResource.INSTANCE), a null description, a SizeKt.s modifier with
 * Dp.o(16) and the theme's secondary icon colour to IconKt.a.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class ReviewCardLambda1 implements Function3 {
    public static final ReviewCardLambda1 INSTANCE = new ReviewCardLambda1();

    public final void Content(String it, Composer $composer, int $changed) {
        Intrinsics.k(it, "it");
        // With mask 0x11 (17), $changed = 16 leaves 16, so the else branch runs only if
        // $composer.t() is true; $changed = 17 leaves 17 and the icon is always drawn.
        if (($changed & 0x11) != 16 || !$composer.t()) {
            if (ComposerKt.H()) {
                ComposerKt.Q( 1514529097, $changed, -1,
                        "ua.midanor.b2c.component.product.review.compose.common.card.ComposableSingletons$ProductReviewCardKt.lambda-1.<anonymous> (ProductReviewCard.kt:291)");
            }
            IconKt.a(IconVectors.loadVector(IconResource.INSTANCE), (String) null, SizeKt.s(Modifier.Companion, Dp.o(16)), PromTheme.INSTANCE.getColors($composer, PromTheme.STABILITY).getIcon().getSecondary(), $composer,  432, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            $composer.B();
        }
    }

    @Override
    public Object invoke(Object text, Object composer, Object changed) {
        Content((String) text, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}

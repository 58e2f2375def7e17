/*
 * Composes a single themed icon and takes no parameters of its own. The singleton is registered in
 * ProductReviewHeaderComposables under key -706052500, the same key passed to traceEventStart.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class HeaderLambda3 implements Function2 {
    public static final HeaderLambda3 INSTANCE = new HeaderLambda3();

    public final void invoke(Composer composer, int i) {
        // Only the low two change bits are checked: (i & 3) == 2 with a skipping composer skips
        // the whole group, and any other value redraws the icon.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-706052500, i, -1, "ua.midanor.b2c.component.product.review.compose.common.ComposableSingletons$ProductReviewHeaderKt.lambda-3.<anonymous> (ProductReviewHeader.kt:109)");
            }
            // The colour is looked up through AppTheme and the composer on each run, not cached in
            // this singleton.
            IconKt.a(IconResources.get(IconResource.INSTANCE), null, androidx.compose.foundation.layout.v.s(androidx.compose.ui.e.a_4, DpConversions.fromInt(24)), AppTheme.INSTANCE.getColors(composer, AppTheme.DEFAULT_FLAGS).getOnSurface().value(), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}

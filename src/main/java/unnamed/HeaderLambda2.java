/*
 * Works the same as HeaderLambda1: it null-checks the scope and the image state, then composes
 * ProductReviewHeader.Content. Only the state type and the key 1719287715 differ, and that key
 * matches lambda_2 in ProductReviewHeaderComposables.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public final class HeaderLambda2 implements Function4 {
    public static final HeaderLambda2 INSTANCE = new HeaderLambda2();

    public final void invoke(SubcomposeAsyncImageScope subcomposeScope, AsyncImagePainter.State.b_2 it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(subcomposeScope, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips only when bits 1 and 128 of i read as "unchanged" (i & 129 == 128) and the
        // composer is skipping. Otherwise Content is composed again.
        if (((i & 129) != 128 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1719287715, i, -1, "ua.midanor.b2c.component.product.review.compose.common.ComposableSingletons$ProductReviewHeaderKt.lambda-2.<anonymous> (ProductReviewHeader.kt:64)");
            }
            ProductReviewHeader.Content(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Casts and unboxes the untyped arguments for the typed invoke, then returns Unit as the
        // Kotlin function type requires.
        invoke((SubcomposeAsyncImageScope) o, (AsyncImagePainter.State.b_2) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}

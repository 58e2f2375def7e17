/*
 * Composes ProductReviewHeader.Header once, with fixed literal arguments and a no-op answer
 * callback. It differs from HeaderLambda5 only in its keys and in passing true as the sixth
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class HeaderLambda4 implements Function2 {
    public static final HeaderLambda4 INSTANCE = new HeaderLambda4();

    /**
     * No-op callback body; returning Unit satisfies the Function0 contract.
     */
    private static final Unit emptyAnswerClick() {
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1141540711, i, -1, "ua.midanor.b2c.component.product.review.compose.common.ComposableSingletons$ProductReviewHeaderKt.lambda-4.<anonymous> (ProductReviewHeader.kt:139)");
            }
            composer.T(1159769575);
            // On first composition rememberedValue yields the empty marker, so the no-op lambda is
            // created and stored. Later recompositions get the same instance back, which keeps the
            // callback argument identical across runs.
            Object value = composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = (Function0) () -> emptyAnswerClick();
                composer.updateRememberedValue(value);
            }
            Function0 onAnswerClick = (Function0) value;
            composer.I();
            // Argument order must match Header's parameter list; the trailing ints 1797558 and 128
            // are passed through to Header unchanged.
            ProductReviewHeader.Header("", true, "Олена", "27.10.2020", 5, true, onAnswerClick, null, composer, 1797558, 128);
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

/*
 * Renders a sample review card whose data carries five blank images, all three later text slots
 * and false after the attribute map. Its modifier wraps SizeKt.h in SizeKt.i with Dp.o(374).
 * Content builds that data, wraps nine callbacks and calls
 * ProductReviewCardKt.productReviewCardContent. configureCard only turns on preview mode, and the
 * other eight callbacks end in helpers that return Unit.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import ua.midanor.b2c.core.review.form.model.ReviewMediaItemUiModel;

public final class ReviewCardLambda5 implements Function2 {
    /**
     * Handed to ComposableLambdaKt.c by ProductReviewCardComposables under key -2034484812, the
     * same value Content passes to ComposerKt.Q.
     */
    public static final ReviewCardLambda5 INSTANCE = new ReviewCardLambda5();

    private static final Unit noOpAction() {
        return Unit.a;
    }

    /**
     * Sets preview mode alone; unlike ReviewCardLambda2 and 3 it touches no other scope setter.
     */
    private static final Unit configureCard(ProductReviewCardScope $this$ProductReviewCard) {
        Intrinsics.k($this$ProductReviewCard, "$this$ProductReviewCard");
        $this$ProductReviewCard.setPreviewMode(true);
        return Unit.a;
    }

    /**
     * These private helpers, like noOpAction, ignore their input and return Unit.a; only the
     * wrappers in Content call them.
     */
    private static final Unit noOpClickAction() {
        return Unit.a;
    }

    private static final Unit noOpLongClickAction() {
        return Unit.a;
    }

    private static final Unit noOpIndexClick(int it) {
        return Unit.a;
    }

    private static final Unit noOpIndexLongClick(int it) {
        return Unit.a;
    }

    private static final Unit noOpValueChange(int it) {
        return Unit.a;
    }

    private static final Unit noOpCountChange(int it) {
        return Unit.a;
    }

    private static final Unit noOpPositionChange(int it) {
        return Unit.a;
    }

    /**
     * A non-Composer first argument or non-Number second argument throws ClassCastException; the
     * Content call is the whole effect.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer)composer, ((Number)changed).intValue());
        return Unit.a;
    }

    public final void Content(Composer $composer, int $changed) {
        // Example: $changed = 14 gives 14 & 3 = 2, so B() runs instead only when $composer.t() is
        // true; $changed = 5 gives 1 and the card is always built.
        if(($changed & 3) != 2 || !$composer.t()) {
            if(ComposerKt.H()) {
                ComposerKt.Q(-2034484812, $changed, -1, "ua.midanor.b2c.component.product.review.compose.common.card.ComposableSingletons$ProductReviewCardKt.lambda-5.<anonymous> (ProductReviewCard.kt:508)");
            }
            // The five Image objects, each made from two blank strings, are collected by
            // CollectionsKt.r; ReviewCardLambda3 and 7 build the same list.
            List images = CollectionsKt.r(new ReviewMediaItemUiModel.Image[]{new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", "")});
            Map attributes = MapsKt.k(TuplesKt.a("Розмір", "M"), TuplesKt.a("Тканина", "шовк"));
            // Differs from ReviewCardLambda3's data only in the boolean after the attribute map,
            // which is false here; ReviewCardLambda6 differs from this one only in its image list.
            ProductReviewCardData reviewData = new ProductReviewCardData(0L, 5, "20.12.2024", "Олена", "", "Дуже задоволена товаром! Дуже задоволена товаром! Дуже задов", "Дуже задоволена товаром! Прийшов вчасно, якість — супер, обслуговування продавця! Дуже задоволена товаром! Дуже задоволена товаром! Прийшов вчасно, якість — супер пупер", "Все супер", "Не було", images, "Придбано на Prom.ua", "Demo Shop", attributes, false, 12, 3, 1, Boolean.TRUE);
            // Same SizeKt.i wrapper as ReviewCardLambda6 but with 374 instead of 290 passed to
            // Dp.o; ReviewCardLambda2 uses 374 through SizeKt.k.
            Modifier modifier = SizeKt.i(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.o(374));
            // From here, nine blocks each open with T and a key distinct within Content, build a
            // wrapper and pass it to J only when f() returns the same object as Composer.a_4.a(),
            // and close with I.
            $composer.T(971588951);
            Object valueChangeAction = $composer.f();
            // The == test compares references, so any other object is kept and cast at the call.
            if(valueChangeAction == Composer.a_4.a()) {
                valueChangeAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda5.noOpValueChange(((Number)value).intValue());
                    }
                };
                $composer.J(valueChangeAction);
            }
            $composer.I();
            $composer.T(971590231);
            Object action = $composer.f();
            if(action == Composer.a_4.a()) {
                action = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda5.noOpClickAction();
                    }
                };
                $composer.J(action);
            }
            $composer.I();
            $composer.T(971591639);
            Object longAction = $composer.f();
            if(longAction == Composer.a_4.a()) {
                longAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda5.noOpLongClickAction();
                    }
                };
                $composer.J(longAction);
            }
            $composer.I();
            $composer.T(971592887);
            Object indexAction = $composer.f();
            if(indexAction == Composer.a_4.a()) {
                indexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda5.noOpIndexClick(((Number)value).intValue());
                    }
                };
                $composer.J(indexAction);
            }
            $composer.I();
            $composer.T(971594039);
            Object longIndexAction = $composer.f();
            if(longIndexAction == Composer.a_4.a()) {
                longIndexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda5.noOpIndexLongClick(((Number)value).intValue());
                    }
                };
                $composer.J(longIndexAction);
            }
            $composer.I();
            $composer.T(971595063);
            Object countAction = $composer.f();
            if(countAction == Composer.a_4.a()) {
                countAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda5.noOpCountChange(((Number)value).intValue());
                    }
                };
                $composer.J(countAction);
            }
            $composer.I();
            $composer.T(971596183);
            Object positionAction = $composer.f();
            if(positionAction == Composer.a_4.a()) {
                positionAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda5.noOpPositionChange(((Number)value).intValue());
                    }
                };
                $composer.J(positionAction);
            }
            $composer.I();
            $composer.T(971597239);
            Object trailingAction = $composer.f();
            if(trailingAction == Composer.a_4.a()) {
                trailingAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda5.noOpAction();
                    }
                };
                $composer.J(trailingAction);
            }
            $composer.I();
            // Last block: the wrapper casts its argument to ProductReviewCardScope and calls
            // configureCard, so a scope of another type throws before preview mode is set.
            $composer.T(971602574);
            Object configureAction = $composer.f();
            if(configureAction == Composer.a_4.a()) {
                configureAction = new Function1() {
                    @Override
                    public Object invoke(Object scope) {
                        return ReviewCardLambda5.configureCard(((ProductReviewCardScope)scope));
                    }
                };
                $composer.J(configureAction);
            }
            $composer.I();
            // Flags true and false and the trailing 920350128, 438, 0 are as in ReviewCardLambda2,
            // 3, 4 and 6; the modifier precedes the configure wrapper in the argument list.
            ProductReviewCardKt.productReviewCardContent(reviewData, true, false, ((Function1)valueChangeAction), ((Function0)action), ((Function0)longAction), ((Function1)indexAction), ((Function1)longIndexAction), ((Function1)countAction), ((Function1)positionAction), ((Function0)trailingAction), modifier, ((Function1)configureAction), $composer, 920350128, 438, 0);
            if(ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        else {
            // Runs when ($changed & 3) equals 2 and $composer.t() is true; then no data, modifier
            // or wrapper is created.
            $composer.B();
        }
    }
}

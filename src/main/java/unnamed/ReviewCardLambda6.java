/*
 * Renders a sample review card whose data combines the list from CollectionsKt.o() with all three
 * later text slots filled and false after the attribute map. Its modifier wraps SizeKt.h in
 * SizeKt.i with Dp.o(290). Content builds the data, nine callback wrappers and the modifier, then
 * calls ProductReviewCardKt.productReviewCardContent. configureCard sets preview mode, and the
 * other callbacks end in helpers returning Unit.a.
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

public final class ReviewCardLambda6 implements Function2 {
    /**
     * ProductReviewCardComposables passes this instance to ComposableLambdaKt.c with key
     * -1131798311, which Content repeats in its ComposerKt.Q call.
     */
    public static final ReviewCardLambda6 INSTANCE = new ReviewCardLambda6();

    private static final Unit noOpAction() {
        return Unit.a;
    }

    /**
     * Preview mode is the only setter called; the scope is passed in by the wrapper built last in
     * Content.
     */
    private static final Unit configureCard(ProductReviewCardScope $this$ProductReviewCard) {
        Intrinsics.k($this$ProductReviewCard, "$this$ProductReviewCard");
        $this$ProductReviewCard.setPreviewMode(true);
        return Unit.a;
    }

    /**
     * Each helper here ignores its argument and returns Unit.a, as noOpAction does; the int-taking
     * ones get a value already unboxed via intValue() by their wrapper.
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
     * The two casts throw ClassCastException on a non-Composer or non-Number argument, and a null
     * second argument throws NullPointerException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer)composer, ((Number)changed).intValue());
        return Unit.a;
    }

    public final void Content(Composer $composer, int $changed) {
        // Example: $changed = 6 makes 6 & 3 = 2, so the else branch runs when $composer.t() is
        // true; $changed = 4 makes 0 and the card is built.
        if(($changed & 3) != 2 || !$composer.t()) {
            if(ComposerKt.H()) {
                ComposerKt.Q(-1131798311, $changed, -1, "ua.midanor.b2c.component.product.review.compose.common.card.ComposableSingletons$ProductReviewCardKt.lambda-6.<anonymous> (ProductReviewCard.kt:559)");
            }
            // Same list source as ReviewCardLambda2 and 4; the other variants build five blank
            // Image objects instead.
            List images = CollectionsKt.o();
            Map attributes = MapsKt.k(TuplesKt.a("Розмір", "M"), TuplesKt.a("Тканина", "шовк"));
            // Matches ReviewCardLambda5's data except for the image list, so only that list
            // separates the two data objects.
            ProductReviewCardData reviewData = new ProductReviewCardData(0L, 5, "20.12.2024", "Олена", "", "Дуже задоволена товаром! Дуже задоволена товаром! Дуже задов", "Дуже задоволена товаром! Прийшов вчасно, якість — супер, обслуговування продавця! Дуже задоволена товаром! Дуже задоволена товаром! Прийшов вчасно, якість — супер пупер", "Все супер", "Не було", images, "Придбано на Prom.ua", "Demo Shop", attributes, false, 12, 3, 1, Boolean.TRUE);
            // The only variant passing 290 to Dp.o; ReviewCardLambda5 uses the same SizeKt.i chain
            // with 374.
            Modifier modifier = SizeKt.i(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.o(290));
            // Nine blocks follow; each opens with T and a key unique within Content, builds a
            // wrapper and passes it to J only if f() returns the object given by Composer.a_4.a(),
            // and closes with I.
            $composer.T(-1815771208);
            Object valueChangeAction = $composer.f();
            // A reference check: any other object from f() is kept and must be a Function1, or the
            // cast at the call throws.
            if(valueChangeAction == Composer.a_4.a()) {
                valueChangeAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda6.noOpValueChange(((Number)value).intValue());
                    }
                };
                $composer.J(valueChangeAction);
            }
            $composer.I();
            $composer.T(-1815769928);
            Object action = $composer.f();
            if(action == Composer.a_4.a()) {
                action = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda6.noOpClickAction();
                    }
                };
                $composer.J(action);
            }
            $composer.I();
            $composer.T(-1815768520);
            Object longAction = $composer.f();
            if(longAction == Composer.a_4.a()) {
                longAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda6.noOpLongClickAction();
                    }
                };
                $composer.J(longAction);
            }
            $composer.I();
            $composer.T(-1815767272);
            Object indexAction = $composer.f();
            if(indexAction == Composer.a_4.a()) {
                indexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda6.noOpIndexClick(((Number)value).intValue());
                    }
                };
                $composer.J(indexAction);
            }
            $composer.I();
            $composer.T(-1815766120);
            Object longIndexAction = $composer.f();
            if(longIndexAction == Composer.a_4.a()) {
                longIndexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda6.noOpIndexLongClick(((Number)value).intValue());
                    }
                };
                $composer.J(longIndexAction);
            }
            $composer.I();
            $composer.T(-1815765096);
            Object countAction = $composer.f();
            if(countAction == Composer.a_4.a()) {
                countAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda6.noOpCountChange(((Number)value).intValue());
                    }
                };
                $composer.J(countAction);
            }
            $composer.I();
            $composer.T(-1815763976);
            Object positionAction = $composer.f();
            if(positionAction == Composer.a_4.a()) {
                positionAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda6.noOpPositionChange(((Number)value).intValue());
                    }
                };
                $composer.J(positionAction);
            }
            $composer.I();
            $composer.T(-1815762920);
            Object trailingAction = $composer.f();
            if(trailingAction == Composer.a_4.a()) {
                trailingAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda6.noOpAction();
                    }
                };
                $composer.J(trailingAction);
            }
            $composer.I();
            // This wrapper casts to ProductReviewCardScope before calling configureCard, so the
            // argument must be that type.
            $composer.T(-1815757585);
            Object configureAction = $composer.f();
            if(configureAction == Composer.a_4.a()) {
                configureAction = new Function1() {
                    @Override
                    public Object invoke(Object scope) {
                        return ReviewCardLambda6.configureCard(((ProductReviewCardScope)scope));
                    }
                };
                $composer.J(configureAction);
            }
            $composer.I();
            // Argument order follows the build order, with the modifier just before the configure
            // wrapper; flags true and false and the ints 920350128, 438, 0 match every variant but
            // ReviewCardLambda7, which passes true second.
            ProductReviewCardKt.productReviewCardContent(reviewData, true, false, ((Function1)valueChangeAction), ((Function0)action), ((Function0)longAction), ((Function1)indexAction), ((Function1)longIndexAction), ((Function1)countAction), ((Function1)positionAction), ((Function0)trailingAction), modifier, ((Function1)configureAction), $composer, 920350128, 438, 0);
            if(ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        else {
            // Taken when the low two bits of $changed are 2 and $composer.t() is true; nothing
            // above is built then.
            $composer.B();
        }
    }
}

/*
 * Renders a sample review card with the second boolean argument of
 * ProductReviewCardKt.productReviewCardContent set to true, the only variant to do so. Its data
 * carries five blank Image objects, empty text slots after the short review text and true after
 * the attribute map. It uses a plain SizeKt.h modifier. Nine callback wrappers are built as in the
 * sibling classes; configureCard sets preview mode and the rest end in helpers returning Unit.a.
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

public final class ReviewCardLambda7 implements Function2 {
    /**
     * Paired with key -1772752651 in ProductReviewCardComposables, the same value Content passes
     * to ComposerKt.Q.
     */
    public static final ReviewCardLambda7 INSTANCE = new ReviewCardLambda7();

    private static final Unit noOpAction() {
        return Unit.a;
    }

    /**
     * Only preview mode is set; the collapsible and company-comment setters are called only in
     * ReviewCardLambda2 and 3.
     */
    private static final Unit configureCard(ProductReviewCardScope $this$ProductReviewCard) {
        Intrinsics.k($this$ProductReviewCard, "$this$ProductReviewCard");
        $this$ProductReviewCard.setPreviewMode(true);
        return Unit.a;
    }

    /**
     * Like noOpAction, each helper from here down ignores its argument and returns Unit.a; only
     * the wrappers built in Content call them.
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
     * Arguments must be a Composer and a Number or the casts throw ClassCastException; a null
     * second argument throws NullPointerException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer)composer, ((Number)changed).intValue());
        return Unit.a;
    }

    public final void Content(Composer $composer, int $changed) {
        // Example: $changed = 2 gives 2 & 3 = 2, so the else branch runs when $composer.t() is
        // true; $changed = 7 gives 3 and the card is always built.
        if(($changed & 3) != 2 || !$composer.t()) {
            if(ComposerKt.H()) {
                ComposerKt.Q(-1772752651, $changed, -1, "ua.midanor.b2c.component.product.review.compose.common.card.ComposableSingletons$ProductReviewCardKt.lambda-7.<anonymous> (ProductReviewCard.kt:604)");
            }
            // Five Image objects, each from two blank strings, are passed to CollectionsKt.r, the
            // same list ReviewCardLambda3 and 5 build.
            List images = CollectionsKt.r(new ReviewMediaItemUiModel.Image[]{new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", "")});
            Map attributes = MapsKt.k(TuplesKt.a("Розмір", "M"), TuplesKt.a("Тканина", "шовк"));
            // Text slots after the short review text are empty as in ReviewCardLambda2, but this
            // variant pairs them with five images and true after the attribute map.
            ProductReviewCardData reviewData = new ProductReviewCardData(0L, 5, "20.12.2024", "Олена", "", "Дуже задоволена товаром! Дуже задоволена товаром! Дуже задов", "", "", "", images, "Придбано на Prom.ua", "Demo Shop", attributes, true, 12, 3, 1, Boolean.TRUE);
            // Plain SizeKt.h, as in ReviewCardLambda3 and 4; no further SizeKt call wraps it.
            Modifier modifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            // Nine blocks follow, each opened by T with a key distinct within Content and closed
            // by I; inside, a wrapper is built and given to J only when f() returns the object
            // from Composer.a_4.a().
            $composer.T(-308158151);
            Object valueChangeAction = $composer.f();
            // The test compares references; any other returned object is kept and later cast to
            // Function1, throwing ClassCastException if it is another type.
            if(valueChangeAction == Composer.a_4.a()) {
                valueChangeAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda7.noOpValueChange(((Number)value).intValue());
                    }
                };
                $composer.J(valueChangeAction);
            }
            $composer.I();
            $composer.T(-308156871);
            Object action = $composer.f();
            if(action == Composer.a_4.a()) {
                action = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda7.noOpClickAction();
                    }
                };
                $composer.J(action);
            }
            $composer.I();
            $composer.T(-308155463);
            Object longAction = $composer.f();
            if(longAction == Composer.a_4.a()) {
                longAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda7.noOpLongClickAction();
                    }
                };
                $composer.J(longAction);
            }
            $composer.I();
            $composer.T(-308154215);
            Object indexAction = $composer.f();
            if(indexAction == Composer.a_4.a()) {
                indexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda7.noOpIndexClick(((Number)value).intValue());
                    }
                };
                $composer.J(indexAction);
            }
            $composer.I();
            $composer.T(-308153063);
            Object longIndexAction = $composer.f();
            if(longIndexAction == Composer.a_4.a()) {
                longIndexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda7.noOpIndexLongClick(((Number)value).intValue());
                    }
                };
                $composer.J(longIndexAction);
            }
            $composer.I();
            $composer.T(-308152039);
            Object countAction = $composer.f();
            if(countAction == Composer.a_4.a()) {
                countAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda7.noOpCountChange(((Number)value).intValue());
                    }
                };
                $composer.J(countAction);
            }
            $composer.I();
            $composer.T(-308150919);
            Object positionAction = $composer.f();
            if(positionAction == Composer.a_4.a()) {
                positionAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda7.noOpPositionChange(((Number)value).intValue());
                    }
                };
                $composer.J(positionAction);
            }
            $composer.I();
            $composer.T(-308149863);
            Object trailingAction = $composer.f();
            if(trailingAction == Composer.a_4.a()) {
                trailingAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda7.noOpAction();
                    }
                };
                $composer.J(trailingAction);
            }
            $composer.I();
            // The configure wrapper casts its argument to ProductReviewCardScope, so a differently
            // typed scope fails before configureCard runs.
            $composer.T(-308146096);
            Object configureAction = $composer.f();
            if(configureAction == Composer.a_4.a()) {
                configureAction = new Function1() {
                    @Override
                    public Object invoke(Object scope) {
                        return ReviewCardLambda7.configureCard(((ProductReviewCardScope)scope));
                    }
                };
                $composer.J(configureAction);
            }
            $composer.I();
            // The first flag, the wrapper order with the modifier before configure, and the ints
            // 920350128, 438, 0 match every sibling.
            ProductReviewCardKt.productReviewCardContent(reviewData, true, true, ((Function1)valueChangeAction), ((Function0)action), ((Function0)longAction), ((Function1)indexAction), ((Function1)longIndexAction), ((Function1)countAction), ((Function1)positionAction), ((Function0)trailingAction), modifier, ((Function1)configureAction), $composer, 920350128, 438, 0);
            if(ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        else {
            // Reached only when ($changed & 3) == 2 and $composer.t() is true; no data, modifier
            // or wrapper is made.
            $composer.B();
        }
    }
}

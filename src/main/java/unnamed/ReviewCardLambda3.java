/*
 * Renders a sample review card that also carries a company comment. Content fills
 * ProductReviewCardData with the three later text slots set, a five-element image list and true
 * after the attribute map. It then wraps nine callbacks and calls
 * ProductReviewCardKt.productReviewCardContent with a modifier from SizeKt.h alone. Eight
 * callbacks end in helpers that ignore input and return Unit.a; configureCard turns on preview
 * mode and company-comment visibility and stores a CompanyCommentItemUiModel built from id 0 and a
 * fixed Ukrainian reply.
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
import ua.midanor.b2c.core.review.form.model.CompanyCommentItemUiModel;
import ua.midanor.b2c.core.review.form.model.ReviewMediaItemUiModel;

public final class ReviewCardLambda3 implements Function2 {
    /**
     * Paired with key -346695007 in ProductReviewCardComposables, the same key traced at the start
     * of Content.
     */
    public static final ReviewCardLambda3 INSTANCE = new ReviewCardLambda3();

    private static final Unit noOpAction() {
        return Unit.a;
    }

    /**
     * Configure body: unlike the other ReviewCardLambda classes, it also calls
     * setCompanyCommentVisible(true) and setCompanyComment, so each call stores a newly built
     * comment model on the scope it receives.
     */
    private static final Unit configureCard(ProductReviewCardScope $this$ProductReviewCard) {
        Intrinsics.k($this$ProductReviewCard, "$this$ProductReviewCard");
        $this$ProductReviewCard.setPreviewMode(true);
        $this$ProductReviewCard.setCompanyCommentVisible(true);
        $this$ProductReviewCard.setCompanyComment(new CompanyCommentItemUiModel(0, "Продавець: Добрий день. Нам дуже прикро за таку ситуацію. Але ми відправляємо наші замовлення протягом 24 год від моменту замовлення та підтвердження покупцем. Якщо замовлення не було відправлено, мабуть не могли з Вами зв'язатись для підтвердження. Дякую за розуміння. Якщо замовлення актуальне для Вас, можемо сьогодні відправити"));
        return Unit.a;
    }

    /**
     * This and the helpers that follow, like noOpAction, ignore their argument and return Unit.a;
     * they are private and reached only through the wrappers Content builds.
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
     * Casting fails with ClassCastException unless the arguments are a Composer and a Number; a
     * null second argument throws NullPointerException on intValue().
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer)composer, ((Number)changed).intValue());
        return Unit.a;
    }

    public final void Content(Composer $composer, int $changed) {
        // Example: with $changed = 6, 6 & 3 = 2, so the else branch runs when $composer.t() is
        // true; with $changed = 1, 1 & 3 = 1 and the card is always built.
        if(($changed & 3) != 2 || !$composer.t()) {
            if(ComposerKt.H()) {
                ComposerKt.Q(-346695007, $changed, -1, "ua.midanor.b2c.component.product.review.compose.common.card.ComposableSingletons$ProductReviewCardKt.lambda-3.<anonymous> (ProductReviewCard.kt:411)");
            }
            // Five Image objects with blank strings go to CollectionsKt.r; ReviewCardLambda5 and
            // ReviewCardLambda7 build the same five-image list.
            List images = CollectionsKt.r(new ReviewMediaItemUiModel.Image[]{new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", ""), new ReviewMediaItemUiModel.Image("", "")});
            Map attributes = MapsKt.k(TuplesKt.a("Розмір", "M"), TuplesKt.a("Тканина", "шовк"));
            // Compared with ReviewCardLambda2, the three text slots after the short review text
            // hold the long review and two short strings, and the boolean after the attribute map
            // is true.
            ProductReviewCardData reviewData = new ProductReviewCardData(0L, 5, "20.12.2024", "Олена", "", "Дуже задоволена товаром! Дуже задоволена товаром! Дуже задов", "Дуже задоволена товаром! Прийшов вчасно, якість — супер, обслуговування продавця! Дуже задоволена товаром! Дуже задоволена товаром! Прийшов вчасно, якість — супер пупер", "Все супер", "Не було", images, "Придбано на Prom.ua", "Demo Shop", attributes, true, 12, 3, 1, Boolean.TRUE);
            // Only SizeKt.h is applied here; ReviewCardLambda2, 5 and 6 wrap it in a further
            // SizeKt call with a Dp value.
            Modifier modifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            $composer.T(-2043643883);
            Object valueChangeAction = $composer.f();
            // Comparison is by reference, so only that exact object triggers construction; any
            // other value is cast to Function1 when passed on.
            if(valueChangeAction == Composer.a_4.a()) {
                valueChangeAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda3.noOpValueChange(((Number)value).intValue());
                    }
                };
                $composer.J(valueChangeAction);
            }
            $composer.I();
            $composer.T(-2043642603);
            Object action = $composer.f();
            if(action == Composer.a_4.a()) {
                action = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda3.noOpClickAction();
                    }
                };
                $composer.J(action);
            }
            $composer.I();
            $composer.T(-2043641195);
            Object longAction = $composer.f();
            if(longAction == Composer.a_4.a()) {
                longAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda3.noOpLongClickAction();
                    }
                };
                $composer.J(longAction);
            }
            $composer.I();
            $composer.T(-2043639947);
            Object indexAction = $composer.f();
            if(indexAction == Composer.a_4.a()) {
                indexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda3.noOpIndexClick(((Number)value).intValue());
                    }
                };
                $composer.J(indexAction);
            }
            $composer.I();
            $composer.T(-2043638795);
            Object longIndexAction = $composer.f();
            if(longIndexAction == Composer.a_4.a()) {
                longIndexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda3.noOpIndexLongClick(((Number)value).intValue());
                    }
                };
                $composer.J(longIndexAction);
            }
            $composer.I();
            $composer.T(-2043637771);
            Object countAction = $composer.f();
            if(countAction == Composer.a_4.a()) {
                countAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda3.noOpCountChange(((Number)value).intValue());
                    }
                };
                $composer.J(countAction);
            }
            $composer.I();
            $composer.T(-2043636651);
            Object positionAction = $composer.f();
            if(positionAction == Composer.a_4.a()) {
                positionAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda3.noOpPositionChange(((Number)value).intValue());
                    }
                };
                $composer.J(positionAction);
            }
            $composer.I();
            $composer.T(-2043635595);
            Object trailingAction = $composer.f();
            if(trailingAction == Composer.a_4.a()) {
                trailingAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda3.noOpAction();
                    }
                };
                $composer.J(trailingAction);
            }
            $composer.I();
            // This wrapper casts its argument to ProductReviewCardScope before calling
            // configureCard, so a scope of any other type throws there.
            $composer.T(-2043632534);
            Object configureAction = $composer.f();
            if(configureAction == Composer.a_4.a()) {
                configureAction = new Function1() {
                    @Override
                    public Object invoke(Object scope) {
                        return ReviewCardLambda3.configureCard(((ProductReviewCardScope)scope));
                    }
                };
                $composer.J(configureAction);
            }
            $composer.I();
            // Flags true and false plus 920350128, 438 and 0 are the same as in ReviewCardLambda2;
            // the modifier sits between the trailing and configure wrappers.
            ProductReviewCardKt.productReviewCardContent(reviewData, true, false, ((Function1)valueChangeAction), ((Function0)action), ((Function0)longAction), ((Function1)indexAction), ((Function1)longIndexAction), ((Function1)countAction), ((Function1)positionAction), ((Function0)trailingAction), modifier, ((Function1)configureAction), $composer, 920350128, 438, 0);
            if(ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        else {
            // Taken only when ($changed & 3) is 2 and $composer.t() is true, in which case no
            // list, map, data or wrapper is created.
            $composer.B();
        }
    }
}

/*
 * Renders one fixed sample review card. Content builds a ProductReviewCardData from literals, a
 * two-entry attribute map and the list from CollectionsKt.o(). It then passes that data, two
 * flags, nine callbacks, a modifier and the composer to
 * ProductReviewCardKt.productReviewCardContent. Eight callbacks end in helpers here that ignore
 * their input and return Unit.a; the ninth, configureCard, sets preview and collapsible modes on
 * the card scope.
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

public final class ReviewCardLambda2 implements Function2 {
    /**
     * ProductReviewCardComposables hands this instance to ComposableLambdaKt.c for its lambda2
     * field, using the same key traced at the top of Content.
     */
    public static final ReviewCardLambda2 INSTANCE = new ReviewCardLambda2();

    public static final Unit noOpAction() {
        return Unit.a;
    }

    /**
     * Body of the configure wrapper built last in Content; of the ReviewCardLambda classes, only
     * this one calls setCollapsible on the scope.
     */
    public static final Unit configureCard(ProductReviewCardScope $this$ProductReviewCard) {
        Intrinsics.k($this$ProductReviewCard, "$this$ProductReviewCard");
        $this$ProductReviewCard.setPreviewMode(true);
        $this$ProductReviewCard.setCollapsible(true);
        return Unit.a;
    }

    /**
     * This and the other helpers below ignore any argument and return Unit.a; the int-taking ones
     * are reached through wrappers that unbox a Number with intValue(), so a null or non-Number
     * input throws there first.
     */
    private static final Unit noOpClickAction() {
        return Unit.a;
    }

    private static final Unit noOpLongClickAction() {
        return Unit.a;
    }

    public static final Unit noOpIndexClick(int it) {
        return Unit.a;
    }

    public static final Unit noOpIndexLongClick(int it) {
        return Unit.a;
    }

    private static final Unit noOpValueChange(int it) {
        return Unit.a;
    }

    public static final Unit noOpCountChange(int it) {
        return Unit.a;
    }

    public static final Unit noOpPositionChange(int it) {
        return Unit.a;
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw; Content's
     * work is the only effect.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer)composer, ((Number)changed).intValue());
        return Unit.a;
    }

    public final void Content(Composer $composer, int $changed) {
        // Worked case: $changed = 2 gives 2 & 3 = 2, so the body runs only if $composer.t() is
        // false; $changed = 0 or 3 fails the equality and the body always runs.
        if(($changed & 3) != 2 || !$composer.t()) {
            if(ComposerKt.H()) {
                ComposerKt.Q(-1503539697, $changed, -1, "ua.midanor.b2c.component.product.review.compose.common.card.ComposableSingletons$ProductReviewCardKt.lambda-2.<anonymous> (ProductReviewCard.kt:365)");
            }
            // Across the ReviewCardLambda classes the data object differs only in the image list,
            // the three text slots after the short review text and the boolean after the attribute
            // map; here the list comes from CollectionsKt.o(), those slots are empty and the
            // boolean is false.
            List images = CollectionsKt.o();
            Map attributes = MapsKt.k(TuplesKt.a("Розмір", "M"), TuplesKt.a("Тканина", "шовк"));
            ProductReviewCardData reviewData = new ProductReviewCardData(0L, 5, "20.12.2024", "Олена", "", "Дуже задоволена товаром! Дуже задоволена товаром! Дуже задов", "", "", "", images, "Придбано на Prom.ua", "Demo Shop", attributes, false, 12, 3, 1, Boolean.TRUE);
            // Only this class wraps SizeKt.h in SizeKt.k; Dp.o(374) recurs in ReviewCardLambda5,
            // which applies it through SizeKt.i.
            Modifier modifier = SizeKt.k(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0.0f, Dp.o(374), 1, null);
            // Nine blocks of one shape follow: T with a key unique in this method, a read with
            // f(), a fresh wrapper built and passed to J only when the read equals
            // Composer.a_4.a(), then I.
            $composer.T(743701556);
            Object valueChangeAction = $composer.f();
            // Any other value from f() is reused and later cast to Function1, so a value of
            // another type here throws ClassCastException at the call.
            if(valueChangeAction == Composer.a_4.a()) {
                valueChangeAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda2.noOpValueChange(((Number)value).intValue());
                    }
                };
                $composer.J(valueChangeAction);
            }
            $composer.I();
            $composer.T(743702836);
            Object action = $composer.f();
            if(action == Composer.a_4.a()) {
                action = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda2.noOpClickAction();
                    }
                };
                $composer.J(action);
            }
            $composer.I();
            $composer.T(743704244);
            Object longAction = $composer.f();
            if(longAction == Composer.a_4.a()) {
                longAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda2.noOpLongClickAction();
                    }
                };
                $composer.J(longAction);
            }
            $composer.I();
            $composer.T(743705492);
            Object indexAction = $composer.f();
            if(indexAction == Composer.a_4.a()) {
                indexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda2.noOpIndexClick(((Number)value).intValue());
                    }
                };
                $composer.J(indexAction);
            }
            $composer.I();
            $composer.T(743706644);
            Object longIndexAction = $composer.f();
            if(longIndexAction == Composer.a_4.a()) {
                longIndexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda2.noOpIndexLongClick(((Number)value).intValue());
                    }
                };
                $composer.J(longIndexAction);
            }
            $composer.I();
            $composer.T(743707668);
            Object countAction = $composer.f();
            if(countAction == Composer.a_4.a()) {
                countAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda2.noOpCountChange(((Number)value).intValue());
                    }
                };
                $composer.J(countAction);
            }
            $composer.I();
            $composer.T(743708788);
            Object positionAction = $composer.f();
            if(positionAction == Composer.a_4.a()) {
                positionAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda2.noOpPositionChange(((Number)value).intValue());
                    }
                };
                $composer.J(positionAction);
            }
            $composer.I();
            $composer.T(743709844);
            Object trailingAction = $composer.f();
            if(trailingAction == Composer.a_4.a()) {
                trailingAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda2.noOpAction();
                    }
                };
                $composer.J(trailingAction);
            }
            $composer.I();
            $composer.T(743715484);
            Object configureAction = $composer.f();
            if(configureAction == Composer.a_4.a()) {
                configureAction = new Function1() {
                    @Override
                    public Object invoke(Object scope) {
                        return ReviewCardLambda2.configureCard(((ProductReviewCardScope)scope));
                    }
                };
                $composer.J(configureAction);
            }
            $composer.I();
            // Wrappers go in build order with the modifier just before the configure function; the
            // flags and the trailing 920350128, 438, 0 match every sibling except
            // ReviewCardLambda7, which passes true as the second flag.
            ProductReviewCardKt.productReviewCardContent(reviewData, true, false, ((Function1)valueChangeAction), ((Function0)action), ((Function0)longAction), ((Function1)indexAction), ((Function1)longIndexAction), ((Function1)countAction), ((Function1)positionAction), ((Function0)trailingAction), modifier, ((Function1)configureAction), $composer, 920350128, 438, 0);
            if(ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        else {
            // Reached only when the low two bits of $changed equal 2 and $composer.t() is true;
            // nothing is built then.
            $composer.B();
        }
    }
}

/*
 * Renders a sample review card. Content builds ProductReviewCardData with the list from
 * CollectionsKt.o(), an empty string in the slot after the short review text, two short strings
 * after it and true after the attribute map. It then passes that data, nine callback wrappers and
 * a SizeKt.h modifier to ProductReviewCardKt.productReviewCardContent. Only configureCard acts,
 * turning on preview mode; the other eight callbacks end in helpers returning Unit.a.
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

public final class ReviewCardLambda4 implements Function2 {
    /**
     * ProductReviewCardComposables pairs this instance with key 1108159475, which Content also
     * passes first to ComposerKt.Q.
     */
    public static final ReviewCardLambda4 INSTANCE = new ReviewCardLambda4();

    private static final Unit noOpAction() {
        return Unit.a;
    }

    /**
     * Sets only preview mode, as ReviewCardLambda5, 6 and 7 do; the scope is otherwise left as
     * received.
     */
    private static final Unit configureCard(ProductReviewCardScope $this$ProductReviewCard) {
        Intrinsics.k($this$ProductReviewCard, "$this$ProductReviewCard");
        $this$ProductReviewCard.setPreviewMode(true);
        return Unit.a;
    }

    /**
     * These helpers, like noOpAction, return Unit.a without reading their argument; the int ones
     * receive a value already unboxed by the calling wrapper.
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
     * Expects a Composer and a Number; other types throw ClassCastException, and a null Number
     * throws NullPointerException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.Content((Composer)composer, ((Number)changed).intValue());
        return Unit.a;
    }

    public final void Content(Composer $composer, int $changed) {
        // Example: $changed = 10 gives 10 & 3 = 2, so the else branch is taken when $composer.t()
        // is true; $changed = 8 gives 0 and the card is always built.
        if(($changed & 3) != 2 || !$composer.t()) {
            if(ComposerKt.H()) {
                ComposerKt.Q(1108159475, $changed, -1, "ua.midanor.b2c.component.product.review.compose.common.card.ComposableSingletons$ProductReviewCardKt.lambda-4.<anonymous> (ProductReviewCard.kt:465)");
            }
            // Same list source as ReviewCardLambda2 and 6; the variants that carry images pass
            // five blank Image objects to CollectionsKt.r instead.
            List images = CollectionsKt.o();
            Map attributes = MapsKt.k(TuplesKt.a("Розмір", "M"), TuplesKt.a("Тканина", "шовк"));
            // This is the only variant whose slot right after the short review text is empty while
            // the two following slots hold strings.
            ProductReviewCardData reviewData = new ProductReviewCardData(0L, 5, "20.12.2024", "Олена", "", "Дуже задоволена товаром! Дуже задоволена товаром! Дуже задов", "", "Все супер", "Не було", images, "Придбано на Prom.ua", "Demo Shop", attributes, true, 12, 3, 1, Boolean.TRUE);
            // Same modifier chain as ReviewCardLambda3 and 7: SizeKt.h on Modifier.Companion with
            // nothing wrapped around it.
            Modifier modifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            // Nine blocks follow, each opened with T and a key unique within Content and closed
            // with I; a wrapper is built and handed to J only if f() returns the very object from
            // Composer.a_4.a().
            $composer.T(-536027466);
            Object valueChangeAction = $composer.f();
            if(valueChangeAction == Composer.a_4.a()) {
                valueChangeAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda4.noOpValueChange(((Number)value).intValue());
                    }
                };
                $composer.J(valueChangeAction);
            }
            $composer.I();
            $composer.T(-536026186);
            // Otherwise the object from f() is used unchanged and must be a Function0, as the cast
            // at the call requires.
            Object action = $composer.f();
            if(action == Composer.a_4.a()) {
                action = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda4.noOpClickAction();
                    }
                };
                $composer.J(action);
            }
            $composer.I();
            $composer.T(-536024778);
            Object longAction = $composer.f();
            if(longAction == Composer.a_4.a()) {
                longAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda4.noOpLongClickAction();
                    }
                };
                $composer.J(longAction);
            }
            $composer.I();
            $composer.T(-536023530);
            Object indexAction = $composer.f();
            if(indexAction == Composer.a_4.a()) {
                indexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda4.noOpIndexClick(((Number)value).intValue());
                    }
                };
                $composer.J(indexAction);
            }
            $composer.I();
            $composer.T(-536022378);
            Object longIndexAction = $composer.f();
            if(longIndexAction == Composer.a_4.a()) {
                longIndexAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda4.noOpIndexLongClick(((Number)value).intValue());
                    }
                };
                $composer.J(longIndexAction);
            }
            $composer.I();
            $composer.T(-536021354);
            Object countAction = $composer.f();
            if(countAction == Composer.a_4.a()) {
                countAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda4.noOpCountChange(((Number)value).intValue());
                    }
                };
                $composer.J(countAction);
            }
            $composer.I();
            $composer.T(-536020234);
            Object positionAction = $composer.f();
            if(positionAction == Composer.a_4.a()) {
                positionAction = new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        return ReviewCardLambda4.noOpPositionChange(((Number)value).intValue());
                    }
                };
                $composer.J(positionAction);
            }
            $composer.I();
            $composer.T(-536019178);
            Object trailingAction = $composer.f();
            if(trailingAction == Composer.a_4.a()) {
                trailingAction = new Function0() {
                    @Override
                    public Object invoke() {
                        return ReviewCardLambda4.noOpAction();
                    }
                };
                $composer.J(trailingAction);
            }
            $composer.I();
            // The configure wrapper casts to ProductReviewCardScope, so the scope passed in by the
            // caller must be of that type.
            $composer.T(-536016627);
            Object configureAction = $composer.f();
            if(configureAction == Composer.a_4.a()) {
                configureAction = new Function1() {
                    @Override
                    public Object invoke(Object scope) {
                        return ReviewCardLambda4.configureCard(((ProductReviewCardScope)scope));
                    }
                };
                $composer.J(configureAction);
            }
            $composer.I();
            // Argument order mirrors the build order with the modifier placed before the configure
            // function; the second flag is false and the trailing ints match the other variants.
            ProductReviewCardKt.productReviewCardContent(reviewData, true, false, ((Function1)valueChangeAction), ((Function0)action), ((Function0)longAction), ((Function1)indexAction), ((Function1)longIndexAction), ((Function1)countAction), ((Function1)positionAction), ((Function0)trailingAction), modifier, ((Function1)configureAction), $composer, 920350128, 438, 0);
            if(ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        else {
            // Reached only when ($changed & 3) == 2 and $composer.t() is true; none of the values
            // above is built.
            $composer.B();
        }
    }
}

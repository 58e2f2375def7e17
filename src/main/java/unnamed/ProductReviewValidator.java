/*
 * Checks a review form in a fixed order and stops at the first problem: no rating, then a blank
 * title, then a video URL without a code. Each problem yields a Result2 failure. A form that
 * passes every check is handed to actionHandler with the continuation, and that call's return
 * value is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import ua.midanor.b2c.product.review.form.exception.InvalidVideoUrlException;
import ua.midanor.b2c.product.review.form.exception.RatingNotSelectedException;
import ua.midanor.b2c.product.review.form.exception.TitleEmptyException;
import ua.midanor.b2c.product.review.form.mvi.state.ProductReviewFormState;

public final class ProductReviewValidator {
    public final Object validate(ProductReviewFormState productReviewFormState, Function1 actionHandler, Continuation continuation) {
        Result2 result;
        if (productReviewFormState.getRating().getStars() == 0) {
            result = Result2.Companion.failure(new RatingNotSelectedException());
        } else if (StringsKt.isBlank(productReviewFormState.getTitle().getValue())) {
            result = Result2.Companion.failure(new TitleEmptyException());
        } else {
            // Passes when the URL is empty or a code is present. For example, URL "x" with an
            // empty code fails.
            if (((VideoUrlField) productReviewFormState.getVideo().getValue()).getUrl().length() <= 0 || ((VideoUrlField) productReviewFormState.getVideo().getValue()).getCode().length() != 0) {
                return actionHandler.invoke(continuation);
            }
            result = Result2.Companion.failure(InvalidVideoUrlException.INSTANCE);
        }
        return result;
    }
}

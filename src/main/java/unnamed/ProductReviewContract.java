/*
 * Launches the product review form in edit mode for a numeric id and reports whether the form
 * finished with a success result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.product.review.form.activity.ProductReviewFormActivity;

public final class ProductReviewContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        // The input must be a Number; its long value becomes the id being edited.
        return buildEditIntent(context, ((Number) input).longValue());
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, cancel included, gives false, and the returned
        // Intent is ignored.
        return resultCode == -1;
    }

    public Intent buildEditIntent(Context context, long id) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ProductReviewFormActivity.Companion.createIntent(context,
                new ProductReviewFormActivity.Payload(new ProductReviewFormActivity.Payload.Mode.Edit(id)));
    }
}

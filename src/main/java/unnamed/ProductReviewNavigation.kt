package unnamed

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ua.midanor.b2c.feature.product.review.typ.activity.ProductReviewTypActivity
import ua.midanor.b2c.product.review.form.activity.ProductReviewFormActivity

/** Opens the product review form (a new review, or an edit of one). */
fun NavController.navigateToProductReviewForm(mode: ProductReviewFormActivity.Payload.Mode, options: NavOptions? = null) {
    val intent: Intent = ProductReviewFormActivity.createIntent(context, ProductReviewFormActivity.Payload(mode))
    startProductScreen(intent, options)
}

/** Opens the thank-you page of a product review. */
fun NavController.navigateToProductReviewTyp(
    productId: Long,
    context: ProductReviewTypActivity.Payload.Context,
    options: NavOptions? = null,
) {
    startProductScreen(ProductReviewTypActivity.createIntent(this.context, ProductReviewTypActivity.Payload(productId, context)), options)
}

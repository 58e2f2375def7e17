/*
 * Keeps the Function4 that ComposableLambdaKt.c returns for
 * ProductReviewMediaListingComposable.INSTANCE and exposes it through getListingComposable.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProductReviewMediaListingComposables {
    public static final ProductReviewMediaListingComposables INSTANCE = new ProductReviewMediaListingComposables();

    public static Function4 listingComposable = ComposableLambdaKt.c(276275793, false, ProductReviewMediaListingComposable.INSTANCE);

    public final Function4 getListingComposable() {
        return listingComposable;
    }
}

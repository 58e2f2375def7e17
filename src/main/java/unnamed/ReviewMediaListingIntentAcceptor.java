/*
 * Wraps a ProductReviewMediaListingViewModel as a one-argument Function1. invoke casts its
 * argument to ProductReviewMediaListingIntent, accept checks it for null and passes it to the view
 * model's accept, and Unit comes back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ProductReviewMediaListingIntent;

public final class ReviewMediaListingIntentAcceptor extends FunctionReferenceImpl implements Function1 {
    public ReviewMediaListingIntentAcceptor(Object receiver) {
        // The arity, receiver, owner class, name and JVM signature are recorded so
        // FunctionReferenceImpl can compare and describe the reference.
        super(1, receiver, ProductReviewMediaListingViewModel.class, "accept", "accept(Lua/midanor/b2c/feature/product/review/media/listing/mvi/ProductReviewMediaListingIntent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        accept((ProductReviewMediaListingIntent) obj);
        return Unit.INSTANCE;
    }

    public final void accept(ProductReviewMediaListingIntent p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ProductReviewMediaListingViewModel) this.receiver).accept(p0);
    }
}

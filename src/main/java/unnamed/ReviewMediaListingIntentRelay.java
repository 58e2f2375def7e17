/*
 * Does the same forwarding as ReviewMediaListingIntentAcceptor in a separate class; renderListing
 * passes this one to the screen and the acceptor to the content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ProductReviewMediaListingIntent;

public final class ReviewMediaListingIntentRelay extends FunctionReferenceImpl implements Function1 {
    public ReviewMediaListingIntentRelay(Object receiver) {
        super(1, receiver, ProductReviewMediaListingViewModel.class, "accept", "accept(Lua/midanor/b2c/feature/product/review/media/listing/mvi/ProductReviewMediaListingIntent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that isn't an intent fails the cast with ClassCastException; a null argument
        // passes the cast and is then rejected in accept.
        accept((ProductReviewMediaListingIntent) obj);
        return Unit.INSTANCE;
    }

    public final void accept(ProductReviewMediaListingIntent p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ProductReviewMediaListingViewModel) this.receiver).accept(p0);
    }
}

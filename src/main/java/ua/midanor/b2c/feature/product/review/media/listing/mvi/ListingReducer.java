/*
 * Pure state transition for the media listing: given the current ProductReviewMediaListingState
 * and one ListingMessage, it returns a new state built with copyWithDefaults. Each message type
 * changes one slice of the state: product id, listing, pagination state or state tag. In each call
 * the int argument is a bit mask in which a set bit keeps that parameter's current value.
 * Pagination changes use the same mask pattern on ProductReviewMediaListingPaginationState, whose
 * parameters are a first boolean flag, a page number and a third boolean flag.
 */
package ua.midanor.b2c.feature.product.review.media.listing.mvi;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProductReviewMediaListingPaginationState;
import unnamed.Reducer;

public final class ListingReducer implements Reducer<
        ProductReviewMediaListingState,
        ListingMessage
        > {
    @Override
    public ProductReviewMediaListingState reduce(
            final ProductReviewMediaListingState productReviewMediaListingState,
            final ListingMessage msg
    ) {
        final ProductReviewMediaListingState result;
        if (msg instanceof ListingMessage.InitRequested) {
            // Mask 14 is binary 1110: the bits for listing, pagination state and tag are set, so
            // only the product id changes.
            result = ProductReviewMediaListingState.copyWithDefaults(
                    productReviewMediaListingState,
                    ((ListingMessage.InitRequested) msg).getProductId(),
                    null,
                    null,
                    null,
                    14,
                    null
            );
        } else if (Intrinsics.areEqual(msg, ListingMessage.LastListingPageLoaded.INSTANCE)) {
            final ProductReviewMediaListingPaginationState productReviewMediaListingPaginationState = productReviewMediaListingState.getPaginationState();
            // Outer mask 11 (binary 1011) replaces only the pagination state; inner mask 2 keeps
            // the page number and sets both boolean flags to false.
            result = ProductReviewMediaListingState.copyWithDefaults(
                    productReviewMediaListingState,
                    0L,
                    null,
                    ProductReviewMediaListingPaginationState.copyWithDefaults(
                            productReviewMediaListingPaginationState,
                            false,
                            0,
                            false,
                            2,
                            null
                    ),
                    null,
                    11,
                    null
            );
        } else if (msg instanceof ListingMessage.ListingFirstPageLoaded) {
            final ProductReviewMediaListingPaginationState productReviewMediaListingPaginationState = productReviewMediaListingState.getPaginationState();
            // Mask 4 keeps the third flag, sets the first flag false and resets the page to 1.
            final ProductReviewMediaListingPaginationState updatedProductReviewMediaListingPaginationState = ProductReviewMediaListingPaginationState.copyWithDefaults(
                    productReviewMediaListingPaginationState,
                    false,
                    1,
                    false,
                    4,
                    null
            );
            // Mask 9 (binary 1001) replaces listing and pagination state together, so the new
            // first page discards any earlier items.
            result = ProductReviewMediaListingState.copyWithDefaults(
                    productReviewMediaListingState,
                    0,
                    ((ListingMessage.ListingFirstPageLoaded) msg).getListing(),
                    updatedProductReviewMediaListingPaginationState,
                    null,
                    9,
                    null
            );
        } else if (msg instanceof ListingMessage.ListingPageLoaded) {
            final ProductReviewMediaListingPaginationState productReviewMediaListingPaginationState = productReviewMediaListingState.getPaginationState();
            // The page number is taken from the message as given; with mask 4 the third flag is
            // kept and the first flag turns false.
            final ProductReviewMediaListingPaginationState updatedProductReviewMediaListingProductReviewMediaListingPaginationState = ProductReviewMediaListingPaginationState.copyWithDefaults(
                    productReviewMediaListingPaginationState,
                    false,
                    ((ListingMessage.ListingPageLoaded) msg).getPage(),
                    false,
                    4,
                    null
            );
            // CollectionsKt.plus returns a new list with the current items followed by the page's
            // items, so 20 plus 10 gives 30 and the old list is left as it was.
            result  = ProductReviewMediaListingState.copyWithDefaults(
                    productReviewMediaListingState,
                    0,
                    CollectionsKt.plus(productReviewMediaListingState.getListing(), ((ListingMessage.ListingPageLoaded) msg).getListing()),
                    updatedProductReviewMediaListingProductReviewMediaListingPaginationState,
                    null,
                    9,
                    null
            );
        } else if (Intrinsics.areEqual(msg, ListingMessage.ListingPageLoadingStarted.INSTANCE)) {
            final ProductReviewMediaListingPaginationState productReviewMediaListingPaginationState = productReviewMediaListingState.getPaginationState();
            // Mask 6 keeps the page and the third flag; only the first flag turns true, and the
            // loaded messages later set it back to false.
            final ProductReviewMediaListingPaginationState updatedProductReviewMediaListingPaginationState = ProductReviewMediaListingPaginationState.copyWithDefaults(
                    productReviewMediaListingPaginationState,
                    true,
                    0,
                    false,
                    6,
                    null
            );
            result = ProductReviewMediaListingState.copyWithDefaults(
                    productReviewMediaListingState,
                    0L,
                    null,
                    updatedProductReviewMediaListingPaginationState,
                    null,
                    11,
                    null);
        } else if (msg instanceof ListingMessage.UpdateStateTagRequested) {
            // Mask 7 (binary 0111) keeps product id, listing and pagination, and replaces only the
            // tag.
            result = ProductReviewMediaListingState.copyWithDefaults(
                    productReviewMediaListingState,
                    0L,
                    null,
                    null,
                    ((ListingMessage.UpdateStateTagRequested) msg).getStateTag(),
                    7,
                    null
            );
        } else {
            // Reached when msg matches none of the six branches, including a null msg, since both
            // instanceof and areEqual fail for null.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}

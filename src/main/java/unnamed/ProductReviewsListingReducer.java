/*
 * Reducer for the product reviews listing. It takes the current ProductReviewsListingState and one
 * ProductReviewsListingAction and returns a new state from copy$default, replacing only the fields
 * that action concerns. Actions are matched in a fixed chain of instanceof and singleton checks,
 * and one that matches none throws NoWhenBranchMatchedException. Filter changes go through a
 * nested ReviewsFilter copy. Product changes go through ProductReviewDetail, whose Insufficient
 * and Sufficient variants are handled separately.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.product.domain.model.CoreProduct;
import ua.midanor.b2c.core.product.domain.model.CoreProductCompany;
import ua.midanor.b2c.feature.product.review.listing.mvi.state.ProductReviewsListingState;

import unnamed.ProductReviewsListingAction.ProductReviewsLoadRequested;
import unnamed.ProductReviewsListingAction.ReviewProductLoaded;
import unnamed.ProductReviewsListingAction.ReviewsLoaded;
import unnamed.ProductReviewsListingAction.UpdateBasketStatusRequested;
import unnamed.ProductReviewsListingAction.UpdateFavoriteStatusRequested;
import unnamed.ProductReviewsListingAction.UpdateFilterJobRequested;
import unnamed.ProductReviewsListingAction.UpdateListingStateTag;
import unnamed.ProductReviewsListingAction.UpdateOnlyProductCompanyFilterRequested;
import unnamed.ProductReviewsListingAction.UpdatePagination;
import unnamed.ProductReviewsListingAction.UpdatePaginationState;
import unnamed.ProductReviewsListingAction.UpdateRatingFilterRequested;
import unnamed.ProductReviewsListingAction.UpdateSortingRequested;
import unnamed.ProductReviewsListingAction.UpdateWithMediaFilterRequested;

public final class ProductReviewsListingReducer implements Reducer {
    /**
     * Static bridge used by the favorite-status lambda in reduce; it only forwards to
     * copyCoreProduct.
     */
    public static CoreProduct copyCoreProduct$lambda$0(ProductReviewsListingAction productReviewsListingAction, CoreProduct product) {
        return copyCoreProduct(productReviewsListingAction, product);
    }

    public static final CoreProduct copyCoreProduct(ProductReviewsListingAction productReviewsListingAction, CoreProduct $this$copyCoreProduct) {
        Intrinsics.k($this$copyCoreProduct, "$this$copyCoreProduct");
        // The cast expects UpdateFavoriteStatusRequested. reduce calls this only from that branch,
        // and any other action type would throw ClassCastException.
        UpdateFavoriteStatusRequested updateFavoriteStatusRequested = (UpdateFavoriteStatusRequested) productReviewsListingAction;
        // Mask 131071 has bits 0 to 16 set and bit 17 clear. Only the eighteenth product field,
        // the favorite status, is replaced.
        return CoreProduct.copy$default($this$copyCoreProduct, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, updateFavoriteStatusRequested.getFavoriteStatus(), 131071, null);
    }

    @Override
    public Object reduce(Object state, Object msg) {
        return reduce((ProductReviewsListingState) state, (ProductReviewsListingAction) msg);
    }

    // The int before the trailing null in each copy$default call marks the fields kept from the receiver.
    public ProductReviewsListingState reduce(ProductReviewsListingState productReviewsListingState, ProductReviewsListingAction productReviewsListingAction) {
        ProductReviewDetail updatedDetail;
        ProductReviewsListingAction msg = productReviewsListingAction;
        Intrinsics.k(productReviewsListingState, "<this>");
        Intrinsics.k(msg, "msg");
        if (msg instanceof ReviewProductLoaded) {
            ReviewProductLoaded reviewProductLoaded = (ReviewProductLoaded) msg;
            ProductReviewDetail productDetail = reviewProductLoaded.getProductDetail();
            ReviewsInfo reviewsInfo = reviewProductLoaded.getReviewsInfo();
            ReviewsFilter filter = productReviewsListingState.getFilter();
            CoreProductCompany company = reviewProductLoaded.getProductDetail().getCompany();
            // The loaded product's company name takes priority. When the product has no company or
            // the name is null, the filter keeps its current company name.
            String companyName = company != null ? company.getName() : null;
            if (companyName == null) {
                companyName = productReviewsListingState.getFilter().getCompanyName();
            }
            // Mask 440 is binary 110111000. Bits 0, 1, 2 and 6 are clear, so productDetail,
            // reviewsInfo, filter and productInfo are replaced. The inner filter mask 30 (11110)
            // replaces only the company name.
            return ProductReviewsListingState.copy$default(productReviewsListingState, productDetail, reviewsInfo, ReviewsFilter.copy$default(filter, companyName, null, false, null, false, 30, null), null, null, null, reviewProductLoaded.getProductInfo(), null, null, 440, null);
        }
        if (msg instanceof ReviewsLoaded) {
            // Mask 503 (111110111) clears only bit 3, so only the fourth field takes the action's
            // list state.
            return ProductReviewsListingState.copy$default(productReviewsListingState, null, null, null, ((ReviewsLoaded) msg).getListState(), null, null, null, null, null, 503, null);
        }
        if (Intrinsics.f(msg, UpdateOnlyProductCompanyFilterRequested.INSTANCE)) {
            // The flag is inverted from its current value. Filter mask 15 (01111) replaces only
            // the fifth filter field, and state mask 507 (111111011) replaces only the filter.
            return ProductReviewsListingState.copy$default(productReviewsListingState, null, null, ReviewsFilter.copy$default(productReviewsListingState.getFilter(), null, null, false, null, !productReviewsListingState.getFilter().isOnlyProductCompany(), 15, null), null, null, null, null, null, null, 507, null);
        }
        if (msg instanceof UpdateRatingFilterRequested) {
            ReviewsFilter filter = productReviewsListingState.getFilter();
            List currentRatings = productReviewsListingState.getFilter().getRatings();
            UpdateRatingFilterRequested updateRatingFilterRequested = (UpdateRatingFilterRequested) msg;
            List ratings = CollectionsKt.d1(productReviewsListingState.getFilter().getRatings());
            // Selecting an already chosen rating turns it off
            if (currentRatings.contains(updateRatingFilterRequested.getRating())) {
                ratings.remove(updateRatingFilterRequested.getRating());
                Unit unit = Unit.a;
            } else {
                ratings.add(updateRatingFilterRequested.getRating());
                Unit unit2 = Unit.a;
            }
            // Filter mask 23 (10111) replaces only the fourth filter field, the ratings list built
            // above.
            return ProductReviewsListingState.copy$default(productReviewsListingState, null, null, ReviewsFilter.copy$default(filter, null, null, false, ratings, false, 23, null), null, null, null, null, null, null, 507, null);
        }
        if (Intrinsics.f(msg, UpdateWithMediaFilterRequested.INSTANCE)) {
            // Same toggle pattern as the company filter, here on isWithMedia. Filter mask 27
            // (11011) replaces only the third field.
            return ProductReviewsListingState.copy$default(productReviewsListingState, null, null, ReviewsFilter.copy$default(productReviewsListingState.getFilter(), null, null, !productReviewsListingState.getFilter().isWithMedia(), null, false, 27, null), null, null, null, null, null, null, 507, null);
        }
        if (msg instanceof UpdateBasketStatusRequested) {
            // Mask 479 (111011111) clears bit 5, so only the sixth field, the basket status, is
            // replaced.
            return ProductReviewsListingState.copy$default(productReviewsListingState, null, null, null, null, null, ((UpdateBasketStatusRequested) msg).getBasketStatus(), null, null, null, 479, null);
        }
        if (msg instanceof UpdateListingStateTag) {
            // Mask 495 (111101111) replaces only the fifth field, the listing state tag.
            return ProductReviewsListingState.copy$default(productReviewsListingState, null, null, null, null, ((UpdateListingStateTag) msg).getStateTag(), null, null, null, null, 495, null);
        }
        if (msg instanceof UpdateSortingRequested) {
            // Filter mask 29 (11101) replaces only the sorting, so all other filter settings
            // survive a sort change.
            return ProductReviewsListingState.copy$default(productReviewsListingState, null, null, ReviewsFilter.copy$default(productReviewsListingState.getFilter(), null, ((UpdateSortingRequested) msg).getSorting(), false, null, false, 29, null), null, null, null, null, null, null, 507, null);
        }
        if (msg instanceof ProductReviewsLoadRequested) {
            ProductReviewDetail currentDetail = productReviewsListingState.getProductDetail();
            // The product id goes into whichever detail variant the state holds. Insufficient
            // takes it directly, and mask 14 (1110) replaces only its first field.
            if (currentDetail instanceof ProductReviewDetail.Insufficient) {
                updatedDetail = ProductReviewDetail.Insufficient.copy$default((ProductReviewDetail.Insufficient) productReviewsListingState.getProductDetail(), ((ProductReviewsLoadRequested) msg).getProductId(), null, null, null, 14, null);
            } else {
                if (!(currentDetail instanceof ProductReviewDetail.Sufficient)) {
                    // Only the two variants are handled; any other ProductReviewDetail type throws
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                // For Sufficient the id goes into the wrapped CoreProduct. Mask 262142 clears only
                // bit 0, so only the product's id changes, and withProduct puts the product back
                // into the detail.
                updatedDetail = ((ProductReviewDetail.Sufficient) productReviewsListingState.getProductDetail()).withProduct(CoreProduct.copy$default(((ProductReviewDetail.Sufficient) productReviewsListingState.getProductDetail()).getProduct(), ((ProductReviewsLoadRequested) msg).getProductId(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262142, null));
            }
            // Mask 510 (111111110) replaces only the product detail.
            return ProductReviewsListingState.copy$default(productReviewsListingState, updatedDetail, null, null, null, null, null, null, null, null, 510, null);
        }
        if (msg instanceof UpdateFavoriteStatusRequested) {
            // The favorite-setting lambda is given to mapProduct, so the detail variant decides
            // how its product is reached.
            return ProductReviewsListingState.copy$default(productReviewsListingState, productReviewsListingState.getProductDetail().mapProduct(product -> copyCoreProduct$lambda$0(msg, (CoreProduct) product)), null, null, null, null, null, null, null, null, 510, null);
        }
        if (msg instanceof UpdatePagination) {
            // Mask 255 (011111111) clears bit 8, so only the ninth field is replaced.
            return ProductReviewsListingState.copy$default(productReviewsListingState, null, null, null, null, null, null, null, null, ((UpdatePagination) msg).getPagination(), 255, null);
        }
        if (msg instanceof UpdateFilterJobRequested) {
            // Mask 383 (101111111) replaces only the eighth field, the filter job from the action.
            return ProductReviewsListingState.copy$default(productReviewsListingState, null, null, null, null, null, null, null, ((UpdateFilterJobRequested) msg).getFilterJob(), null, 383, null);
        }
        if (!(msg instanceof UpdatePaginationState)) {
            throw new NoWhenBranchMatchedException();
        }
        // Only the pagination state inside the current review list state changes. ReviewListState
        // mask 1 keeps its first field, and state mask 255 puts the result into the ninth field.
        return ProductReviewsListingState.copy$default(productReviewsListingState, null, null, null, null, null, null, null, null, ReviewListState.copy$default(productReviewsListingState.getReviewListState(), 0, ((UpdatePaginationState) msg).getState(), 1, null), 255, null);
    }
}

/*
 * Defines the actions for the product reviews listing, each a small immutable value naming one
 * event: a load request, loaded product or review data, a filter, sort, pagination or status
 * change, or a new state tag. Member types of an interface are implicitly public and static, so
 * the classes without the public modifier are still public. Most classes define equals and
 * hashCode so that two actions carrying the same payload compare equal.
 * ProductReviewsLoadRequested, ReviewProductLoaded, ReviewsLoaded and UpdateListingStateTag do
 * not, so they keep Object identity equality. The two payload-free actions are exposed as INSTANCE
 * singletons.
 */
package unnamed;

import java.util.List;

import ua.midanor.b2c.core.product.domain.model.CoreProductBasketStatus;
import ua.midanor.b2c.core.product.domain.model.CoreProductFavoriteStatus;
import ua.midanor.b2c.core.review.tool.PaginationState;
import ua.midanor.b2c.feature.product.review.listing.domain.model.ProductReviewsListSortType;
import ua.midanor.b2c.feature.product.review.listing.domain.model.RatingType;
import ua.midanor.b2c.feature.product.review.listing.mvi.state.ProductReviewsListingState;

public interface ProductReviewsListingAction {

    /**
     * Carries the product id to load reviews for. It has no equals override, so two requests for
     * the same id are different values.
     */
    final class ProductReviewsLoadRequested implements ProductReviewsListingAction {
        public final long productId;

        /**
         * A primitive long cannot be null, so no argument check is done here, unlike the
         * reference-typed actions.
         */
        public ProductReviewsLoadRequested(long j) {
            this.productId = j;
        }

        public final long getProductId() {
            return this.productId;
        }
    }

    /**
     * Groups the product, its review stats and the media block model into one action, so all three
     * arrive together. Each argument goes through jf2.k with its parameter name before any field
     * is set.
     */
    final class ReviewProductLoaded implements ProductReviewsListingAction {
        public final ProductReviewDetail product;
        public final ProductReviewStats stats;
        public final ProductReviewMediaItemListBlockModel mediaItemListBlockModel;

        public ReviewProductLoaded(ProductReviewDetail coreProductReviewProduct, ProductReviewStats stats,
                ProductReviewMediaItemListBlockModel productReviewMediaItemListBlockModel) {
            jf2.k(coreProductReviewProduct, "coreProductReviewProduct");
            jf2.k(stats, "stats");
            jf2.k(productReviewMediaItemListBlockModel, "productReviewMediaItemListBlockModel");
            this.product = coreProductReviewProduct;
            this.stats = stats;
            this.mediaItemListBlockModel = productReviewMediaItemListBlockModel;
        }

        public final ProductReviewDetail getProduct() {
            return this.product;
        }

        public final ProductReviewMediaItemListBlockModel getMediaItemListBlockModel() {
            return this.mediaItemListBlockModel;
        }

        public final ProductReviewStats getStats() {
            return this.stats;
        }
    }

    /**
     * Holds the caller's list reference itself, with raw element type, so later changes to that
     * list are visible through getReviews. Equality is by identity.
     */
    public final class ReviewsLoaded implements ProductReviewsListingAction {

        public final List reviews;

        public ReviewsLoaded(List list) {
            jf2.k(list, "list");
            this.reviews = list;
        }

        public final List getReviews() {
            return this.reviews;
        }
    }

    public final class UpdateBasketStatusRequested implements ProductReviewsListingAction {
        public final CoreProductBasketStatus basketStatus;

        public UpdateBasketStatusRequested(CoreProductBasketStatus coreProductBasketStatus) {
            jf2.k(coreProductBasketStatus, "coreProductBasketStatus");
            this.basketStatus = coreProductBasketStatus;
        }

        public final CoreProductBasketStatus getBasketStatus() {
            return this.basketStatus;
        }

        /**
         * The payloads are compared by reference (==), so two requests are equal only when they
         * hold the very same status instance.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateBasketStatusRequested)) {
                return false;
            }
            UpdateBasketStatusRequested updateBasketStatusRequested = (UpdateBasketStatusRequested) obj;
            CoreProductBasketStatus coreProductBasketStatus = this.basketStatus;
            return coreProductBasketStatus == updateBasketStatusRequested.basketStatus;
        }

        /**
         * Uses the payload's own hashCode, matching equals since identical references give
         * identical hashes.
         */
        public int hashCode() {
            return this.basketStatus.hashCode();
        }

        public String toString() {
            return "UpdateBasketStatusRequested(coreProductBasketStatus=" + this.basketStatus + ")";
        }
    }

    final class UpdateFavoriteStatusRequested implements ProductReviewsListingAction {
        public final CoreProductFavoriteStatus favoriteStatus;

        public UpdateFavoriteStatusRequested(CoreProductFavoriteStatus coreProductFavoriteStatus) {
            jf2.k(coreProductFavoriteStatus, "coreProductFavoriteStatus");
            this.favoriteStatus = coreProductFavoriteStatus;
        }

        public final CoreProductFavoriteStatus getFavoriteStatus() {
            return this.favoriteStatus;
        }

        /**
         * Same pattern as the basket action: the favourite status is compared by reference, and
         * the hash comes from that status.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateFavoriteStatusRequested)) {
                return false;
            }
            UpdateFavoriteStatusRequested updateFavoriteStatusRequested = (UpdateFavoriteStatusRequested) obj;
            CoreProductFavoriteStatus coreProductFavoriteStatus = this.favoriteStatus;
            return coreProductFavoriteStatus == updateFavoriteStatusRequested.favoriteStatus;
        }

        public int hashCode() {
            return this.favoriteStatus.hashCode();
        }

        public String toString() {
            return "UpdateFavoriteStatusRequested(coreProductFavoriteStatus=" + this.favoriteStatus + ")";
        }
    }

    /**
     * The only action whose constructor does not pass its argument to jf2.k, so filterJob may be
     * null.
     */
    public final class UpdateFilterJobRequested implements ProductReviewsListingAction {
        public final og2 filterJob;

        public UpdateFilterJobRequested(og2 job) {
            this.filterJob = job;
        }

        public final og2 getFilterJob() {
            return this.filterJob;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateFilterJobRequested)) {
                return false;
            }
            UpdateFilterJobRequested updateFilterJobRequested = (UpdateFilterJobRequested) obj;
            og2 job = this.filterJob;
            // Equality is delegated to jf2.f rather than ==, unlike the status, rating and sorting
            // actions.
            return jf2.f(job, updateFilterJobRequested.filterJob);
        }

        public int hashCode() {
            og2 job = this.filterJob;
            // A null job hashes to 0, so the null-allowed payload cannot throw here.
            return job == null ? 0 : job.hashCode();
        }

        public String toString() {
            return "UpdateFilterJobRequested(filterJob=" + this.filterJob + ")";
        }
    }

    final class UpdateOnlyProductCompanyFilterRequested implements ProductReviewsListingAction {
        /**
         * The class has no explicit constructor, so the implicit public one can still create more
         * instances. equals relies on instanceof rather than identity, so every instance is equal
         * to INSTANCE.
         */
        public static final UpdateOnlyProductCompanyFilterRequested INSTANCE = new UpdateOnlyProductCompanyFilterRequested();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof UpdateOnlyProductCompanyFilterRequested;
        }

        public int hashCode() {
            // A fixed hash is enough because all instances are equal and carry no state.
            return -333745557;
        }

        public String toString() {
            return "UpdateOnlyProductCompanyFilterRequested";
        }
    }

    public final class UpdatePagination implements ProductReviewsListingAction {
        /**
         * Copies ReviewListState.STABLE into this action class.
         */
        public static final int STABLE = ReviewListState.STABLE;

        public final ReviewListState pagination;

        public UpdatePagination(ReviewListState pagination) {
            jf2.k(pagination, "pagination");
            this.pagination = pagination;
        }

        public final ReviewListState getPagination() {
            return this.pagination;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatePagination)) {
                return false;
            }
            UpdatePagination updatePagination = (UpdatePagination) obj;
            ReviewListState reviewListState = this.pagination;
            // Uses jf2.f like the filter-job action, while the neighbouring pagination-state
            // action uses ==.
            return jf2.f(reviewListState, updatePagination.pagination);
        }

        public int hashCode() {
            return this.pagination.hashCode();
        }

        public String toString() {
            return "UpdatePagination(pagination=" + this.pagination + ")";
        }
    }

    public final class UpdatePaginationState implements ProductReviewsListingAction {
        public final PaginationState state;

        public UpdatePaginationState(PaginationState state) {
            jf2.k(state, "state");
            this.state = state;
        }

        public final PaginationState getState() {
            return this.state;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatePaginationState)) {
                return false;
            }
            UpdatePaginationState updatePaginationState = (UpdatePaginationState) obj;
            PaginationState paginationState = this.state;
            // A PaginationState is matched by reference, so only the same instance counts as
            // equal.
            return paginationState == updatePaginationState.state;
        }

        public int hashCode() {
            return this.state.hashCode();
        }

        public String toString() {
            return "UpdatePaginationState(state=" + this.state + ")";
        }
    }

    public final class UpdateRatingFilterRequested implements ProductReviewsListingAction {
        public final RatingType rating;

        public UpdateRatingFilterRequested(RatingType rating) {
            jf2.k(rating, "rating");
            this.rating = rating;
        }

        public final RatingType getRating() {
            return this.rating;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateRatingFilterRequested)) {
                return false;
            }
            UpdateRatingFilterRequested updateRatingFilterRequested = (UpdateRatingFilterRequested) obj;
            RatingType ratingType = this.rating;
            // The rating filter is compared by reference and hashed through the rating itself;
            // jf2.k in the constructor means a null rating is never stored by this path.
            return ratingType == updateRatingFilterRequested.rating;
        }

        public int hashCode() {
            return this.rating.hashCode();
        }

        public String toString() {
            return "UpdateRatingFilterRequested(rating=" + this.rating + ")";
        }
    }

    public final class UpdateSortingRequested implements ProductReviewsListingAction {
        public final ProductReviewsListSortType sorting;

        public UpdateSortingRequested(ProductReviewsListSortType sorting) {
            jf2.k(sorting, "sorting");
            this.sorting = sorting;
        }

        public final ProductReviewsListSortType getSorting() {
            return this.sorting;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateSortingRequested)) {
                return false;
            }
            UpdateSortingRequested updateSortingRequested = (UpdateSortingRequested) obj;
            ProductReviewsListSortType productReviewsListSortType = this.sorting;
            // The sort type is compared by reference, so equal sortings are those holding the same
            // instance.
            return productReviewsListSortType == updateSortingRequested.sorting;
        }

        public int hashCode() {
            return this.sorting.hashCode();
        }

        public String toString() {
            return "UpdateSortingRequested(sorting=" + this.sorting + ")";
        }
    }

    /**
     * Has no equals or hashCode, so two actions carrying the same state tag are distinct.
     */
    public final class UpdateListingStateTag implements ProductReviewsListingAction {
        public final ProductReviewsListingState.StateTag stateTag;

        public UpdateListingStateTag(ProductReviewsListingState.StateTag stateTag) {
            jf2.k(stateTag, "stateTag");
            this.stateTag = stateTag;
        }

        public final ProductReviewsListingState.StateTag getStateTag() {
            return this.stateTag;
        }
    }

    public final class UpdateWithMediaFilterRequested implements ProductReviewsListingAction {
        /**
         * A singleton like the company-filter action: instanceof-based equals makes all instances
         * equal, and the constant hash keeps hashCode consistent with that.
         */
        public static final UpdateWithMediaFilterRequested INSTANCE = new UpdateWithMediaFilterRequested();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof UpdateWithMediaFilterRequested;
        }

        public int hashCode() {
            return -983878391;
        }

        public String toString() {
            return "UpdateWithMediaFilterRequested";
        }
    }
}

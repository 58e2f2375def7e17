/*
 * Defines the intents of the product review flow as small immutable value classes, each wrapping
 * one payload that must be non-null. ProductReviewListUpdated, UpdateFilterRequested and
 * UpdatePagination compare payloads with equals, while UpdatePaginationState and
 * UpdateStateTagRequested compare them with ==. Every class's hashCode delegates to its payload,
 * and toString prints the class name with its field.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.review.tool.PaginationState;
import ua.midanor.b2c.feature.profile.product.review.domain.model.ProductReviewFilters;
import ua.midanor.b2c.feature.profile.product.review.mvi.state.ProductReviewState;

public interface ProductReviewIntent {

    /**
     * Carries a new list of opinions; two instances are equal when their lists hold equal elements
     * in the same order.
     */
    public static final class ProductReviewListUpdated implements ProductReviewIntent {
        public final List opinions;

        public ProductReviewListUpdated(List opinions) {
            // A null list throws here, so getOpinions never returns null.
            Intrinsics.checkNotNullParameter(opinions, "opinions");
            this.opinions = opinions;
        }

        public final List getOpinions() {
            return this.opinions;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductReviewListUpdated)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.opinions, ((ProductReviewListUpdated) obj).opinions)) {
                return false;
            }
            return true;
        }

        /**
         * Consistent with equals: equal lists give equal hashes, so the intent can serve as a map
         * key or set element.
         */
        public int hashCode() {
            return this.opinions.hashCode();
        }

        public String toString() {
            // Example: a list [a, b] prints as ProductReviewListUpdated(opinions=[a, b]).
            return "ProductReviewListUpdated(opinions=" + this.opinions + ')';
        }
    }

    /**
     * Asks for a new ProductReviewFilters value; equality follows the filter's own equals.
     */
    public static final class UpdateFilterRequested implements ProductReviewIntent {
        public final ProductReviewFilters filter;

        public UpdateFilterRequested(ProductReviewFilters filter) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            this.filter = filter;
        }

        public final ProductReviewFilters getFilter() {
            return this.filter;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateFilterRequested)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filter, ((UpdateFilterRequested) obj).filter)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.filter.hashCode();
        }

        public String toString() {
            return "UpdateFilterRequested(filter=" + this.filter + ')';
        }
    }

    /**
     * Wraps a ReviewListState; equality uses its equals through Intrinsics.areEqual.
     */
    public static final class UpdatePagination implements ProductReviewIntent {
        /**
         * Mirrors ReviewListState.STABLE as a constant on this class.
         */
        public static final int STABLE = ReviewListState.STABLE;
        public final ReviewListState pagination;

        public UpdatePagination(ReviewListState pagination) {
            Intrinsics.checkNotNullParameter(pagination, "pagination");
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
            if (!Intrinsics.areEqual(this.pagination, ((UpdatePagination) obj).pagination)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.pagination.hashCode();
        }

        public String toString() {
            return "UpdatePagination(pagination=" + this.pagination + ')';
        }
    }

    /**
     * Wraps a PaginationState; unlike the classes above, equals tests the payload by reference.
     */
    public static final class UpdatePaginationState implements ProductReviewIntent {
        public final PaginationState state;

        public UpdatePaginationState(PaginationState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
        }

        public final PaginationState getState() {
            return this.state;
        }

        public boolean equals(Object obj) {
            // Two intents holding distinct but equal PaginationState objects are not equal here,
            // even though their hashes match.
            return this == obj || (obj instanceof UpdatePaginationState && this.state == ((UpdatePaginationState) obj).state);
        }

        public int hashCode() {
            return this.state.hashCode();
        }

        public String toString() {
            return "UpdatePaginationState(state=" + this.state + ')';
        }
    }

    /**
     * Wraps a ProductReviewState.StateTag, which equals compares by reference.
     */
    public static final class UpdateStateTagRequested implements ProductReviewIntent {
        public final ProductReviewState.StateTag stateTag;

        public UpdateStateTagRequested(ProductReviewState.StateTag stateTag) {
            Intrinsics.checkNotNullParameter(stateTag, "stateTag");
            this.stateTag = stateTag;
        }

        public final ProductReviewState.StateTag getStateTag() {
            return this.stateTag;
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof UpdateStateTagRequested && this.stateTag == ((UpdateStateTagRequested) obj).stateTag);
        }

        public int hashCode() {
            return this.stateTag.hashCode();
        }

        public String toString() {
            // Example: a tag whose toString is X prints as UpdateStateTagRequested(stateTag=X).
            return "UpdateStateTagRequested(stateTag=" + this.stateTag + ')';
        }
    }
}

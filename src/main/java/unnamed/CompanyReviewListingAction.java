/*
 * Defines the actions for the company review listing. Each nested final subclass wraps one value:
 * a review, a company id, a review list, statistics, a filter, a coroutine job, a pagination state
 * or a state tag. Each subclass defines equals, hashCode and toString from that value alone, so
 * two actions carrying equal payloads are interchangeable. Constructors for reference payloads
 * reject null through Intrinsics, so a bad action fails when it is created rather than when it is
 * handled. Every subclass calls the marker constructor with null, which only delegates to the
 * no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import ua.midanor.b2c.component.company.review.domain.model.CompanyReview;
import ua.midanor.b2c.core.review.tool.PaginationState;
import ua.midanor.b2c.feature.company.review.listing.mvi.state.CompanyReviewListingState;

public abstract class CompanyReviewListingAction {

    /**
     * Abstract subtype for actions that carry page parameters. The getters have no default, so
     * each implementor decides what the page number and the page size mean and which ranges are
     * valid. No nested class here extends it.
     */
    public static abstract class PaginationParams extends CompanyReviewListingAction {
        public abstract int getPage();

        public abstract int getPageSize();
    }

    /**
     * The marker argument is ignored. This overload exists so that subclasses can call super(null)
     * and then run the plain constructor.
     */
    public CompanyReviewListingAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public CompanyReviewListingAction() {
    }

    public static final class ReviewLoaded extends CompanyReviewListingAction {
        /**
         * Mirrors CompanyReview.STABILITY. The value is read from that class, not computed here.
         */
        public static final int REVISION_TYPE = CompanyReview.STABILITY;

        public final CompanyReview review;

        public ReviewLoaded(CompanyReview review) {
            super(null);
            // A null review throws at once, and the message names the parameter "review", so no
            // instance with a null payload can exist.
            Intrinsics.checkNotNullParameter(review, "review");
            this.review = review;
        }

        public final CompanyReview getReview() {
            return this.review;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReviewLoaded)) {
                return false;
            }
            // areEqual delegates to CompanyReview.equals. Two actions built from distinct but
            // equal reviews therefore compare equal.
            return Intrinsics.areEqual(this.review, ((ReviewLoaded) obj).review);
        }

        @Override
        public int hashCode() {
            // Matches equals by hashing only the review. The constructor guarantees that review is
            // non-null, so this call cannot fail.
            return this.review.hashCode();
        }

        @Override
        public String toString() {
            return "ReviewLoaded(review=" + this.review + ")";
        }
    }

    /**
     * The payload is a primitive int, so unlike its sibling classes this constructor needs no null
     * check.
     */
    public static final class UpdateCompanyId extends CompanyReviewListingAction {
        public final int companyId;

        public UpdateCompanyId(int companyId) {
            super(null);
            this.companyId = companyId;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCompanyId)) {
                return false;
            }
            // Plain int comparison. For example, UpdateCompanyId(42) equals another
            // UpdateCompanyId(42) and differs from UpdateCompanyId(43).
            return this.companyId == ((UpdateCompanyId) obj).companyId;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so a company id of 42 hashes to 42.
            return Integer.hashCode(this.companyId);
        }

        @Override
        public String toString() {
            return "UpdateCompanyId(companyId=" + this.companyId + ")";
        }
    }

    public static final class UpdateCompanyReviewListing extends CompanyReviewListingAction {

        /**
         * The list is held as passed in, and equality depends on ReviewList.equals.
         */
        public final ReviewList list;

        public UpdateCompanyReviewListing(ReviewList list) {
            super(null);
            // Rejects a null list with a message naming "list", in the same way as the other
            // reference payloads.
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
        }

        public final ReviewList getList() {
            return this.list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCompanyReviewListing)) {
                return false;
            }
            return Intrinsics.areEqual(this.list, ((UpdateCompanyReviewListing) obj).list);
        }

        @Override
        public int hashCode() {
            return this.list.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateCompanyReviewListing(list=" + this.list + ")";
        }
    }

    public static final class UpdateCompanyStatistics extends CompanyReviewListingAction {

        /**
         * The statistics are held as passed in. Both equality and hashing come from
         * CompanyStatistics.
         */
        public final CompanyStatistics statistics;

        public UpdateCompanyStatistics(CompanyStatistics statistics) {
            super(null);
            Intrinsics.checkNotNullParameter(statistics, "statistics");
            this.statistics = statistics;
        }

        public final CompanyStatistics getStatistics() {
            return this.statistics;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCompanyStatistics)) {
                return false;
            }
            return Intrinsics.areEqual(this.statistics, ((UpdateCompanyStatistics) obj).statistics);
        }

        @Override
        public int hashCode() {
            return this.statistics.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateCompanyStatistics(statistics=" + this.statistics + ")";
        }
    }

    public static final class UpdateFilter extends CompanyReviewListingAction {

        /**
         * The filter decides equality, so re-sending an equal filter yields an action equal to the
         * previous one.
         */
        public final ReviewFilter filter;

        public UpdateFilter(ReviewFilter filter) {
            super(null);
            Intrinsics.checkNotNullParameter(filter, "filter");
            this.filter = filter;
        }

        public final ReviewFilter getFilter() {
            return this.filter;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateFilter)) {
                return false;
            }
            return Intrinsics.areEqual(this.filter, ((UpdateFilter) obj).filter);
        }

        @Override
        public int hashCode() {
            return this.filter.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateFilter(filter=" + this.filter + ")";
        }
    }

    public static final class UpdateFilterJobRequested extends CompanyReviewListingAction {

        /**
         * Holds a coroutine Job. Equality and hashing fall to the Job's own equals and hashCode,
         * not to its state.
         */
        public final Job filterJob;

        public UpdateFilterJobRequested(Job filterJob) {
            super(null);
            Intrinsics.checkNotNullParameter(filterJob, "filterJob");
            this.filterJob = filterJob;
        }

        public final Job getFilterJob() {
            return this.filterJob;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateFilterJobRequested)) {
                return false;
            }
            // Two actions are equal only when their Job objects are equal under Job.equals.
            return Intrinsics.areEqual(this.filterJob, ((UpdateFilterJobRequested) obj).filterJob);
        }

        @Override
        public int hashCode() {
            return this.filterJob.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateFilterJobRequested(filterJob=" + this.filterJob + ")";
        }
    }

    public static final class UpdatePagination extends CompanyReviewListingAction {
        /**
         * Mirrors ReviewListState.STABILITY. The value is read from that class.
         */
        public static final int PAGINATION_VERSION = ReviewListState.STABILITY;

        /**
         * The review list state for this action, held as passed in. Equality follows
         * ReviewListState.equals.
         */
        public final ReviewListState pagination;

        public UpdatePagination(ReviewListState pagination) {
            super(null);
            Intrinsics.checkNotNullParameter(pagination, "pagination");
            this.pagination = pagination;
        }

        public final ReviewListState getPagination() {
            return this.pagination;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatePagination)) {
                return false;
            }
            return Intrinsics.areEqual(this.pagination, ((UpdatePagination) obj).pagination);
        }

        @Override
        public int hashCode() {
            return this.pagination.hashCode();
        }

        @Override
        public String toString() {
            return "UpdatePagination(pagination=" + this.pagination + ")";
        }
    }

    public static final class UpdatePaginationState extends CompanyReviewListingAction {

        /**
         * Holds a PaginationState from the core review tooling, which is a different type from the
         * ReviewListState in UpdatePagination.
         */
        public final PaginationState state;

        public UpdatePaginationState(PaginationState state) {
            super(null);
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
        }

        public final PaginationState getState() {
            return this.state;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatePaginationState)) {
                return false;
            }
            // Compares by reference, so two actions are equal only when they hold the same
            // PaginationState instance. hashCode stays consistent with this, because a single
            // instance always gives the same hash.
            return this.state == ((UpdatePaginationState) obj).state;
        }

        @Override
        public int hashCode() {
            return this.state.hashCode();
        }

        @Override
        public String toString() {
            return "UpdatePaginationState(state=" + this.state + ")";
        }
    }

    public static final class UpdateStateTag extends CompanyReviewListingAction {

        /**
         * Holds a tag type nested inside CompanyReviewListingState.
         */
        public final CompanyReviewListingState.StateTag stateTag;

        public UpdateStateTag(CompanyReviewListingState.StateTag stateTag) {
            super(null);
            Intrinsics.checkNotNullParameter(stateTag, "stateTag");
            this.stateTag = stateTag;
        }

        public final CompanyReviewListingState.StateTag getStateTag() {
            return this.stateTag;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateStateTag)) {
                return false;
            }
            // Compares by reference, like UpdatePaginationState: the two actions must hold the
            // identical StateTag object to be equal.
            return this.stateTag == ((UpdateStateTag) obj).stateTag;
        }

        @Override
        public int hashCode() {
            // The hash comes from the tag itself, so actions holding the same tag instance land in
            // the same bucket.
            return this.stateTag.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateStateTag(stateTag=" + this.stateTag + ")";
        }
    }
}

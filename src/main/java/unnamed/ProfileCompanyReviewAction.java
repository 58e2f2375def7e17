/*
 * Models the actions that the profile company-review screen can emit, as subclasses of one
 * abstract base. Concrete actions hold the ids, flags or text they need, and most compare by
 * value. Stateless actions have a shared INSTANCE, equality based on type, and a fixed hash. Four
 * nested abstract classes only declare getters. ShowErrorMessage defines no equals or hashCode.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity;
import ua.midanor.b2c.feature.profile.company.review.domain.model.ProfileCompanyReviewFilters;

public abstract class ProfileCompanyReviewAction {

    /**
     * Declares only the company id getter; a concrete subclass has to supply the value.
     */
    public static abstract class OpenCompany extends ProfileCompanyReviewAction {
        public abstract int getCompanyId();
    }

    /**
     * Getter-only contract for a review's id, title, text and an enabled flag.
     */
    public static abstract class CompanyReviewDetails extends ProfileCompanyReviewAction {
        public abstract int getId();

        public abstract String getText();

        public abstract String getTitle();

        public abstract boolean isEnabled();
    }

    /**
     * Getter-only contract for a page of reviews along with its total count, page index and page
     * size.
     */
    public static abstract class CompanyReviewListState extends ProfileCompanyReviewAction {
        public abstract List getReviews();

        public abstract int getTotalCount();

        public abstract int getPage();

        public abstract int getPageSize();
    }

    /**
     * Getter-only contract pairing a delay in milliseconds with a form payload.
     */
    public static abstract class DelayedAction extends ProfileCompanyReviewAction {
        public abstract long getDelayMillis();

        /** The company review form that opens once the delay is over. */
        public abstract CompanyReviewFormActivity.Payload getPayload();
    }

    public static final class OpenCommentList extends ProfileCompanyReviewAction {
        public final int reviewId;
        public final boolean isShowKeyboard;

        /**
         * i is the review id and z is the keyboard flag.
         */
        public OpenCommentList(int i, boolean z) {
            super(null);
            this.reviewId = i;
            this.isShowKeyboard = z;
        }

        public final int getReviewId() {
            return this.reviewId;
        }

        public final boolean getShowKeyboard() {
            return this.isShowKeyboard;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenCommentList)) {
                return false;
            }
            OpenCommentList openCommentList = (OpenCommentList) obj;
            // Two instances are equal only when both the review id and the keyboard flag match.
            return this.reviewId == openCommentList.reviewId && this.isShowKeyboard == openCommentList.isShowKeyboard;
        }

        public int hashCode() {
            // For reviewId 5 and isShowKeyboard true, this gives 5 * 31 + 1231 = 1386.
            return (Integer.hashCode(this.reviewId) * 31) + Boolean.hashCode(this.isShowKeyboard);
        }

        public String toString() {
            return "OpenCommentList(reviewId=" + this.reviewId + ", isShowKeyboard=" + this.isShowKeyboard + ")";
        }
    }

    public static final class OpenEditCompanyReview extends ProfileCompanyReviewAction {
        public final int companyId;
        public final int reviewId;

        /**
         * i is the company id and i2 is the review id. Swapping them produces a different action
         * under equals.
         */
        public OpenEditCompanyReview(int i, int i2) {
            super(null);
            this.companyId = i;
            this.reviewId = i2;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        public final int getReviewId() {
            return this.reviewId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenEditCompanyReview)) {
                return false;
            }
            OpenEditCompanyReview openEditCompanyReview = (OpenEditCompanyReview) obj;
            return this.companyId == openEditCompanyReview.companyId && this.reviewId == openEditCompanyReview.reviewId;
        }

        public int hashCode() {
            // For companyId 1 and reviewId 2, this gives 1 * 31 + 2 = 33.
            return (Integer.hashCode(this.companyId) * 31) + Integer.hashCode(this.reviewId);
        }

        public String toString() {
            return "OpenEditCompanyReview(companyId=" + this.companyId + ", reviewId=" + this.reviewId + ")";
        }
    }

    public static final class OpenMainPage extends ProfileCompanyReviewAction {
        /**
         * Shared instance. Because equals accepts any OpenMainPage, a newly constructed one still
         * compares equal to it.
         */
        public static final OpenMainPage INSTANCE = new OpenMainPage();

        public OpenMainPage() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof OpenMainPage;
        }

        public int hashCode() {
            // A constant hash fits equals, which treats every OpenMainPage as the same.
            return 364054305;
        }

        public String toString() {
            return "OpenMainPage";
        }
    }

    public static final class OpenReview extends ProfileCompanyReviewAction {
        public final int reviewId;

        public OpenReview(int i) {
            super(null);
            this.reviewId = i;
        }

        public final int getReviewId() {
            return this.reviewId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only for another OpenReview with the same review id.
            return (obj instanceof OpenReview) && this.reviewId == ((OpenReview) obj).reviewId;
        }

        public int hashCode() {
            return Integer.hashCode(this.reviewId);
        }

        public String toString() {
            return "OpenReview(reviewId=" + this.reviewId + ")";
        }
    }

    public static final class OpenReviewActionDialog extends ProfileCompanyReviewAction {
        public final int reviewId;

        public OpenReviewActionDialog(int i) {
            super(null);
            this.reviewId = i;
        }

        public final int getReviewId() {
            return this.reviewId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenReviewActionDialog)) {
                return false;
            }
            OpenReviewActionDialog openReviewActionDialog = (OpenReviewActionDialog) obj;
            // Equality depends only on reviewId, so two dialog actions for the same review are
            // interchangeable in sets and maps.
            return this.reviewId == openReviewActionDialog.reviewId;
        }

        public int hashCode() {
            return Integer.hashCode(this.reviewId);
        }

        public String toString() {
            return "OpenReviewActionDialog(reviewId=" + this.reviewId + ")";
        }
    }

    /**
     * With no equals or hashCode, two errors carrying the same message are distinct objects in
     * comparisons and collections.
     */
    public static final class ShowErrorMessage extends ProfileCompanyReviewAction {
        public final String message;

        public ShowErrorMessage(String message) {
            super(null);
            // A null message is rejected when the object is constructed, so getMessage never
            // returns null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    public static final class ShowFilterDialog extends ProfileCompanyReviewAction {
        public final ProfileCompanyReviewFilters filters;

        public ShowFilterDialog(ProfileCompanyReviewFilters filters) {
            super(null);
            Intrinsics.checkNotNullParameter(filters, "filters");
            this.filters = filters;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // filters cannot be null after construction, so this comparison comes down to the
            // filters object's own equals.
            return (obj instanceof ShowFilterDialog) && Intrinsics.areEqual(this.filters, ((ShowFilterDialog) obj).filters);
        }

        public int hashCode() {
            // Uses the filters' own hash, consistent with the equals above.
            return this.filters.hashCode();
        }

        public String toString() {
            return "ShowFilterDialog(filters=" + this.filters + ")";
        }
    }

    public static final class ShowNextPageFailed extends ProfileCompanyReviewAction {
        /**
         * Shared instance; any ShowNextPageFailed equals it, and the hash below is constant for
         * all of them.
         */
        public static final ShowNextPageFailed INSTANCE = new ShowNextPageFailed();

        public ShowNextPageFailed() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowNextPageFailed;
        }

        public int hashCode() {
            return 1875619563;
        }

        public String toString() {
            return "ShowNextPageFailed";
        }
    }

    public static final class ShowSuccessfulReviewDeleteMessage extends ProfileCompanyReviewAction {
        /**
         * Shared instance; any ShowSuccessfulReviewDeleteMessage equals it, and the hash below is
         * constant for all of them.
         */
        public static final ShowSuccessfulReviewDeleteMessage INSTANCE = new ShowSuccessfulReviewDeleteMessage();

        public ShowSuccessfulReviewDeleteMessage() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ShowSuccessfulReviewDeleteMessage;
        }

        public int hashCode() {
            return 1792880894;
        }

        public String toString() {
            return "ShowSuccessfulReviewDeleteMessage";
        }
    }

    public ProfileCompanyReviewAction() {
    }

    /**
     * Every concrete subclass calls this constructor with null. The marker is ignored and the call
     * goes straight to the no-argument constructor.
     */
    public ProfileCompanyReviewAction(DefaultConstructorMarker marker) {
        this();
    }
}

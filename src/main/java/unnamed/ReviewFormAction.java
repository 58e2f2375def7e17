/*
 * Defines the two actions that open a review form: one for a company, with source, company id,
 * order id and starting rating, and one for a product, with source, product id and starting
 * rating. Both null-check their source and define value equality, hashing and toString over every
 * field.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource;
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource;

public abstract class ReviewFormAction {
    /**
     * A constant of 0 on the base class. No action here reads it.
     */
    public static final int DEFAULT_TYPE = 0;

    public static final class OpenCreateCompanyReviewForm extends ReviewFormAction {

        public final FeedbackSource feedbackSource;
        public final int orderId;
        public final int initialRating;

        /**
         * No range checks are made on companyId, orderId or initialRating. Only feedbackSource is
         * required to be non-null.
         */
        public OpenCreateCompanyReviewForm(FeedbackSource feedbackSource, int companyId, int orderId, int initialRating) {
            super(null);
            Intrinsics.checkNotNullParameter(feedbackSource, "feedbackSource");
            this.feedbackSource = feedbackSource;
            this.companyId = companyId;
            this.orderId = orderId;
            this.initialRating = initialRating;
        }

        public final int getCompanyId() {
            return this.companyId;
        }

        public final FeedbackSource getFeedbackSource() {
            return this.feedbackSource;
        }

        public final int getInitialRating() {
            return this.initialRating;
        }

        public final int getOrderId() {
            return this.orderId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenCreateCompanyReviewForm)) {
                return false;
            }
            OpenCreateCompanyReviewForm openCompanyReviewForm = (OpenCreateCompanyReviewForm) obj;
            // feedbackSource is compared with == and the three ints by value. All four fields must
            // match for the actions to be equal.
            return this.feedbackSource == openCompanyReviewForm.feedbackSource && this.companyId == openCompanyReviewForm.companyId && this.orderId == openCompanyReviewForm.orderId && this.initialRating == openCompanyReviewForm.initialRating;
        }

        @Override
        public int hashCode() {
            // Uses the standard 31-multiplier fold. For example, with a source hash h, companyId
            // 1, orderId 2 and rating 5, the result is ((h*31+1)*31+2)*31+5 = 29791h+1028, and int
            // overflow wraps silently.
            return (((((this.feedbackSource.hashCode() * 31) + Integer.hashCode(this.companyId)) * 31) + Integer.hashCode(this.orderId)) * 31) + Integer.hashCode(this.initialRating);
        }

        @Override
        public String toString() {
            FeedbackSource feedbackSource = this.feedbackSource;
            int companyId = this.companyId;
            int orderId = this.orderId;
            int initialRating = this.initialRating;
            return "OpenCreateCompanyReviewForm(feedbackSource=" + feedbackSource + ", companyId=" + companyId + ", orderId=" + orderId + ", initialRating=" + initialRating + ")";
        }

        /**
         * Although declared after the methods, this final field is still assigned in the
         * constructor before any of them can run.
         */
        public final int companyId;
    }

    public static final class OpenCreateProductReviewForm extends ReviewFormAction {
        public final int initialRating;

        public final ProductFeedbackSource productFeedbackSource;
        public final long productId;

        public OpenCreateProductReviewForm(ProductFeedbackSource productFeedbackSource, long productId, int initialRating) {
            super(null);
            Intrinsics.checkNotNullParameter(productFeedbackSource, "productFeedbackSource");
            this.productFeedbackSource = productFeedbackSource;
            this.productId = productId;
            this.initialRating = initialRating;
        }

        public final int getInitialRating() {
            return this.initialRating;
        }

        public final ProductFeedbackSource getProductFeedbackSource() {
            return this.productFeedbackSource;
        }

        public final long getProductId() {
            return this.productId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenCreateProductReviewForm)) {
                return false;
            }
            OpenCreateProductReviewForm openProductReviewForm = (OpenCreateProductReviewForm) obj;
            // Two actions are equal only when the source is the same reference and both the
            // productId and the rating match.
            return this.productFeedbackSource == openProductReviewForm.productFeedbackSource && this.productId == openProductReviewForm.productId && this.initialRating == openProductReviewForm.initialRating;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the two 32-bit halves with XOR. A productId of 7 therefore
            // contributes 7, and the result is folded with the source hash and the rating.
            return (((this.productFeedbackSource.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + Integer.hashCode(this.initialRating);
        }

        @Override
        public String toString() {
            ProductFeedbackSource productFeedbackSource = this.productFeedbackSource;
            long productId = this.productId;
            int initialRating = this.initialRating;
            return "OpenCreateProductReviewForm(productFeedbackSource=" + productFeedbackSource + ", productId=" + productId + ", initialRating=" + initialRating + ")";
        }
    }

    /**
     * The marker is ignored. It lets the nested actions call super(null).
     */
    public ReviewFormAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public ReviewFormAction() {
    }
}

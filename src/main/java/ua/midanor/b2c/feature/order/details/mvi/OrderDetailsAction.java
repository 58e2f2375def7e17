/*
 * Defines the actions the order details flow accepts: one abstract base with five final
 * subclasses. They are a wrapper around a product list event, a start request for an order id, and
 * three notices that a product review was created, deleted or updated. Each subclass is an
 * immutable value whose equals and hashCode compare every field, so two actions carrying the same
 * data are equal. Every subclass constructor calls super(null), which selects the marker
 * constructor of the base.
 */
package ua.midanor.b2c.feature.order.details.mvi;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.product.review.domain.model.ProductReview;
import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductListEvent;
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OrderDetailsAction {
    /**
     * The marker is ignored and the call falls through to the no-argument constructor; subclasses
     * reach this overload with super(null) because it is the only one that takes an argument.
     */
    public OrderDetailsAction(DefaultConstructorMarker marker) {
        this();
    }

    public OrderDetailsAction() {}

    public static final class HorizontalProductBlockActionWrapper extends OrderDetailsAction {
        public static final int $stable = ProductListEvent.$stable;
        /**
         * Non-null because the constructor checks it; the wrapper's equals, hashCode and toString
         * depend on this event alone.
         */
        public final ProductListEvent action;

        public HorizontalProductBlockActionWrapper(ProductListEvent action) {
            super(null);
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }

        public final ProductListEvent getAction() {
            return action;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderDetailsAction.HorizontalProductBlockActionWrapper)) {
                return false;
            }
            OrderDetailsAction.HorizontalProductBlockActionWrapper wrapper =
                    (OrderDetailsAction.HorizontalProductBlockActionWrapper) o;
            if (!Intrinsics.areEqual(action, wrapper.action)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return action.hashCode();
        }

        @Override
        public String toString() {
            return "HorizontalProductBlockActionWrapper(action=" + action + ")";
        }
    }

    /**
     * Starts the screen for one order. The source and the payment-flow flag travel with the id,
     * and all three take part in equality.
     */
    public static final class InitById extends OrderDetailsAction {
        public final int orderId;
        public final OrderDetailsSource source;
        public final boolean openPaymentFlowOnSuccess;

        public InitById(int orderId, OrderDetailsSource source, boolean openPaymentFlowOnSuccess) {
            super(null);
            Intrinsics.checkNotNullParameter(source, "source");
            this.orderId = orderId;
            this.source = source;
            this.openPaymentFlowOnSuccess = openPaymentFlowOnSuccess;
        }

        public final boolean getOpenPaymentFlowOnSuccess() {
            return openPaymentFlowOnSuccess;
        }

        public final int getOrderId() {
            return orderId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderDetailsAction.InitById)) {
                return false;
            }
            OrderDetailsAction.InitById other = (OrderDetailsAction.InitById) o;
            if (orderId != other.orderId) {
                return false;
            }
            // source is compared by reference, while orderId and the flag are compared as
            // primitives.
            if (source != other.source) {
                return false;
            }
            return openPaymentFlowOnSuccess == other.openPaymentFlowOnSuccess;
        }

        @Override
        public int hashCode() {
            // Example: orderId 5, a source hash s and a flag of true give (5*31 + s)*31 + 1231,
            // because Boolean.hashCode returns 1231 for true and 1237 for false.
            return (Integer.hashCode(orderId) * 31 + source.hashCode()) * 31 + Boolean.hashCode(openPaymentFlowOnSuccess);
        }

        @Override
        public String toString() {
            int orderId = this.orderId;
            OrderDetailsSource source = this.source;
            boolean openPaymentFlowOnSuccess = this.openPaymentFlowOnSuccess;
            return "InitById(orderId=" + orderId + ", source=" + source + ", openPaymentFlowOnSuccess="
                    + openPaymentFlowOnSuccess + ")";
        }
    }

    /**
     * Carries only the id of the product that received a new review, not the review itself.
     */
    public static final class ProductReviewCreated extends OrderDetailsAction {
        public final long productId;

        public ProductReviewCreated(long productId) {
            super(null);
            this.productId = productId;
        }

        public final long getProductId() {
            return productId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderDetailsAction.ProductReviewCreated)) {
                return false;
            }
            OrderDetailsAction.ProductReviewCreated other = (OrderDetailsAction.ProductReviewCreated) o;
            // Two instances are equal exactly when their product ids match.
            return productId == other.productId;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones. For example, productId 7
            // hashes to 7 and productId 4294967296 hashes to 1.
            return Long.hashCode(productId);
        }

        @Override
        public String toString() {
            return "ProductReviewCreated(productId=" + productId + ")";
        }
    }

    /**
     * Identifies the removed review by review id rather than by product id, unlike
     * ProductReviewCreated.
     */
    public static final class ProductReviewDeleted extends OrderDetailsAction {
        public final long reviewId;

        public ProductReviewDeleted(long reviewId) {
            super(null);
            this.reviewId = reviewId;
        }

        public final long getReviewId() {
            return reviewId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderDetailsAction.ProductReviewDeleted)) {
                return false;
            }
            OrderDetailsAction.ProductReviewDeleted other = (OrderDetailsAction.ProductReviewDeleted) o;
            // Equality is decided by the review id alone.
            return reviewId == other.reviewId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(reviewId);
        }

        @Override
        public String toString() {
            return "ProductReviewDeleted(reviewId=" + reviewId + ")";
        }
    }

    /**
     * Carries the whole updated ProductReview, so the receiver gets the new data without a
     * separate lookup.
     */
    public static final class ProductReviewUpdated extends OrderDetailsAction {
        public final ProductReview productReview;

        public ProductReviewUpdated(ProductReview productReview) {
            super(null);
            Intrinsics.checkNotNullParameter(productReview, "productReview");
            this.productReview = productReview;
        }

        public final ProductReview getProductReview() {
            return productReview;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderDetailsAction.ProductReviewUpdated)) {
                return false;
            }
            OrderDetailsAction.ProductReviewUpdated other = (OrderDetailsAction.ProductReviewUpdated) o;
            // Equality delegates to ProductReview.equals through the null-safe
            // Intrinsics.areEqual.
            if (!Intrinsics.areEqual(productReview, other.productReview)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return productReview.hashCode();
        }

        @Override
        public String toString() {
            return "ProductReviewUpdated(productReview=" + productReview + ")";
        }
    }
}

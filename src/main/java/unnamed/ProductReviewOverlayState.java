/*
 * Immutable state for the product review overlay: the review, an auth source, the overlay context
 * and two button-visibility flags. copy builds a new instance and null-checks the three object
 * fields. copyWithDefaults takes a bitmask that chooses which arguments are replaced by this
 * state's current values, so a caller can change only some fields. equals and hashCode cover all
 * five fields, and Companion.createDefault produces a starting state from a default review.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.product.review.domain.model.ProductReview;
import ua.midanor.b2c.feature.product.review.overlay.domain.model.ProductReviewOverlayContext;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;

public final class ProductReviewOverlayState {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    public final ProductReview coreProductReview;
    public final AuthSource authSource;
    public final ProductReviewOverlayContext context;
    public final boolean isShowActionButton;
    public final boolean isShowReviewListingButton;

    static {
        $stable = 8;
    }

    /**
     * Parameter names differ from the field names; the first null check is labelled with the field
     * name coreProductReview.
     */
    public ProductReviewOverlayState(ProductReview productReview, AuthSource authSource, ProductReviewOverlayContext context, boolean shouldShowActionButton, boolean shouldShowReviewListingButton) {
        Intrinsics.checkNotNullParameter(productReview, "coreProductReview");
        Intrinsics.checkNotNullParameter(authSource, "authSource");
        Intrinsics.checkNotNullParameter(context, "context");
        this.coreProductReview = productReview;
        this.authSource = authSource;
        this.context = context;
        this.isShowActionButton = shouldShowActionButton;
        this.isShowReviewListingButton = shouldShowReviewListingButton;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of defaultsMask each keep the matching field from state, in parameter
     * order. Example: mask 24 (8 | 16) keeps both button flags and takes the review, auth source
     * and context from the arguments. Mask 0 takes every argument, and mask 31 returns an equal
     * copy.
     */
    public static ProductReviewOverlayState copyWithDefaults(ProductReviewOverlayState state, ProductReview productReview, AuthSource authSource, ProductReviewOverlayContext context, boolean shouldShowActionButton, boolean shouldShowReviewListingButton, int defaultsMask, Object obj) {
        if ((defaultsMask & 1) != 0) {
            productReview = state.coreProductReview;
        }
        if ((defaultsMask & 2) != 0) {
            authSource = state.authSource;
        }
        if ((defaultsMask & 4) != 0) {
            context = state.context;
        }
        if ((defaultsMask & 8) != 0) {
            shouldShowActionButton = state.isShowActionButton;
        }
        if ((defaultsMask & 16) != 0) {
            shouldShowReviewListingButton = state.isShowReviewListingButton;
        }
        // Goes through copy, so the null checks still apply to every object field, whether it
        // comes from state or from the arguments.
        return state.copy(productReview, authSource, context, shouldShowActionButton, shouldShowReviewListingButton);
    }

    public final ProductReviewOverlayState copy(ProductReview coreProductReview, AuthSource authSource, ProductReviewOverlayContext context, boolean shouldShowActionButton, boolean shouldShowReviewListingButton) {
        Intrinsics.checkNotNullParameter(coreProductReview, "coreProductReview");
        Intrinsics.checkNotNullParameter(authSource, "authSource");
        Intrinsics.checkNotNullParameter(context, "context");
        return new ProductReviewOverlayState(coreProductReview, authSource, context, shouldShowActionButton, shouldShowReviewListingButton);
    }

    public final AuthSource getAuthSource() {
        return this.authSource;
    }

    public final ProductReviewOverlayContext getContext() {
        return this.context;
    }

    public final ProductReview getCoreProductReview() {
        return this.coreProductReview;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductReviewOverlayState)) {
            return false;
        }
        ProductReviewOverlayState state = (ProductReviewOverlayState) other;
        // Compares the review with Intrinsics.areEqual, authSource and context with ==, and the
        // two flags by value.
        return Intrinsics.areEqual(this.coreProductReview, state.coreProductReview) &&
               this.authSource == state.authSource &&
               this.context == state.context &&
               this.isShowActionButton == state.isShowActionButton &&
               this.isShowReviewListingButton == state.isShowReviewListingButton;
    }

    public final boolean isShowActionButton() {
        return this.isShowActionButton;
    }

    public final boolean isShowReviewListingButton() {
        return this.isShowReviewListingButton;
    }

    public int hashCode() {
        // Combines the same five fields as equals, in declaration order, with the usual 31
        // multiplier, so equal states hash alike.
        return (((((((this.coreProductReview.hashCode() * 31) + this.authSource.hashCode()) * 31) + this.context.hashCode()) * 31) +
                 Boolean.hashCode(this.isShowActionButton)) * 31) +
               Boolean.hashCode(this.isShowReviewListingButton);
    }

    public String toString() {
        ProductReview coreProductReview = this.coreProductReview;
        AuthSource authSource = this.authSource;
        ProductReviewOverlayContext context = this.context;
        boolean isShowActionButton = this.isShowActionButton;
        boolean isShowReviewListingButton = this.isShowReviewListingButton;
        return "ProductReviewOverlayState(coreProductReview=" + coreProductReview +
               ", authSource=" + authSource +
               ", context=" + context +
               ", isShowActionButton=" + isShowActionButton +
               ", isShowReviewListingButton=" + isShowReviewListingButton + ")";
    }

    public static final class Companion {
        /**
         * Takes a DefaultConstructorMarker argument and only forwards to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ProductReviewOverlayState createDefault() {
            // Builds the default review through ProductReviewFactory.createDefault from zero,
            // false and null arguments.
            ProductReview review = ProductReview.ProductReviewFactory.createDefault(ProductReview.factory, 0L, 0L, 0, null, null, null, null, null, null, null, null, false, 0, null, null, false, null, null, null, 524287, null);
            // Default overlay: PRODUCT_CARD auth source, FULL context, action button shown and
            // review listing button hidden.
            return new ProductReviewOverlayState(review, AuthSource.PRODUCT_CARD, ProductReviewOverlayContext.FULL, true, false);
        }

        public Companion() {
        }
    }
}

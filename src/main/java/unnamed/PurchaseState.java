/*
 * Abstract base with three nested final subclasses: BuyBox carries a payload, ProductReviewDetails
 * carries a review id and a button flag, and None carries no data. Each subclass defines value
 * equality, so two states with equal contents compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PurchaseState {
    public PurchaseState() {
    }

    /**
     * The marker argument is ignored. Subclasses call this constructor with null, and it only
     * delegates to the no-argument constructor.
     */
    public PurchaseState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class BuyBox extends PurchaseState {
        public final BuyBoxPayload payload;

        public BuyBox(BuyBoxPayload payload) {
            super(null);
            Intrinsics.k(payload, "payload");
            this.payload = payload;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BuyBox)) {
                return false;
            }
            BuyBox buyBox = (BuyBox) obj;
            // Equality and the hash depend only on payload, so two BuyBox states that wrap equal
            // payloads are interchangeable.
            return Intrinsics.areEqual(this.payload, buyBox.payload);
        }

        public final BuyBoxPayload getPayload() {
            return this.payload;
        }

        public int hashCode() {
            return this.payload.hashCode();
        }

        public String toString() {
            return "BuyBox(payload=" + this.payload + ")";
        }
    }

    public static final class ProductReviewDetails extends PurchaseState {
        public final long productReviewId;
        public final boolean showReviewListingButton;

        public ProductReviewDetails(long j, boolean z) {
            super(null);
            this.productReviewId = j;
            this.showReviewListingButton = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductReviewDetails)) {
                return false;
            }
            ProductReviewDetails productReviewDetails = (ProductReviewDetails) obj;
            // Both fields must match. The hash below combines them as 31 times the id hash plus
            // the flag hash.
            return this.productReviewId == productReviewDetails.productReviewId && this.showReviewListingButton == productReviewDetails.showReviewListingButton;
        }

        public final long getProductReviewId() {
            return this.productReviewId;
        }

        public int hashCode() {
            return (Long.hashCode(this.productReviewId) * 31) + Boolean.hashCode(this.showReviewListingButton);
        }

        public final boolean isShowReviewListingButton() {
            return this.showReviewListingButton;
        }

        public String toString() {
            return "ProductReviewDetails(productReviewId=" + this.productReviewId + ", isShowReviewListingButton=" + this.showReviewListingButton + ")";
        }
    }

    /**
     * Exposed through the instance field, but the constructor is public, so equals accepts any
     * None and hashCode returns a constant to keep separate instances equal.
     */
    public static final class None extends PurchaseState {
        public static final None instance = new None();

        public None() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof None;
        }

        public int hashCode() {
            return -431564924;
        }

        public String toString() {
            return "None";
        }
    }
}

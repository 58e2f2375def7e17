/*
 * Lists the actions the order-details screen can receive as subclasses of one abstract base.
 * Actions without data are classes with a shared INSTANCE and equality by type alone. Others carry
 * a product id, review id, receipt option id, payment token, cancellation reason, wrapped
 * OrderIntent, or a product-block event with its block type. For those, equals and hashCode
 * compare exactly those fields. Reference fields are checked against null in the constructor,
 * while primitive ids take any value, including zero or negatives.
 */
package ua.midanor.b2c.feature.order.details.mvi;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HorizontalProductBlock;
import unnamed.OrderIntent;

public abstract class OrderDetailsIntent {

    /**
     * Carries no data; since equals checks only the type, INSTANCE and any newly built
     * AuthorizationButtonClicked are interchangeable.
     */
    public static final class AuthorizationButtonClicked extends OrderDetailsIntent {

        public static final AuthorizationButtonClicked INSTANCE = new AuthorizationButtonClicked();

        public AuthorizationButtonClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof AuthorizationButtonClicked;
        }

        @Override
        public int hashCode() {
            // A constant shared by every instance, so equal objects always hash alike.
            return -651028575;
        }

        @Override
        public String toString() {
            return "AuthorizationButtonClicked";
        }
    }

    /**
     * Same stateless pattern; testing with equals or with instanceof gives the same answer for
     * these classes.
     */
    public static final class BackToPurchasesButtonClicked extends OrderDetailsIntent {

        public static final BackToPurchasesButtonClicked INSTANCE = new BackToPurchasesButtonClicked();

        public BackToPurchasesButtonClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof BackToPurchasesButtonClicked;
        }

        @Override
        public int hashCode() {
            return 1903149130;
        }

        @Override
        public String toString() {
            return "BackToPurchasesButtonClicked";
        }
    }

    /**
     * Stateless; toString returns only the class name, with no fields.
     */
    public static final class CompanyFavouriteButtonClicked extends OrderDetailsIntent {

        public static final CompanyFavouriteButtonClicked INSTANCE = new CompanyFavouriteButtonClicked();

        public CompanyFavouriteButtonClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CompanyFavouriteButtonClicked;
        }

        @Override
        public int hashCode() {
            return -454518236;
        }

        @Override
        public String toString() {
            return "CompanyFavouriteButtonClicked";
        }
    }

    /**
     * Stateless action; its hash constant differs from its siblings', though equality never relies
     * on that.
     */
    public static final class CompensationLabelClicked extends OrderDetailsIntent {

        public static final CompensationLabelClicked INSTANCE = new CompensationLabelClicked();

        public CompensationLabelClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CompensationLabelClicked;
        }

        @Override
        public int hashCode() {
            return 800965714;
        }

        @Override
        public String toString() {
            return "CompensationLabelClicked";
        }
    }

    /**
     * Stateless; equals returns false for null because instanceof is false for null.
     */
    public static final class CopyPaymentDetailsClicked extends OrderDetailsIntent {

        public static final CopyPaymentDetailsClicked INSTANCE = new CopyPaymentDetailsClicked();

        public CopyPaymentDetailsClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CopyPaymentDetailsClicked;
        }

        @Override
        public int hashCode() {
            return 522437393;
        }

        @Override
        public String toString() {
            return "CopyPaymentDetailsClicked";
        }
    }

    /**
     * The id is a primitive long with no range check, so 0 or negative values are stored
     * unchanged.
     */
    public static final class CreateProductReviewClicked extends OrderDetailsIntent {

        public final long productId;

        public CreateProductReviewClicked(long productId) {
            super(null);
            this.productId = productId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // True only for another CreateProductReviewClicked with the same id; an
            // OpenProductClicked with the same id is a different final class and never matches.
            return (other instanceof CreateProductReviewClicked) && this.productId == ((CreateProductReviewClicked) other).productId;
        }

        public final long getProductId() {
            return this.productId;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits: id 5 hashes to 5, while 4294967297
            // (2^32 + 1) hashes to 1 XOR 1 = 0.
            return Long.hashCode(this.productId);
        }

        @Override
        public String toString() {
            long productId = this.productId;
            return "CreateProductReviewClicked(productId=" + productId + ")";
        }
    }

    /**
     * Stateless; INSTANCE is created when the class is initialized.
     */
    public static final class GetReceiptClicked extends OrderDetailsIntent {

        public static final GetReceiptClicked INSTANCE = new GetReceiptClicked();

        public GetReceiptClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof GetReceiptClicked;
        }

        @Override
        public int hashCode() {
            return -1547332832;
        }

        @Override
        public String toString() {
            return "GetReceiptClicked";
        }
    }

    /**
     * Keeps an event from a horizontal product block together with that block's type, so a
     * receiver can tell blocks apart when their events are equal.
     */
    public static final class HorizontalProductBlockIntentWrapper extends OrderDetailsIntent {

        public final HorizontalProductBlock.BlockType blockType;

        public final ProductEvent intent;

        public HorizontalProductBlockIntentWrapper(HorizontalProductBlock.BlockType blockType, ProductEvent intent) {
            super(null);
            // Both arguments are checked before any assignment, so a null in either throws and no
            // wrapper is built.
            Intrinsics.checkNotNullParameter(blockType, "blockType");
            Intrinsics.checkNotNullParameter(intent, "intent");
            this.blockType = blockType;
            this.intent = intent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HorizontalProductBlockIntentWrapper)) {
                return false;
            }
            HorizontalProductBlockIntentWrapper horizontalProductBlockIntentWrapper = (HorizontalProductBlockIntentWrapper) other;
            // Block types are compared first; because of the && short-circuit, intents are
            // compared only when the block types match.
            return Intrinsics.areEqual(this.blockType, horizontalProductBlockIntentWrapper.blockType) && Intrinsics.areEqual(this.intent, horizontalProductBlockIntentWrapper.intent);
        }

        public final HorizontalProductBlock.BlockType getBlockType() {
            return this.blockType;
        }

        public final ProductEvent getIntent() {
            return this.intent;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with multiplier 31: block hash 2 and intent hash 3 give 2·31
            // + 3 = 65.
            return (this.blockType.hashCode() * 31) + this.intent.hashCode();
        }

        @Override
        public String toString() {
            HorizontalProductBlock.BlockType blockType = this.blockType;
            ProductEvent productEvent = this.intent;
            return "HorizontalProductBlockIntentWrapper(blockType=" + blockType + ", intent=" + productEvent + ")";
        }
    }

    /**
     * Stateless; differs from NativePaymentTokenReceived, which carries the token.
     */
    public static final class NativePaymentButtonClicked extends OrderDetailsIntent {

        public static final NativePaymentButtonClicked INSTANCE = new NativePaymentButtonClicked();

        public NativePaymentButtonClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NativePaymentButtonClicked;
        }

        @Override
        public int hashCode() {
            return -516880917;
        }

        @Override
        public String toString() {
            return "NativePaymentButtonClicked";
        }
    }

    /**
     * Carries a token string; only null is rejected, and its content and length are not checked.
     */
    public static final class NativePaymentTokenReceived extends OrderDetailsIntent {

        public final String token;

        public NativePaymentTokenReceived(String token) {
            super(null);
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof NativePaymentTokenReceived) && Intrinsics.areEqual(this.token, ((NativePaymentTokenReceived) other).token);
        }

        public final String getToken() {
            return this.token;
        }

        @Override
        public int hashCode() {
            // Uses String.hashCode, so equal token strings hash alike, matching the string
            // comparison in equals.
            return this.token.hashCode();
        }

        @Override
        public String toString() {
            String token = this.token;
            return "NativePaymentTokenReceived(token=" + token + ")";
        }
    }

    /**
     * Shares its shape with CreateProductReviewClicked, a long product id compared with ==, but is
     * its own type for equality.
     */
    public static final class OpenProductClicked extends OrderDetailsIntent {

        public final long productId;

        public OpenProductClicked(long productId) {
            super(null);
            this.productId = productId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OpenProductClicked) && this.productId == ((OpenProductClicked) other).productId;
        }

        public final long getProductId() {
            return this.productId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.productId);
        }

        @Override
        public String toString() {
            long productId = this.productId;
            return "OpenProductClicked(productId=" + productId + ")";
        }
    }

    /**
     * Wraps a non-null reason; String.equals makes the comparison case-sensitive, so two reasons
     * differing only in case give unequal intents.
     */
    public static final class OrderCancelled extends OrderDetailsIntent {

        public final String reason;

        public OrderCancelled(String reason) {
            super(null);
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OrderCancelled) && Intrinsics.areEqual(this.reason, ((OrderCancelled) other).reason);
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public int hashCode() {
            return this.reason.hashCode();
        }

        @Override
        public String toString() {
            String reason = this.reason;
            return "OrderCancelled(reason=" + reason + ")";
        }
    }

    public static final class OrderInteraction extends OrderDetailsIntent {

        /**
         * Copied from OrderIntent.TYPE once, when the class is initialized; as a static field it
         * is left out of equals, hashCode and toString.
         */
        public static final int intentType = OrderIntent.TYPE;

        /**
         * Equality and hash are delegated wholly to the wrapped OrderIntent.
         */
        public final OrderIntent orderIntent;

        public OrderInteraction(OrderIntent orderIntent) {
            super(null);
            Intrinsics.checkNotNullParameter(orderIntent, "orderIntent");
            this.orderIntent = orderIntent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OrderInteraction) && Intrinsics.areEqual(this.orderIntent, ((OrderInteraction) other).orderIntent);
        }

        public final OrderIntent getOrderIntent() {
            return this.orderIntent;
        }

        @Override
        public int hashCode() {
            return this.orderIntent.hashCode();
        }

        @Override
        public String toString() {
            OrderIntent orderIntent = this.orderIntent;
            return "OrderInteraction(orderIntent=" + orderIntent + ")";
        }
    }

    /**
     * Stateless; carries no expanded or collapsed value, only the click itself.
     */
    public static final class ProductsExpansionButtonClicked extends OrderDetailsIntent {

        public static final ProductsExpansionButtonClicked INSTANCE = new ProductsExpansionButtonClicked();

        public ProductsExpansionButtonClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ProductsExpansionButtonClicked;
        }

        @Override
        public int hashCode() {
            return -777757409;
        }

        @Override
        public String toString() {
            return "ProductsExpansionButtonClicked";
        }
    }

    /**
     * Stateless action, equal by type alone.
     */
    public static final class PromPayEmailClicked extends OrderDetailsIntent {

        public static final PromPayEmailClicked INSTANCE = new PromPayEmailClicked();

        public PromPayEmailClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof PromPayEmailClicked;
        }

        @Override
        public int hashCode() {
            return -138208562;
        }

        @Override
        public String toString() {
            return "PromPayEmailClicked";
        }
    }

    /**
     * Stateless; unlike ReceiptChoiceOptionClicked it carries no option id.
     */
    public static final class ReceiptChoiceDownloadClicked extends OrderDetailsIntent {

        public static final ReceiptChoiceDownloadClicked INSTANCE = new ReceiptChoiceDownloadClicked();

        public ReceiptChoiceDownloadClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ReceiptChoiceDownloadClicked;
        }

        @Override
        public int hashCode() {
            return -723561205;
        }

        @Override
        public String toString() {
            return "ReceiptChoiceDownloadClicked";
        }
    }

    /**
     * The option id is a primitive int with no range check.
     */
    public static final class ReceiptChoiceOptionClicked extends OrderDetailsIntent {

        public final int id;

        public ReceiptChoiceOptionClicked(int id) {
            super(null);
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ReceiptChoiceOptionClicked) && this.id == ((ReceiptChoiceOptionClicked) other).id;
        }

        public final int getId() {
            return this.id;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value unchanged, so id 7 hashes to 7.
            return Integer.hashCode(this.id);
        }

        @Override
        public String toString() {
            return "ReceiptChoiceOptionClicked(id=" + this.id + ")";
        }
    }

    public static final class RegistrationButtonClicked extends OrderDetailsIntent {

        public static final RegistrationButtonClicked INSTANCE = new RegistrationButtonClicked();

        public RegistrationButtonClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof RegistrationButtonClicked;
        }

        @Override
        public int hashCode() {
            return 1640027319;
        }

        @Override
        public String toString() {
            return "RegistrationButtonClicked";
        }
    }

    /**
     * Stateless; any two instances compare equal, so equal-based de-duplication treats repeated
     * reload clicks as the same value.
     */
    public static final class ReloadOrderClicked extends OrderDetailsIntent {

        public static final ReloadOrderClicked INSTANCE = new ReloadOrderClicked();

        public ReloadOrderClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ReloadOrderClicked;
        }

        @Override
        public int hashCode() {
            return -574418633;
        }

        @Override
        public String toString() {
            return "ReloadOrderClicked";
        }
    }

    /**
     * Stateless action, equal by type alone.
     */
    public static final class RozetkaPaySupportBotClicked extends OrderDetailsIntent {

        public static final RozetkaPaySupportBotClicked INSTANCE = new RozetkaPaySupportBotClicked();

        public RozetkaPaySupportBotClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof RozetkaPaySupportBotClicked;
        }

        @Override
        public int hashCode() {
            return 2084539428;
        }

        @Override
        public String toString() {
            return "RozetkaPaySupportBotClicked";
        }
    }

    /**
     * Stateless; its fixed hash keeps hashCode consistent with equals.
     */
    public static final class ShipmentStatusClicked extends OrderDetailsIntent {

        public static final ShipmentStatusClicked INSTANCE = new ShipmentStatusClicked();

        public ShipmentStatusClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ShipmentStatusClicked;
        }

        @Override
        public int hashCode() {
            return 1124460086;
        }

        @Override
        public String toString() {
            return "ShipmentStatusClicked";
        }
    }

    /**
     * Holds a review id rather than a product id; the value is a long with no range check, and
     * equality needs the same class.
     */
    public static final class ShowProductReviewClicked extends OrderDetailsIntent {

        public final long reviewId;

        public ShowProductReviewClicked(long reviewId) {
            super(null);
            this.reviewId = reviewId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ShowProductReviewClicked) && this.reviewId == ((ShowProductReviewClicked) other).reviewId;
        }

        public final long getReviewId() {
            return this.reviewId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.reviewId);
        }

        @Override
        public String toString() {
            long reviewId = this.reviewId;
            return "ShowProductReviewClicked(reviewId=" + reviewId + ")";
        }
    }

    /**
     * Stateless action with a shared INSTANCE.
     */
    public static final class SubscriptionBannerClicked extends OrderDetailsIntent {

        public static final SubscriptionBannerClicked INSTANCE = new SubscriptionBannerClicked();

        public SubscriptionBannerClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof SubscriptionBannerClicked;
        }

        @Override
        public int hashCode() {
            return 686408089;
        }

        @Override
        public String toString() {
            return "SubscriptionBannerClicked";
        }
    }

    /**
     * Stateless; the last subclass of this base, following the same type-only equality.
     */
    public static final class TotalRowHintClicked extends OrderDetailsIntent {

        public static final TotalRowHintClicked INSTANCE = new TotalRowHintClicked();

        public TotalRowHintClicked() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof TotalRowHintClicked;
        }

        @Override
        public int hashCode() {
            return -362542491;
        }

        @Override
        public String toString() {
            return "TotalRowHintClicked";
        }
    }

    public OrderDetailsIntent() {
    }

    /**
     * Every subclass constructor passes null here; the argument is ignored and the no-argument
     * constructor runs.
     */
    public OrderDetailsIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

/*
 * Represents what the order-details screen can show as three subclasses of one abstract base:
 * loading, failure, or loaded content. Loading carries nothing, and every Loading equals every
 * other. Error wraps a non-null OrderDetailsError. Data holds a non-null order, a feed flag and an
 * optional product block. Data and Error compare and hash by their fields, so two states built
 * from equal parts are equal. Data is never changed in place; copy and copy$default build a new
 * instance, taking any field not being replaced from an existing one.
 */
package ua.midanor.b2c.feature.order.details.mvi;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.order.details.domain.model.OrderDetailsDomainModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HorizontalProductBlock;

public abstract class OrderDetailsDataState {

    /**
     * Loaded content; order must be non-null while the accessories block may be null, and equals,
     * hashCode and toString all handle that null.
     */
    public static final class Data extends OrderDetailsDataState {

        public final OrderDetailsDomainModel order;
        public final boolean recommendedFeedEnabled;

        /**
         * Nullable: hashCode counts a null block as 0, and equals compares it null-safely, so two
         * Data with null blocks can still be equal.
         */
        public final HorizontalProductBlock productsAccessoriesBlock;

        public Data(OrderDetailsDomainModel order, boolean recommendedFeedEnabled, HorizontalProductBlock productsAccessoriesBlock) {
            // Passing null selects the base constructor that takes a marker; that constructor
            // ignores its argument and delegates to the no-argument one.
            super(null);
            // A null order throws here, before any field is assigned, so no Data with a null order
            // can exist.
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
            this.recommendedFeedEnabled = recommendedFeedEnabled;
            this.productsAccessoriesBlock = productsAccessoriesBlock;
        }

        /**
         * Each mask bit keeps one current field in place of the passed argument: 1 keeps order, 2
         * keeps the flag, 4 keeps the block. Example: mask 5 (1|4) with flag false yields a copy
         * with this order and block and the flag set to false.
         */
        public static Data copy$default(
                Data data,
                OrderDetailsDomainModel orderDetailsDomainModel,
                boolean recommendedFeedEnabled,
                HorizontalProductBlock horizontalProductBlock,
                int mask,
                Object unused) {
            if ((mask & 1) != 0) {
                orderDetailsDomainModel = data.order;
            }
            if ((mask & 2) != 0) {
                recommendedFeedEnabled = data.recommendedFeedEnabled;
            }
            if ((mask & 4) != 0) {
                horizontalProductBlock = data.productsAccessoriesBlock;
            }
            // Delegating to copy runs the order null check again on the chosen value.
            return data.copy(orderDetailsDomainModel, recommendedFeedEnabled, horizontalProductBlock);
        }

        /**
         * Returns a new instance and leaves the receiver as it was.
         */
        public final Data copy(OrderDetailsDomainModel order, boolean recommendedFeedEnabled, HorizontalProductBlock productsAccessoriesBlock) {
            Intrinsics.checkNotNullParameter(order, "order");
            return new Data(order, recommendedFeedEnabled, productsAccessoriesBlock);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            // Compares order first, then the flag, then the block; the first mismatch ends the
            // comparison.
            if (!Intrinsics.areEqual(this.order, data.order)) {
                return false;
            }
            return this.recommendedFeedEnabled == data.recommendedFeedEnabled && Intrinsics.areEqual(this.productsAccessoriesBlock, data.productsAccessoriesBlock);
        }

        public final OrderDetailsDomainModel getOrder() {
            return this.order;
        }

        public final HorizontalProductBlock getProductsAccessoriesBlock() {
            return this.productsAccessoriesBlock;
        }

        @Override
        public int hashCode() {
            // Combines fields with multiplier 31 in the same order as equals, wrapping on int
            // overflow. Example: order hash 1, flag false (Boolean.hashCode gives 1237), null
            // block gives (1·31 + 1237)·31 + 0 = 39308.
            int hashCode = ((this.order.hashCode() * 31) + Boolean.hashCode(this.recommendedFeedEnabled)) * 31;
            HorizontalProductBlock horizontalProductBlock = this.productsAccessoriesBlock;
            return hashCode + (horizontalProductBlock == null ? 0 : horizontalProductBlock.hashCode());
        }

        public final boolean isRecommendedFeedEnabled() {
            return this.recommendedFeedEnabled;
        }

        @Override
        public String toString() {
            OrderDetailsDomainModel orderDetailsDomainModel = this.order;
            boolean recommendedFeedEnabled = this.recommendedFeedEnabled;
            HorizontalProductBlock horizontalProductBlock = this.productsAccessoriesBlock;
            return "Data(order=" + orderDetailsDomainModel + ", isRecommendedFeedEnabled=" + recommendedFeedEnabled + ", productsAccessoriesBlock=" + horizontalProductBlock + ")";
        }

        /**
         * Mask bit 4 replaces the passed block with null, so mask 4 builds Data without a block
         * whatever was passed. No other bit is read.
         */
        public Data(OrderDetailsDomainModel orderDetailsDomainModel, boolean recommendedFeedEnabled, HorizontalProductBlock horizontalProductBlock, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(orderDetailsDomainModel, recommendedFeedEnabled, (mask & 4) != 0 ? null : horizontalProductBlock);
        }
    }

    /**
     * Failure state; equality and hash come only from the wrapped error.
     */
    public static final class Error extends OrderDetailsDataState {

        public final OrderDetailsError error;

        public Error(OrderDetailsError error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Error) && Intrinsics.areEqual(this.error, ((Error) other).error);
        }

        public final OrderDetailsError getError() {
            return this.error;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            OrderDetailsError orderDetailsError = this.error;
            return "Error(error=" + orderDetailsError + ")";
        }
    }

    public static final class Loading extends OrderDetailsDataState {

        /**
         * Shared value, but the constructor is public; since equals checks only the type,
         * separately built instances still compare equal to it.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Loading;
        }

        @Override
        public int hashCode() {
            // The same constant for every Loading, which matches the type-only equals.
            return 587016072;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public OrderDetailsDataState() {
    }

    /**
     * Subclasses reach this through super(null); the argument is never read.
     */
    public OrderDetailsDataState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

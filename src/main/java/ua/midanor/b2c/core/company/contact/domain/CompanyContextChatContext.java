/*
 * Defines the Parcelable chat contexts a caller can pass: no context, an order id or a product id.
 * Each variant writes itself to a Parcel and is rebuilt by its own static CREATOR, which must read
 * back exactly what writeToParcel wrote, in the same order. Order and Product each carry one long
 * and compare by it alone. NoContext is a singleton whose creator always hands back the shared
 * instance.
 */
package ua.midanor.b2c.core.company.contact.domain;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


/**
 * Adds no methods beyond Parcelable, so callers tell the variants apart by type, for example with
 * instanceof on the nested classes.
 */
public interface CompanyContextChatContext extends Parcelable {

    final class NoContext implements CompanyContextChatContext {
        /**
         * The only instance, since the constructor is private; createFromParcel also returns it,
         * so identity checks against INSTANCE still hold after a parcel round trip.
         */
        public static final NoContext INSTANCE = new NoContext();
        public static final Parcelable.Creator<NoContext> CREATOR = new NoContextCreator();

        private NoContext() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NoContext)) return false;
            // Any other NoContext is equal, which only matters if a second instance is ever made
            // by reflection or serialization.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every NoContext hashes alike, in line with equals treating all of
            // them as equal.
            return -550946750;
        }

        @Override
        public String toString() {
            return "NoContext";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes one placeholder int so this variant still occupies the parcel; the creator
            // reads and discards it.
            dest.writeInt(1);
        }

        public static final class NoContextCreator implements Parcelable.Creator<NoContext> {
            @Override
            public final NoContext createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int so the parcel position stays in step with whatever
                // is read after it; the value itself is not checked.
                parcel.readInt();
                return NoContext.INSTANCE;
            }

            @Override
            public final NoContext[] newArray(int size) {
                return new NoContext[size];
            }
        }
    }

    final class Order implements CompanyContextChatContext {
        public static final Parcelable.Creator<Order> CREATOR = new OrderCreator();
        /**
         * The order id is the whole identity of this context: Order(5) equals any other Order(5).
         */
        public final long orderId;

        public Order(long orderId) {
            this.orderId = orderId;
        }

        public final long getOrderId() {
            return orderId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Order)) return false;
            Order that = (Order) o;
            return orderId == that.orderId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(orderId);
        }

        @Override
        public String toString() {
            return "Order(orderId=" + orderId + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Only the id is written, as a single long, and OrderCreator reads exactly one long
            // back, so the two sides must change together.
            dest.writeLong(orderId);
        }

        public static final class OrderCreator implements Parcelable.Creator<Order> {
            @Override
            public final Order createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A parcel holding 42L yields new Order(42).
                return new Order(parcel.readLong());
            }

            @Override
            public final Order[] newArray(int size) {
                return new Order[size];
            }
        }
    }

    final class Product implements CompanyContextChatContext {
        public static final Parcelable.Creator<Product> CREATOR = new ProductCreator();
        /**
         * The product id is the only state, used by equals, hashCode and the parcel format alike.
         */
        public final long productId;

        public Product(long productId) {
            this.productId = productId;
        }

        public final long getProductId() {
            return productId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Product)) return false;
            Product that = (Product) o;
            return productId == that.productId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(productId);
        }

        @Override
        public String toString() {
            return "Product(productId=" + productId + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Mirrors Order: one long out here, one readLong in ProductCreator.
            dest.writeLong(productId);
        }

        public static final class ProductCreator implements Parcelable.Creator<Product> {
            @Override
            public final Product createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Product(parcel.readLong());
            }

            @Override
            public final Product[] newArray(int size) {
                return new Product[size];
            }
        }
    }
}

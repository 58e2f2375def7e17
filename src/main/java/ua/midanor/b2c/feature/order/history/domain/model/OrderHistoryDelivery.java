/*
 * Describes the delivery attached to a past order and moves it across Android parcels. The
 * constructor requires a postal type and a name, and lets declarationId, price and promotion be
 * null. writeToParcel lays out id, postal type, name, declaration id, a flagged price and the
 * promotion in that order. The nested creator reads them back inside a single constructor call;
 * Java evaluates the arguments left to right, so the argument order is the read order. equals and
 * hashCode go over all six values, treating two nulls as equal and hashing a null as 0.
 */
package ua.midanor.b2c.feature.order.history.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.OrderPromotion;
import ua.midanor.b2c.core.delivery.PostalType;


public final class OrderHistoryDelivery implements Parcelable {

    public static final int $stable = 8;
    public static final Parcelable.Creator<OrderHistoryDelivery> CREATOR = new OrderHistoryDeliveryParcelCreator();
    public final int id;
    public final PostalType postalType;
    public final String name;
    public final String declarationId;
    /**
     * Boxed so that a missing price can be told apart from a price of 0.0; the parcel writes a
     * presence flag before it.
     */
    public final Double price;
    public final OrderPromotion promotion;

    public static final class OrderHistoryDeliveryParcelCreator implements Parcelable.Creator<OrderHistoryDelivery> {
        /**
         * Each parcel read inside the constructor call runs in argument order, which must stay
         * matched to writeToParcel. Swapping two arguments of the same type, such as name and
         * declarationId, would still compile but would put the values in the wrong fields. The
         * price flag is read mid-list, and the double is read only when that flag is nonzero.
         */
        @Override
        public OrderHistoryDelivery createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new OrderHistoryDelivery(parcel.readInt(), (PostalType) parcel.readParcelable(OrderHistoryDelivery.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), (OrderPromotion) parcel.readParcelable(OrderHistoryDelivery.class.getClassLoader()));
        }

        @Override
        public OrderHistoryDelivery[] newArray(int size) {
            return new OrderHistoryDelivery[size];
        }
    }

    public OrderHistoryDelivery(int id, PostalType postalType, String name, String declarationId, Double price, OrderPromotion promotion) {
        // A parcel whose name slot holds null therefore fails here rather than producing a
        // delivery without a name.
        Intrinsics.checkNotNullParameter(postalType, "postalType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.postalType = postalType;
        this.name = name;
        this.declarationId = declarationId;
        this.price = price;
        this.promotion = promotion;
    }

    public final String getDeclarationId() {
        return this.declarationId;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public PostalType getPostalType() {
        return this.postalType;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final OrderPromotion getPromotion() {
        return this.promotion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderHistoryDelivery)) {
            return false;
        }
        OrderHistoryDelivery orderHistoryDelivery = (OrderHistoryDelivery) obj;
        if (this.id != orderHistoryDelivery.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalType, orderHistoryDelivery.postalType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, orderHistoryDelivery.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.declarationId, orderHistoryDelivery.declarationId)) {
            return false;
        }
        // Goes through Double.equals, which compares bit patterns, so prices of 0.0 and -0.0
        // differ while two NaN prices count as equal.
        if (!Intrinsics.areEqual((Object) this.price, (Object) orderHistoryDelivery.price)) {
            return false;
        }
        return Intrinsics.areEqual(this.promotion, orderHistoryDelivery.promotion);
    }

    @Override
    public int hashCode() {
        // Folds the three non-null values first, multiplying the running total by 31 before each
        // new value. Each later nullable value adds 0 when absent. With declarationId, price and
        // promotion all null, the result is just ((id*31+postalType)*31+name) multiplied by 31
        // three more times.
        int result = ((Integer.hashCode(this.id) * 31 + this.postalType.hashCode()) * 31 + this.name.hashCode()) * 31;
        String declarationId = this.declarationId;
        int promotionHash = 0;
        int declarationHash = (result + (declarationId == null ? 0 : declarationId.hashCode())) * 31;
        Double price = this.price;
        int priceHash = (declarationHash + (price == null ? 0 : price.hashCode())) * 31;
        OrderPromotion orderPromotion = this.promotion;
        if (orderPromotion != null) {
            promotionHash = orderPromotion.hashCode();
        }
        return priceHash + promotionHash;
    }

    @Override
    public String toString() {
        int id = this.id;
        PostalType postalType = this.postalType;
        String name = this.name;
        String declarationId = this.declarationId;
        Double price = this.price;
        OrderPromotion orderPromotion = this.promotion;
        return "OrderHistoryDelivery(id=" + id + ", postalType=" + postalType + ", name=" + name + ", declarationId=" + declarationId + ", price=" + price + ", promotion=" + orderPromotion + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeInt(this.id);
        // writeParcelable also writes the class name, which lets readParcelable find the matching
        // creator through this class's loader.
        out.writeParcelable(this.postalType, flags);
        out.writeString(this.name);
        out.writeString(this.declarationId);
        Double price = this.price;
        // A leading 0/1 flag marks whether a price follows
        if (price == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(price.doubleValue());
        }
        // writeParcelable accepts null and readParcelable then returns null, so the promotion
        // needs no separate presence flag, unlike the price.
        out.writeParcelable(this.promotion, flags);
    }
}

/*
 * Holds one delivery option of an order (numeric id, postal type, name, optional declaration id,
 * optional price and optional promotion) as an immutable value that can be passed through an
 * Android Parcel. writeToParcel and Creator.createFromParcel must stay in step. Both walk the
 * fields in the same order and use the same presence-flag encoding for the nullable price, so
 * adding or reordering a field means changing both. equals, hashCode and toString cover all six
 * fields.
 */
package ua.midanor.b2c.component.order.domain.model.exception;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.OrderPromotion;
import ua.midanor.b2c.core.delivery.PostalType;


public final class OrderBaseDelivery implements Parcelable {
    public static final int $stable = PostalType.$stable;
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<OrderBaseDelivery> CREATOR = new Creator();
    public final int id;
    public final PostalType postalType;
    public final String name;
    public final String declarationId;
    public final Double price;
    public final OrderPromotion promotion;

    public static final class Creator implements Parcelable.Creator<OrderBaseDelivery> {
        @Override
        public final OrderBaseDelivery createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: id, postalType, name,
            // declarationId, an int flag (0 means a null price, anything else is followed by the
            // double), then promotion. Both parcelables are loaded with this class's class loader.
            return new OrderBaseDelivery(
                    parcel.readInt(),
                    (PostalType) parcel.readParcelable(OrderBaseDelivery.class.getClassLoader()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    (OrderPromotion) parcel.readParcelable(OrderBaseDelivery.class.getClassLoader())
            );
        }

        @Override
        public final OrderBaseDelivery[] newArray(int size) {
            return new OrderBaseDelivery[size];
        }
    }

    public OrderBaseDelivery(int id, PostalType postalType, String name, String declarationId, Double price, OrderPromotion promotion) {
        // Only postalType and name are checked, so declarationId, price and promotion may be null;
        // equals, hashCode and the parcel code all handle those nulls.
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

    public final String getName() {
        return this.name;
    }

    public final PostalType getPostalType() {
        return this.postalType;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final OrderPromotion getPromotion() {
        return this.promotion;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This write order is the contract createFromParcel reads back; a mismatch shifts every
        // later field.
        dest.writeInt(this.id);
        dest.writeParcelable(this.postalType, flags);
        dest.writeString(this.name);
        dest.writeString(this.declarationId);
        Double d = this.price;
        // Nullable price: a presence flag precedes the value
        if (d == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(d);
        }
        // A null promotion is written through writeParcelable as well, and readParcelable returns
        // it as null on the other side.
        dest.writeParcelable(this.promotion, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderBaseDelivery)) {
            return false;
        }
        OrderBaseDelivery orderBaseDelivery = (OrderBaseDelivery) other;
        if (this.id != orderBaseDelivery.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalType, orderBaseDelivery.postalType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, orderBaseDelivery.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.declarationId, orderBaseDelivery.declarationId)) {
            return false;
        }
        // price is compared as a boxed Double, so two null prices are equal and a null price never
        // equals a present one.
        if (!Intrinsics.areEqual((Object) this.price, (Object) orderBaseDelivery.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotion, orderBaseDelivery.promotion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and each null field adds 0.
        // With declarationId, price and promotion all null, the result is h*31*31*31, where h =
        // (id hash*31 + postalType hash)*31 + name hash.
        int hashCode = ((((Integer.hashCode(this.id) * 31) + this.postalType.hashCode()) * 31) + this.name.hashCode()) * 31;
        String str = this.declarationId;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Double d = this.price;
        int hashCode3 = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        OrderPromotion orderPromotion = this.promotion;
        if (orderPromotion != null) {
            i = orderPromotion.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        int i = this.id;
        PostalType postalType2 = this.postalType;
        String str = this.name;
        String str2 = this.declarationId;
        Double d = this.price;
        OrderPromotion orderPromotion = this.promotion;
        return "OrderBaseDelivery(id=" + i + ", postalType=" + postalType2 + ", name=" + str + ", declarationId=" + str2 + ", price=" + d + ", promotion=" + orderPromotion + ")";
    }
}

/*
 * Carries one delivery's data as an immutable Parcelable value: a numeric id, a postal type, a
 * name, and optional declaration id, type label, address, price, promotion, banner text and
 * shipment history. The constructor refuses null only for postalType and name; every other
 * reference field may be null, and hashCode relies on that split. writeToParcel writes the fields
 * in constructor-parameter order and ParcelCreator reads them back in that same order straight
 * into the constructor, so the two lists must change together. equals and hashCode both use all
 * ten fields.
 */
package ua.midanor.b2c.feature.order.details.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.OrderPromotion;
import ua.midanor.b2c.component.order.domain.model.ShipmentHistory;
import ua.midanor.b2c.core.delivery.PostalType;


public final class OrderDetailsDelivery implements Parcelable {

    /**
     * Fields are declared in a different order from the constructor parameters; equals, hashCode,
     * toString and the parcel format all follow the constructor order.
     */
    public final int id;
    public final String address;
    public final String declarationId;
    public final String deliveryTypeLabel;
    public final String name;
    public final PostalType postalType;
    public final Double price;
    public final OrderPromotion promotion;
    public final ShipmentHistory shipmentHistory;
    public final String uiBannerText;

    public OrderDetailsDelivery(int id, PostalType postalType, String name, String declarationId, String deliveryTypeLabel, String address, Double price, OrderPromotion promotion, String uiBannerText, ShipmentHistory shipmentHistory) {
        // These checks throw before any field is set, and they also run for objects rebuilt from a
        // Parcel, since ParcelCreator goes through this constructor.
        Intrinsics.checkNotNullParameter(postalType, "postalType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.postalType = postalType;
        this.name = name;
        this.declarationId = declarationId;
        this.deliveryTypeLabel = deliveryTypeLabel;
        this.address = address;
        this.price = price;
        this.promotion = promotion;
        this.uiBannerText = uiBannerText;
        this.shipmentHistory = shipmentHistory;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getDeclarationId() {
        return this.declarationId;
    }

    public final String getDeliveryTypeLabel() {
        return this.deliveryTypeLabel;
    }

    public final int getId() {
        return this.id;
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

    public final ShipmentHistory getShipmentHistory() {
        return this.shipmentHistory;
    }

    public final String getUiBannerText() {
        return this.uiBannerText;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailsDelivery)) {
            return false;
        }
        OrderDetailsDelivery orderDetailsDelivery = (OrderDetailsDelivery) obj;
        if (this.id != orderDetailsDelivery.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalType, orderDetailsDelivery.postalType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, orderDetailsDelivery.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.declarationId, orderDetailsDelivery.declarationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryTypeLabel, orderDetailsDelivery.deliveryTypeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, orderDetailsDelivery.address)) {
            return false;
        }
        // Boxed comparison uses Double.equals, so NaN equals NaN while 0.0 and -0.0 differ, unlike
        // a primitive == check.
        if (!Intrinsics.areEqual((Object) this.price, (Object) orderDetailsDelivery.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotion, orderDetailsDelivery.promotion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiBannerText, orderDetailsDelivery.uiBannerText)) {
            return false;
        }
        return Intrinsics.areEqual(this.shipmentHistory, orderDetailsDelivery.shipmentHistory);
    }

    @Override
    public int hashCode() {
        // postalType and name are hashed without a null check because the constructor refuses null
        // for both; each optional field below adds 0 when null, and every step multiplies by 31.
        int hashCode = ((((Integer.hashCode(this.id) * 31) + this.postalType.hashCode()) * 31) + this.name.hashCode()) * 31;
        String declaration = this.declarationId;
        int hashCode2 = (hashCode + (declaration == null ? 0 : declaration.hashCode())) * 31;
        String typeLabel = this.deliveryTypeLabel;
        int hashCode3 = (hashCode2 + (typeLabel == null ? 0 : typeLabel.hashCode())) * 31;
        String addressText = this.address;
        int hashCode4 = (hashCode3 + (addressText == null ? 0 : addressText.hashCode())) * 31;
        Double priceValue = this.price;
        int hashCode5 = (hashCode4 + (priceValue == null ? 0 : priceValue.hashCode())) * 31;
        OrderPromotion orderPromotion = this.promotion;
        int hashCode6 = (hashCode5 + (orderPromotion == null ? 0 : orderPromotion.hashCode())) * 31;
        String bannerText = this.uiBannerText;
        int hashCode7 = (hashCode6 + (bannerText == null ? 0 : bannerText.hashCode())) * 31;
        ShipmentHistory history = this.shipmentHistory;
        return hashCode7 + (history != null ? history.hashCode() : 0);
    }

    @Override
    public String toString() {
        int deliveryId = this.id;
        PostalType type = this.postalType;
        String deliveryName = this.name;
        String declaration = this.declarationId;
        String typeLabel = this.deliveryTypeLabel;
        String addressText = this.address;
        Double priceValue = this.price;
        OrderPromotion orderPromotion = this.promotion;
        String bannerText = this.uiBannerText;
        ShipmentHistory history = this.shipmentHistory;
        return "OrderDetailsDelivery(id=" + deliveryId + ", postalType=" + type + ", name=" + deliveryName + ", declarationId=" + declaration + ", deliveryTypeLabel=" + typeLabel + ", address=" + addressText + ", price=" + priceValue + ", promotion=" + orderPromotion + ", uiBannerText=" + bannerText + ", shipmentHistory=" + history + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        // writeParcelable also accepts null and readParcelable then returns null, which is why
        // promotion and shipmentHistory need no presence flag of their own.
        parcel.writeParcelable(this.postalType, flags);
        parcel.writeString(this.name);
        parcel.writeString(this.declarationId);
        parcel.writeString(this.deliveryTypeLabel);
        parcel.writeString(this.address);
        Double priceValue = this.price;
        // A primitive double cannot hold null, so price gets a presence int: null writes only 0,
        // while 12.5 writes 1 and then 12.5.
        if (priceValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(priceValue.doubleValue());
        }
        parcel.writeParcelable(this.promotion, flags);
        parcel.writeString(this.uiBannerText);
        parcel.writeParcelable(this.shipmentHistory, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator<OrderDetailsDelivery> {
        public ParcelCreator() {
        }

        @Override
        public final OrderDetailsDelivery createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order; the class loader of
            // this class resolves the parcelable types, and a null postalType or name read back
            // makes the constructor check throw.
            return new OrderDetailsDelivery(parcel.readInt(), (PostalType) parcel.readParcelable(OrderDetailsDelivery.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), (OrderPromotion) parcel.readParcelable(OrderDetailsDelivery.class.getClassLoader()), parcel.readString(), (ShipmentHistory) parcel.readParcelable(OrderDetailsDelivery.class.getClassLoader()));
        }

        @Override
        public final OrderDetailsDelivery[] newArray(int size) {
            return new OrderDetailsDelivery[size];
        }
    }

    /**
     * Android finds the static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<OrderDetailsDelivery> CREATOR = new ParcelCreator();
    public static final int $stable = 8;
}

/*
 * Holds one payment entry of an order history record: ids and display texts, three feature flags,
 * an optional pay-in-parts status and a nested native payment config. equals, hashCode and
 * toString use all twelve fields. writeToParcel and PaymentModelCreator.createFromParcel carry the
 * object across an Android Parcel. Both must handle fields in the same order, with the same int
 * marker before each nullable Integer and enum, or every later field is read from the wrong
 * position.
 */
package ua.midanor.b2c.feature.order.history.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.order.domain.model.OrderPaymentType;
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus;
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig;


public final class OrderHistoryPaymentDomainModel implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel; it hands the
     * work to PaymentModelCreator.
     */
    public static final Parcelable.Creator<OrderHistoryPaymentDomainModel> CREATOR = new PaymentModelCreator();
    /**
     * Joins the $stable values of the two nested model types with bitwise OR, so a bit set in
     * either one stays set here.
     */
    public static final int $stable = NativePaymentConfig.$stable | OrderPaymentType.$stable;
    public final String descriptionText;
    public final Integer id;
    public final boolean isDeliveryPaymentNeeded;
    public final boolean isEvoPayNeeded;
    public final boolean isPayPartsNeeded;
    public final String name;
    public final NativePaymentConfig nativePaymentConfig;
    public final String notice;
    public final PaymentInPartsStatus payPartsStatus;
    public final String paymentButtonText;
    public final String rawType;
    /**
     * type holds the parsed payment kind and rawType keeps the string form beside it; either may
     * be null.
     */
    public final OrderPaymentType type;

    public OrderHistoryPaymentDomainModel(Integer id, String name, OrderPaymentType type, String rawType, String descriptionText, String notice, boolean isEvoPayNeeded, boolean isPayPartsNeeded, boolean isDeliveryPaymentNeeded, PaymentInPartsStatus payPartsStatus, String paymentButtonText, NativePaymentConfig nativePaymentConfig) {
        // paymentButtonText is the only parameter checked for null; every other reference field
        // may be null. hashCode relies on this check when it calls paymentButtonText.hashCode()
        // without a guard.
        Intrinsics.checkNotNullParameter(paymentButtonText, "paymentButtonText");
        this.id = id;
        this.name = name;
        this.type = type;
        this.rawType = rawType;
        this.descriptionText = descriptionText;
        this.notice = notice;
        this.isEvoPayNeeded = isEvoPayNeeded;
        this.isPayPartsNeeded = isPayPartsNeeded;
        this.isDeliveryPaymentNeeded = isDeliveryPaymentNeeded;
        this.payPartsStatus = payPartsStatus;
        this.paymentButtonText = paymentButtonText;
        this.nativePaymentConfig = nativePaymentConfig;
    }

    public final String getDescriptionText() {
        return this.descriptionText;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final NativePaymentConfig getNativePaymentConfig() {
        return this.nativePaymentConfig;
    }

    public final String getNotice() {
        return this.notice;
    }

    public final PaymentInPartsStatus getPayPartsStatus() {
        return this.payPartsStatus;
    }

    public final String getPaymentButtonText() {
        return this.paymentButtonText;
    }

    public final String getRawType() {
        return this.rawType;
    }

    public final OrderPaymentType getType() {
        return this.type;
    }

    public final boolean isDeliveryPaymentNeeded() {
        return this.isDeliveryPaymentNeeded;
    }

    public final boolean isEvoPayNeeded() {
        return this.isEvoPayNeeded;
    }

    public final boolean isPayPartsNeeded() {
        return this.isPayPartsNeeded;
    }

    @Override
    public final int describeContents() {
        // Returns 0, so the parceled content declares no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderHistoryPaymentDomainModel)) {
            return false;
        }
        OrderHistoryPaymentDomainModel orderHistoryPaymentDomainModel = (OrderHistoryPaymentDomainModel) other;
        // payPartsStatus is an enum, since the creator restores it with valueOf, so == is enough
        // for it; Intrinsics.areEqual handles null on either side for the other references.
        return Intrinsics.areEqual(this.id, orderHistoryPaymentDomainModel.id) && Intrinsics.areEqual(this.name, orderHistoryPaymentDomainModel.name) && Intrinsics.areEqual(this.type, orderHistoryPaymentDomainModel.type) && Intrinsics.areEqual(this.rawType, orderHistoryPaymentDomainModel.rawType) && Intrinsics.areEqual(this.descriptionText, orderHistoryPaymentDomainModel.descriptionText) && Intrinsics.areEqual(this.notice, orderHistoryPaymentDomainModel.notice) && this.isEvoPayNeeded == orderHistoryPaymentDomainModel.isEvoPayNeeded && this.isPayPartsNeeded == orderHistoryPaymentDomainModel.isPayPartsNeeded && this.isDeliveryPaymentNeeded == orderHistoryPaymentDomainModel.isDeliveryPaymentNeeded && this.payPartsStatus == orderHistoryPaymentDomainModel.payPartsStatus && Intrinsics.areEqual(this.paymentButtonText, orderHistoryPaymentDomainModel.paymentButtonText) && Intrinsics.areEqual(this.nativePaymentConfig, orderHistoryPaymentDomainModel.nativePaymentConfig);
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // Each step adds one field's hash, with null counting as 0, then multiplies by 31. For
        // example, id 1 and name null give afterId 31 and afterName 961.
        int afterId = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int afterName = (afterId + (name == null ? 0 : name.hashCode())) * 31;
        OrderPaymentType orderPaymentType = this.type;
        int afterType = (afterName + (orderPaymentType == null ? 0 : orderPaymentType.hashCode())) * 31;
        String rawType = this.rawType;
        int afterRawType = (afterType + (rawType == null ? 0 : rawType.hashCode())) * 31;
        String descriptionText = this.descriptionText;
        int afterDescription = (afterRawType + (descriptionText == null ? 0 : descriptionText.hashCode())) * 31;
        String notice = this.notice;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any flag changes
        // the hash.
        int afterFlags = ((((((afterDescription + (notice == null ? 0 : notice.hashCode())) * 31) + Boolean.hashCode(this.isEvoPayNeeded)) * 31) + Boolean.hashCode(this.isPayPartsNeeded)) * 31) + Boolean.hashCode(this.isDeliveryPaymentNeeded);
        PaymentInPartsStatus paymentInPartsStatus = this.payPartsStatus;
        // paymentButtonText needs no null branch because the constructor rejects null for it.
        int afterButtonText = (((afterFlags * 31 + (paymentInPartsStatus == null ? 0 : paymentInPartsStatus.hashCode())) * 31) + this.paymentButtonText.hashCode()) * 31;
        NativePaymentConfig nativePaymentConfig = this.nativePaymentConfig;
        return afterButtonText + (nativePaymentConfig != null ? nativePaymentConfig.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order for logs and debugging.
        return "OrderHistoryPaymentDomainModel(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", rawType=" + this.rawType + ", descriptionText=" + this.descriptionText + ", notice=" + this.notice + ", isEvoPayNeeded=" + this.isEvoPayNeeded + ", isPayPartsNeeded=" + this.isPayPartsNeeded + ", isDeliveryPaymentNeeded=" + this.isDeliveryPaymentNeeded + ", payPartsStatus=" + this.payPartsStatus + ", paymentButtonText=" + this.paymentButtonText + ", nativePaymentConfig=" + this.nativePaymentConfig + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Integer id = this.id;
        // Parcel has no nullable int slot, so the nullable id is written as a marker: 0 for null,
        // or 1 followed by the value. createFromParcel reads the marker first.
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(id.intValue());
        }
        dest.writeString(this.name);
        // type and nativePaymentConfig are written as nested Parcelables, which also record their
        // class so readParcelable can find the right creator through the given class loader.
        dest.writeParcelable(this.type, flags);
        dest.writeString(this.rawType);
        dest.writeString(this.descriptionText);
        dest.writeString(this.notice);
        // Booleans travel as the ints 1 or 0; the creator maps any nonzero value back to true.
        dest.writeInt(this.isEvoPayNeeded ? 1 : 0);
        dest.writeInt(this.isPayPartsNeeded ? 1 : 0);
        dest.writeInt(this.isDeliveryPaymentNeeded ? 1 : 0);
        PaymentInPartsStatus paymentInPartsStatus = this.payPartsStatus;
        if (paymentInPartsStatus == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The enum is written by its constant name, and the creator restores it with
            // PaymentInPartsStatus.valueOf. A name that matches no constant makes valueOf throw
            // IllegalArgumentException.
            dest.writeString(paymentInPartsStatus.name());
        }
        dest.writeString(this.paymentButtonText);
        dest.writeParcelable(this.nativePaymentConfig, flags);
    }

    public static final class PaymentModelCreator implements Parcelable.Creator<OrderHistoryPaymentDomainModel> {
        @Override // android.os.Parcelable.Creator
        public final OrderHistoryPaymentDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which keeps the reads in the same order
            // as writeToParcel. Each ternary reads its marker int and reads the value only when
            // the marker is nonzero. For example, a parcel starting with 0 gives id null, and the
            // next read is already the name string.
            return new OrderHistoryPaymentDomainModel(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), (OrderPaymentType) parcel.readParcelable(OrderHistoryPaymentDomainModel.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : PaymentInPartsStatus.valueOf(parcel.readString()), parcel.readString(), (NativePaymentConfig) parcel.readParcelable(OrderHistoryPaymentDomainModel.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final OrderHistoryPaymentDomainModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Creator contract expects.
            return new OrderHistoryPaymentDomainModel[size];
        }
    }
}

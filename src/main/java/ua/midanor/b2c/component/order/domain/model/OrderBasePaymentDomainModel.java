/*
 * Holds one payment option of an order as an immutable value that can be passed through an Android
 * Parcel. The constructor null-checks only the button text, so every other reference field may be
 * null. writeToParcel and ParcelCreator.createFromParcel must handle the fields in the same order.
 * The nullable Integer and the status enum are each preceded by a 0/1 presence flag, so a new
 * field must go in the same position in both methods. equals and hashCode both use all twelve
 * fields, so they stay consistent with each other.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus;
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig;


public final class OrderBasePaymentDomainModel implements Parcelable {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<OrderBasePaymentDomainModel> CREATOR = new ParcelCreator();
    public static final int $stable = NativePaymentConfig.$stable;

    /**
     * Nullable. A null id is written as a lone 0 flag and comes back as null, not as zero.
     */
    public final Integer paymentId;
    public final String name;
    public final OrderPaymentType type;
    public final String rawType;
    public final String descriptionText;
    public final String notice;
    public final boolean isEvoPayNeeded;
    public final boolean isPayPartsNeeded;
    public final boolean isDeliveryPaymentNeeded;
    public final PaymentInPartsStatus payPartsStatus;
    public final String paymentButtonText;
    public final NativePaymentConfig nativePaymentConfig;

    public OrderBasePaymentDomainModel(
            Integer paymentId,
            String name,
            OrderPaymentType type,
            String rawType,
            String descriptionText,
            String notice,
            boolean isEvoPayNeeded,
            boolean isPayPartsNeeded,
            boolean isDeliveryPaymentNeeded,
            PaymentInPartsStatus payPartsStatus,
            String paymentButtonText,
            NativePaymentConfig nativePaymentConfig)
    {
        // This is the only null check, and hashCode relies on it: it calls
        // paymentButtonText.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(paymentButtonText, "paymentButtonText");
        this.paymentId = paymentId;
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

    public String getDescriptionText() {
        return this.descriptionText;
    }

    public String getName() {
        return this.name;
    }

    public NativePaymentConfig getNativePaymentConfig() {
        return this.nativePaymentConfig;
    }

    public String getPaymentButtonText() {
        return this.paymentButtonText;
    }

    public String getRawType() {
        return this.rawType;
    }

    public OrderPaymentType getType() {
        return this.type;
    }

    public boolean isDeliveryPaymentNeeded() {
        return this.isDeliveryPaymentNeeded;
    }

    public boolean isEvoPayNeeded() {
        return this.isEvoPayNeeded;
    }

    public boolean isPayPartsNeeded() {
        return this.isPayPartsNeeded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OrderBasePaymentDomainModel)) {
            return false;
        }

        OrderBasePaymentDomainModel that = (OrderBasePaymentDomainModel) other;
        if (!Intrinsics.areEqual(this.paymentId, that.paymentId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.rawType, that.rawType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.descriptionText, that.descriptionText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.notice, that.notice)) {
            return false;
        }

        if (this.isEvoPayNeeded != that.isEvoPayNeeded) {
            return false;
        }

        if (this.isPayPartsNeeded != that.isPayPartsNeeded) {
            return false;
        }

        if (this.isDeliveryPaymentNeeded != that.isDeliveryPaymentNeeded) {
            return false;
        }

        // Compared by reference, which works for enum constants. Unparcelling keeps this true
        // because valueOf returns the same constant.
        if (this.payPartsStatus != that.payPartsStatus) {
            return false;
        }

        if (!Intrinsics.areEqual(this.paymentButtonText, that.paymentButtonText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.nativePaymentConfig, that.nativePaymentConfig)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Integer integer = this.paymentId;
        // Each field's hash is added and the total multiplied by 31, in field order, with null
        // counting as 0. For example, paymentId 5 gives 5*31 = 155 before name's hash is added.
        // Keep the fields in step with equals when adding one.
        int result = (integer == null ? 0 : integer.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        OrderPaymentType type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String rawType = this.rawType;
        result = (result + (rawType == null ? 0 : rawType.hashCode())) * 31;
        String descriptionText = this.descriptionText;
        result = (result + (descriptionText == null ? 0 : descriptionText.hashCode())) * 31;
        String notice = this.notice;
        int result2 = (result + (notice == null ? 0 : notice.hashCode())) * 31;

        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag changes the result
        // even though it is not an object.
        result = (((((result2 + Boolean.hashCode(this.isEvoPayNeeded)) * 31)
                + Boolean.hashCode(this.isPayPartsNeeded)) * 31)
                + Boolean.hashCode(this.isDeliveryPaymentNeeded)) * 31;

        PaymentInPartsStatus payPartsStatus = this.payPartsStatus;
        result = (((result + (payPartsStatus == null ? 0 : payPartsStatus.hashCode())) * 31)
                + this.paymentButtonText.hashCode()) * 31;

        NativePaymentConfig nativePaymentConfig = this.nativePaymentConfig;
        return result + (nativePaymentConfig != null ? nativePaymentConfig.hashCode() : 0);
    }

    @Override
    public String toString() {
        // paymentId is printed under the label id, so log output does not match the field name.
        return "OrderBasePaymentDomainModel("
                + "id=" + paymentId
                + ", name=" + name
                + ", type=" + type
                + ", rawType=" + rawType
                + ", descriptionText=" + descriptionText
                + ", notice=" + notice
                + ", isEvoPayNeeded=" + isEvoPayNeeded
                + ", isPayPartsNeeded=" + isPayPartsNeeded
                + ", isDeliveryPaymentNeeded=" + isDeliveryPaymentNeeded
                + ", payPartsStatus=" + payPartsStatus
                + ", paymentButtonText=" + paymentButtonText
                + ", nativePaymentConfig=" + nativePaymentConfig
                + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Presence flag: 0 means null and nothing follows, while 1 means the int value follows.
        // createFromParcel checks the same flag before reading the value.
        if (this.paymentId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.paymentId);
        }
        dest.writeString(this.name);
        // writeParcelable records the concrete class and also copes with null. readParcelable can
        // then recreate the object, or return null, using the class loader it is given.
        dest.writeParcelable(this.type, flags);
        dest.writeString(this.rawType);
        dest.writeString(this.descriptionText);
        dest.writeString(this.notice);
        dest.writeInt(this.isEvoPayNeeded ? 1 : 0);
        dest.writeInt(this.isPayPartsNeeded ? 1 : 0);
        dest.writeInt(this.isDeliveryPaymentNeeded ? 1 : 0);
        if (this.payPartsStatus == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The constant is stored by its name, so renaming a constant makes older parcels fail
            // in valueOf with IllegalArgumentException.
            dest.writeString(this.payPartsStatus.name());
        }
        dest.writeString(this.paymentButtonText);
        dest.writeParcelable(this.nativePaymentConfig, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator<OrderBasePaymentDomainModel> {
        @Override
        public OrderBasePaymentDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The second readInt runs only when the flag just read is non-zero, matching the two
            // branches in writeToParcel.
            Integer integer = parcel.readInt() == 0 ? null : parcel.readInt();
            String name = parcel.readString();
            // Uses this class's loader so that the app's own Parcelable classes can be resolved
            // during reading.
            OrderPaymentType type = parcel.readParcelable(OrderBasePaymentDomainModel.class.getClassLoader());
            String rawType = parcel.readString();
            String descriptionText = parcel.readString();
            String notice = parcel.readString();
            boolean isEvoPayNeeded = parcel.readInt() != 0;
            boolean isPayPartsNeeded = parcel.readInt() != 0;
            boolean isDeliveryPaymentNeeded = parcel.readInt() != 0;
            PaymentInPartsStatus payPartsStatus = parcel.readInt() != 0 ? PaymentInPartsStatus.valueOf(parcel.readString()) : null;
            // If this reads null, the constructor's check throws, because paymentButtonText must
            // be non-null.
            String paymentButtonText = parcel.readString();
            NativePaymentConfig nativePaymentConfig = parcel.readParcelable(OrderBasePaymentDomainModel.class.getClassLoader());
            return new OrderBasePaymentDomainModel(
                    integer,
                    name,
                    type,
                    rawType,
                    descriptionText,
                    notice,
                    isEvoPayNeeded,
                    isPayPartsNeeded,
                    isDeliveryPaymentNeeded,
                    payPartsStatus,
                    paymentButtonText,
                    nativePaymentConfig);
        }

        @Override
        public OrderBasePaymentDomainModel[] newArray(int size) {
            return new OrderBasePaymentDomainModel[size];
        }
    }
}

/*
 * Immutable payment block that travels between Android components as a Parcelable: writeToParcel
 * writes the fourteen fields in constructor order, and Creator.createFromParcel reads them back in
 * that same order, so the two must be edited together. Booleans go as ints, status as its enum
 * name, nested parcelables with their class name, and receipts as a count followed by each item.
 * equals, hashCode and toString cover all fourteen fields, and copy$default builds a new instance
 * from an existing one and replacement values.
 */
package ua.midanor.b2c.feature.order.details.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ua.midanor.b2c.component.order.domain.model.OrderPaymentType;
import ua.midanor.b2c.component.order.domain.model.OrderReceipt;
import ua.midanor.b2c.core.moneybox.domain.PaymentInPartsStatus;
import ua.midanor.b2c.core.prom.pay.domain.model.NativePaymentConfig;

/**
 * Payment block of the order details: the amount and way of payment, the state of a payment in
 * parts, the wallet payment config when the order can be paid natively, and the receipts.
 */
public final class OrderDetailsPaymentDomainModel implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild the model from a parcel.
     */
    public static final Parcelable.Creator<OrderDetailsPaymentDomainModel> CREATOR = new Creator();
    public final String paymentValue;
    public final String paymentCurrency;
    public final OrderPaymentType paymentType;
    public final String partHint;
    public final String partText;
    public final String paymentTitle;
    public final boolean isSegmentedOrder;
    public final boolean didSegmentedContinuePurchase;
    public final boolean partPaymentDescription;
    /**
     * May be null; the parcel then carries a null name and the reader restores null.
     */
    public final PaymentInPartsStatus status;
    public final String orderStatus;
    /**
     * May be null: writeParcelable and readParcelable both pass null through.
     */
    public final NativePaymentConfig nativePaymentConfig;
    public final boolean isDetailedNativePaymentAvailable;
    /**
     * writeToParcel calls size() on this list, so parcelling needs it non-null; a parcelled copy
     * comes back as a new ArrayList.
     */
    public final List<OrderReceipt> receipts;

    /**
     * Stores each argument as given, without checks or copies; the receipts list is shared with
     * the caller.
     */
    public OrderDetailsPaymentDomainModel(String paymentValue, String paymentCurrency, OrderPaymentType paymentType, String partHint, String partText, String paymentTitle, boolean isSegmentedOrder, boolean didSegmentedContinuePurchase, boolean partPaymentDescription, PaymentInPartsStatus status, String orderStatus, NativePaymentConfig nativePaymentConfig, boolean isDetailedNativePaymentAvailable, List<OrderReceipt> receipts) {
        this.paymentValue = paymentValue;
        this.paymentCurrency = paymentCurrency;
        this.paymentType = paymentType;
        this.partHint = partHint;
        this.partText = partText;
        this.paymentTitle = paymentTitle;
        this.isSegmentedOrder = isSegmentedOrder;
        this.didSegmentedContinuePurchase = didSegmentedContinuePurchase;
        this.partPaymentDescription = partPaymentDescription;
        this.status = status;
        this.orderStatus = orderStatus;
        this.nativePaymentConfig = nativePaymentConfig;
        this.isDetailedNativePaymentAvailable = isDetailedNativePaymentAvailable;
        this.receipts = receipts;
    }

    public final String getPaymentValue() {
        return this.paymentValue;
    }

    public final String getPaymentCurrency() {
        return this.paymentCurrency;
    }

    public final OrderPaymentType getPaymentType() {
        return this.paymentType;
    }

    public final String getPartHint() {
        return this.partHint;
    }

    public final String getPartText() {
        return this.partText;
    }

    public final String getPaymentTitle() {
        return this.paymentTitle;
    }

    public final boolean isSegmentedOrder() {
        return this.isSegmentedOrder;
    }

    public final boolean getDidSegmentedContinuePurchase() {
        return this.didSegmentedContinuePurchase;
    }

    public final boolean getPartPaymentDescription() {
        return this.partPaymentDescription;
    }

    public final PaymentInPartsStatus getStatus() {
        return this.status;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final NativePaymentConfig getNativePaymentConfig() {
        return this.nativePaymentConfig;
    }

    public final boolean isDetailedNativePaymentAvailable() {
        return this.isDetailedNativePaymentAvailable;
    }

    public final List<OrderReceipt> getReceipts() {
        return this.receipts;
    }

    /** Bit i of mask keeps field i (in constructor order); the other arguments replace theirs. */
    public static OrderDetailsPaymentDomainModel copy$default(OrderDetailsPaymentDomainModel model, String paymentValue, String paymentCurrency, OrderPaymentType paymentType, String partHint, String partText, String paymentTitle, boolean isSegmentedOrder, boolean didSegmentedContinuePurchase, boolean partPaymentDescription, PaymentInPartsStatus status, String orderStatus, NativePaymentConfig nativePaymentConfig, boolean isDetailedNativePaymentAvailable, List<OrderReceipt> receipts, int mask, Object unused) {
        // For example, mask 8193 (1 + 8192) keeps the model's paymentValue and receipts and takes
        // the other twelve values from the arguments; mask 0 ignores the model entirely.
        return new OrderDetailsPaymentDomainModel(
                (mask & 1) != 0 ? model.paymentValue : paymentValue,
                (mask & 2) != 0 ? model.paymentCurrency : paymentCurrency,
                (mask & 4) != 0 ? model.paymentType : paymentType,
                (mask & 8) != 0 ? model.partHint : partHint,
                (mask & 16) != 0 ? model.partText : partText,
                (mask & 32) != 0 ? model.paymentTitle : paymentTitle,
                (mask & 64) != 0 ? model.isSegmentedOrder : isSegmentedOrder,
                (mask & 128) != 0 ? model.didSegmentedContinuePurchase : didSegmentedContinuePurchase,
                (mask & 256) != 0 ? model.partPaymentDescription : partPaymentDescription,
                (mask & 512) != 0 ? model.status : status,
                (mask & 1024) != 0 ? model.orderStatus : orderStatus,
                (mask & 2048) != 0 ? model.nativePaymentConfig : nativePaymentConfig,
                (mask & 4096) != 0 ? model.isDetailedNativePaymentAvailable : isDetailedNativePaymentAvailable,
                (mask & 8192) != 0 ? model.receipts : receipts);
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Creator.createFromParcel reads these back in exactly this sequence; inserting or
        // reordering a write shifts every later read onto the wrong field.
        dest.writeString(this.paymentValue);
        dest.writeString(this.paymentCurrency);
        // writeParcelable stores the class name before the data, which is why the reader passes a
        // class loader.
        dest.writeParcelable(this.paymentType, flags);
        dest.writeString(this.partHint);
        dest.writeString(this.partText);
        dest.writeString(this.paymentTitle);
        // Booleans are written as 1 or 0; the reader takes any non-zero int as true.
        dest.writeInt(this.isSegmentedOrder ? 1 : 0);
        dest.writeInt(this.didSegmentedContinuePurchase ? 1 : 0);
        dest.writeInt(this.partPaymentDescription ? 1 : 0);
        // Written by name so the reader can use valueOf; a name that is not a current
        // PaymentInPartsStatus constant makes that read throw IllegalArgumentException.
        dest.writeString(this.status == null ? null : this.status.name());
        dest.writeString(this.orderStatus);
        dest.writeParcelable(this.nativePaymentConfig, flags);
        dest.writeInt(this.isDetailedNativePaymentAvailable ? 1 : 0);
        // The count comes first so the reader knows how many receipts follow; an empty list writes
        // only 0.
        dest.writeInt(this.receipts.size());
        for (OrderReceipt receipt : this.receipts) {
            dest.writeParcelable(receipt, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same instance skips the field comparison.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof OrderDetailsPaymentDomainModel)) {
            return false;
        }
        OrderDetailsPaymentDomainModel model = (OrderDetailsPaymentDomainModel) other;
        // Reference fields are compared null-safely with Objects.equals, and booleans and the enum
        // status with ==; receipts must match element by element in order.
        return Objects.equals(this.paymentValue, model.paymentValue) && Objects.equals(this.paymentCurrency, model.paymentCurrency) && Objects.equals(this.paymentType, model.paymentType) && Objects.equals(this.partHint, model.partHint) && Objects.equals(this.partText, model.partText) && Objects.equals(this.paymentTitle, model.paymentTitle) && this.isSegmentedOrder == model.isSegmentedOrder && this.didSegmentedContinuePurchase == model.didSegmentedContinuePurchase && this.partPaymentDescription == model.partPaymentDescription && this.status == model.status && Objects.equals(this.orderStatus, model.orderStatus) && Objects.equals(this.nativePaymentConfig, model.nativePaymentConfig) && this.isDetailedNativePaymentAvailable == model.isDetailedNativePaymentAvailable && Objects.equals(this.receipts, model.receipts);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal models get equal hash codes; the booleans are
        // boxed for Objects.hash.
        return Objects.hash(this.paymentValue, this.paymentCurrency, this.paymentType, this.partHint, this.partText, this.paymentTitle, this.isSegmentedOrder, this.didSegmentedContinuePurchase, this.partPaymentDescription, this.status, this.orderStatus, this.nativePaymentConfig, this.isDetailedNativePaymentAvailable, this.receipts);
    }

    @Override
    public String toString() {
        // Lists each field as name=value; receipts print through the list's own toString.
        return "OrderDetailsPaymentDomainModel(paymentValue=" + this.paymentValue + ", paymentCurrency=" + this.paymentCurrency + ", paymentType=" + this.paymentType + ", partHint=" + this.partHint + ", partText=" + this.partText + ", paymentTitle=" + this.paymentTitle + ", isSegmentedOrder=" + this.isSegmentedOrder + ", didSegmentedContinuePurchase=" + this.didSegmentedContinuePurchase + ", partPaymentDescription=" + this.partPaymentDescription + ", status=" + this.status + ", orderStatus=" + this.orderStatus + ", nativePaymentConfig=" + this.nativePaymentConfig + ", isDetailedNativePaymentAvailable=" + this.isDetailedNativePaymentAvailable + ", receipts=" + this.receipts + ')';
    }

    /**
     * Rebuilds the model from a parcel written by writeToParcel, reading field by field in the
     * same order.
     */
    public static final class Creator implements Parcelable.Creator<OrderDetailsPaymentDomainModel> {
        @Override
        public OrderDetailsPaymentDomainModel createFromParcel(Parcel parcel) {
            // The class loader for the nested parcelables, which readParcelable needs to resolve
            // the class names written with them.
            ClassLoader loader = OrderDetailsPaymentDomainModel.class.getClassLoader();
            String paymentValue = parcel.readString();
            String paymentCurrency = parcel.readString();
            // The cast expects an OrderPaymentType at this position; any other class there throws
            // ClassCastException.
            OrderPaymentType paymentType = (OrderPaymentType) parcel.readParcelable(loader);
            String partHint = parcel.readString();
            String partText = parcel.readString();
            String paymentTitle = parcel.readString();
            boolean isSegmentedOrder = parcel.readInt() != 0;
            boolean didSegmentedContinuePurchase = parcel.readInt() != 0;
            boolean partPaymentDescription = parcel.readInt() != 0;
            // Kept as a string here and turned into the enum only in the constructor call below; a
            // null name stays null.
            String statusName = parcel.readString();
            String orderStatus = parcel.readString();
            NativePaymentConfig nativePaymentConfig = (NativePaymentConfig) parcel.readParcelable(loader);
            boolean isDetailedNativePaymentAvailable = parcel.readInt() != 0;
            // The receipts count written by writeToParcel; for example, 2 reads two parcelables
            // into a list presized for two.
            int count = parcel.readInt();
            List<OrderReceipt> receipts = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // Each receipt is read with the same class loader; an entry written as a null
                // parcelable comes back as null.
                receipts.add((OrderReceipt) parcel.readParcelable(loader));
            }
            // Rebuilds the model through the public constructor, in the same argument order as the
            // writes.
            return new OrderDetailsPaymentDomainModel(paymentValue, paymentCurrency, paymentType, partHint, partText, paymentTitle, isSegmentedOrder, didSegmentedContinuePurchase, partPaymentDescription, statusName == null ? null : PaymentInPartsStatus.valueOf(statusName), orderStatus, nativePaymentConfig, isDetailedNativePaymentAvailable, receipts);
        }

        @Override
        public OrderDetailsPaymentDomainModel[] newArray(int size) {
            return new OrderDetailsPaymentDomainModel[size];
        }
    }
}

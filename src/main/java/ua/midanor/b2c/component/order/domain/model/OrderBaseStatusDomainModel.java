/*
 * Pairs an order status with its display text in a Parcelable value whose constructor rejects null
 * for both. writeToParcel writes the status with writeParcelable and then the text. ParcelCreator
 * reads them back in that order and passes them through the same constructor, so reading a parcel
 * that holds a null status or text throws.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.order.OrderStatus;


public final class OrderBaseStatusDomainModel
        implements Parcelable
{
    public static final int $stable;

    public final OrderStatus status;
    public final String text;

    public OrderBaseStatusDomainModel(OrderStatus status, String text) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(text, "text");
        this.status = status;
        this.text = text;
    }

    public OrderStatus getStatus() {
        return status;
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

        if (!(other instanceof OrderBaseStatusDomainModel)) {
            return false;
        }

        OrderBaseStatusDomainModel that = (OrderBaseStatusDomainModel) other;
        // Compared by reference, so two models are equal only when they hold the same OrderStatus
        // instance.
        if (this.status != that.status) {
            return false;
        }

        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null because of the constructor checks, so they are hashed without
        // null guards. The result is status's hash times 31 plus text's hash.
        int result = status.hashCode();
        return (result * 31) + text.hashCode();
    }

    @Override
    public String toString() {
        return "OrderBaseStatusDomainModel("
                + "status=" + status
                + ", text=" + text
                + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.text);
    }

    public static final class ParcelCreator implements Creator<OrderBaseStatusDomainModel> {

        @Override
        public OrderBaseStatusDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new OrderBaseStatusDomainModel(
                    parcel.readParcelable(OrderBaseStatusDomainModel.class.getClassLoader()),
                    parcel.readString());
        }

        @Override
        public OrderBaseStatusDomainModel[] newArray(int size) {
            return new OrderBaseStatusDomainModel[size];
        }
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the model.
     */
    public static final Creator<OrderBaseStatusDomainModel> CREATOR = new ParcelCreator();

    static {
        $stable = 8;
    }
}

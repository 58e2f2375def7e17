/*
 * Pairs an order status with its display text as an immutable Parcelable; both fields are required
 * and non-null. equals, hashCode and toString use both fields. writeToParcel and
 * StatusModelCreator write and read them in the same order, status first.
 */
package ua.midanor.b2c.feature.order.history.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.order.OrderStatus;


public final class OrderHistoryStatusDomainModel implements Parcelable {
    public static final Parcelable.Creator<OrderHistoryStatusDomainModel> CREATOR = new StatusModelCreator();
    public static final int $stable = 8;
    public final OrderStatus status;
    public final String text;

    public OrderHistoryStatusDomainModel(OrderStatus status, String text) {
        // Both checks throw on null, which lets hashCode call status.hashCode() and
        // text.hashCode() without guards.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(text, "text");
        this.status = status;
        this.text = text;
    }

    public final OrderStatus getStatus() {
        return this.status;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderHistoryStatusDomainModel)) {
            return false;
        }
        OrderHistoryStatusDomainModel orderHistoryStatusDomainModel = (OrderHistoryStatusDomainModel) other;
        // status is compared by reference with ==, text by value through Intrinsics.areEqual.
        return this.status == orderHistoryStatusDomainModel.status && Intrinsics.areEqual(this.text, orderHistoryStatusDomainModel.text);
    }

    @Override
    public int hashCode() {
        // Combines the status hash times 31 with the text hash; neither field needs a null branch
        // because the constructor rejects null.
        return (this.status.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "OrderHistoryStatusDomainModel(status=" + this.status + ", text=" + this.text + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // status is written as a nested Parcelable, which records its class so readParcelable can
        // rebuild it with the given class loader.
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.text);
    }

    public static final class StatusModelCreator implements Parcelable.Creator<OrderHistoryStatusDomainModel> {
        @Override // android.os.Parcelable.Creator
        public final OrderHistoryStatusDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Both read results go straight to the constructor, so a null status or text coming
            // from the parcel fails the constructor's null check.
            return new OrderHistoryStatusDomainModel((OrderStatus) parcel.readParcelable(OrderHistoryStatusDomainModel.class.getClassLoader()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final OrderHistoryStatusDomainModel[] newArray(int size) {
            return new OrderHistoryStatusDomainModel[size];
        }
    }
}

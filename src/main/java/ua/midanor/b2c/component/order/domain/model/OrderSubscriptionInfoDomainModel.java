/*
 * Records two subscription facts about an order: whether the user has a subscription and whether
 * one was activated together with this order. The value is immutable, compares and hashes by both
 * flags, and parcels them as two ints that the nested creator reads back in the same order.
 */
package ua.midanor.b2c.component.order.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class OrderSubscriptionInfoDomainModel implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<OrderSubscriptionInfoDomainModel> CREATOR = new OrderSubscriptionInfoDomainModel.OrderSubscriptionInfoDomainModelCreator();
    public final boolean hasUserSubscription;
    public final boolean isSubscriptionActivatedWithOrder;

    /**
     * Accepts any of the four flag combinations; nothing ties the second flag to the first.
     */
    public OrderSubscriptionInfoDomainModel(boolean hasUserSubscription, boolean isSubscriptionActivatedWithOrder) {
        this.hasUserSubscription = hasUserSubscription;
        this.isSubscriptionActivatedWithOrder = isSubscriptionActivatedWithOrder;
    }

    public final boolean getHasUserSubscription() {
        return this.hasUserSubscription;
    }

    public final boolean getIsSubscriptionActivatedWithOrder() {
        return this.isSubscriptionActivatedWithOrder;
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
        if (!(other instanceof OrderSubscriptionInfoDomainModel)) {
            return false;
        }
        OrderSubscriptionInfoDomainModel orderSubscriptionInfoDomainModel = (OrderSubscriptionInfoDomainModel) other;
        if (this.hasUserSubscription != orderSubscriptionInfoDomainModel.hasUserSubscription) {
            return false;
        }
        return this.isSubscriptionActivatedWithOrder == orderSubscriptionInfoDomainModel.isSubscriptionActivatedWithOrder;
    }

    @Override
    public int hashCode() {
        // Combines the flags as 31 times the first hash plus the second; for hasUserSubscription
        // true and isSubscriptionActivatedWithOrder false that is 31 × 1231 + 1237 = 39398.
        return Boolean.hashCode(this.isSubscriptionActivatedWithOrder) + (Boolean.hashCode(this.hasUserSubscription) * 31);
    }

    @Override
    public String toString() {
        return "OrderSubscriptionInfoDomainModel(hasUserSubscription=" + this.hasUserSubscription + ", isSubscriptionActivatedWithOrder=" + this.isSubscriptionActivatedWithOrder + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // hasUserSubscription is written first and must be read first; swapping the order on only
        // one side would silently exchange the two flags.
        dest.writeInt(this.hasUserSubscription ? 1 : 0);
        dest.writeInt(this.isSubscriptionActivatedWithOrder ? 1 : 0);
    }

    public static final class OrderSubscriptionInfoDomainModelCreator implements Parcelable.Creator<OrderSubscriptionInfoDomainModel> {
        @Override
        public final OrderSubscriptionInfoDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two readInt calls run left to right, so the first int becomes
            // hasUserSubscription; any nonzero value reads as true.
            return new OrderSubscriptionInfoDomainModel(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final OrderSubscriptionInfoDomainModel[] newArray(int size) {
            return new OrderSubscriptionInfoDomainModel[size];
        }
    }
}

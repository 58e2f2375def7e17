/*
 * Holds the status part of an order's details as an immutable value that Android components can
 * pass to each other in a Parcel: a status value, its display text, an optional banner and an
 * optional chain of Parcelable entries. writeToParcel and StatusCreator.createFromParcel must
 * handle the fields in the same order: status, then text, then a presence flag with the banner's
 * own fields, then a presence flag with the chain's size and entries. equals, hashCode and
 * toString cover all four fields, and a null banner or chain adds 0 to the hash.
 */
package ua.midanor.b2c.feature.order.details.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.order.OrderStatus;


public final class OrderDetailsStatusDomainModel implements Parcelable {
    public static final Parcelable.Creator<OrderDetailsStatusDomainModel> CREATOR = new StatusCreator();
    public static final int $stable;
    /**
     * Non-null because the constructor checks it, so hashCode calls status.hashCode() without a
     * null guard.
     */
    public final OrderStatus status;
    public final String text;
    /**
     * Nullable; in a parcel it sits behind a 0/1 presence flag.
     */
    public final OrderDetailsStatusBanner banner;
    /**
     * Raw list; writeToParcel writes each entry with writeParcelable, so every element must be
     * Parcelable.
     */
    public final List statusChain;

    static {
        $stable = 8;
    }

    public OrderDetailsStatusDomainModel(OrderStatus status, String text, OrderDetailsStatusBanner banner,
            List statusChain) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(text, "text");
        this.status = status;
        this.text = text;
        this.banner = banner;
        this.statusChain = statusChain;
    }

    public final OrderDetailsStatusBanner getBanner() {
        return banner;
    }

    public final OrderStatus getStatus() {
        return status;
    }

    public final List getStatusChain() {
        return statusChain;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderDetailsStatusDomainModel)) {
            return false;
        }
        OrderDetailsStatusDomainModel model = (OrderDetailsStatusDomainModel) o;
        // status is compared by reference. text, banner and chain go through Intrinsics.areEqual,
        // which is a null-safe equals.
        if (status != model.status) {
            return false;
        }
        if (!Intrinsics.areEqual(text, model.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(banner, model.banner)) {
            return false;
        }
        if (!Intrinsics.areEqual(statusChain, model.statusChain)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order as h = h*31 + field. For example, a status hash of 2
        // and a text hash of 5 give (2*31+5)*31 = 2077 before the banner is added.
        int statusAndText = (status.hashCode() * 31 + text.hashCode()) * 31;
        OrderDetailsStatusBanner banner = this.banner;
        int withBanner = (statusAndText + (banner == null ? 0 : banner.hashCode())) * 31;
        List statusChain = this.statusChain;
        return withBanner + (statusChain != null ? statusChain.hashCode() : 0);
    }

    @Override
    public String toString() {
        OrderStatus status = this.status;
        String text = this.text;
        OrderDetailsStatusBanner banner = this.banner;
        List statusChain = this.statusChain;
        return "OrderDetailsStatusDomainModel(status=" + status + ", text=" + text + ", banner=" + banner
                + ", statusChain=" + statusChain + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(status, flags);
        dest.writeString(text);
        OrderDetailsStatusBanner banner = this.banner;
        // The 0/1 flag tells the reader whether a banner follows. The banner then writes its own
        // fields inline, not through writeParcelable, so no class name comes before them.
        if (banner == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            banner.writeToParcel(dest, flags);
        }
        List statusChain = this.statusChain;
        // An empty list is written as flag 1 and size 0 and reads back as an empty list, so null
        // and empty stay distinct after a round trip.
        if (statusChain == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(statusChain.size());
            for (Parcelable parcelable : (List<Parcelable>) statusChain) {
                dest.writeParcelable(parcelable, flags);
            }
        }
    }

    public static final class StatusCreator implements Parcelable.Creator {
        @Override
        public final OrderDetailsStatusDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow writeToParcel's order exactly; reading one field out of order would
            // misalign every field after it.
            OrderStatus status = (OrderStatus) parcel.readParcelable(OrderDetailsStatusDomainModel.class
                    .getClassLoader());
            String text = parcel.readString();
            int hasBanner = parcel.readInt();
            ArrayList statusChain = null;
            // The banner is read with its CREATOR directly, which matches the inline write in
            // writeToParcel.
            OrderDetailsStatusBanner banner = (OrderDetailsStatusBanner) (hasBanner == 0 ? null
                    : OrderDetailsStatusBanner.CREATOR.createFromParcel(parcel));
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                statusChain = new ArrayList<>(size);
                // Each entry is restored with this class's class loader, so the entry classes must
                // be visible to that loader.
                for (int i = 0; i != size; i++) {
                    statusChain.add(parcel.readParcelable(OrderDetailsStatusDomainModel.class.getClassLoader()));
                }
            }
            return new OrderDetailsStatusDomainModel(status, text, banner, statusChain);
        }

        @Override
        public final OrderDetailsStatusDomainModel[] newArray(int size) {
            return new OrderDetailsStatusDomainModel[size];
        }
    }
}

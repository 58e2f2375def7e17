/*
 * Identifies the product feed listing shown on product details as one shared value that reports
 * the product card as its analytics source. The type holds no data, so any two instances compare
 * equal, hash to one constant and print a fixed name. Writing to a parcel emits a single int;
 * reading consumes it and returns the singleton, so identity survives a round trip.
 */
package ua.midanor.b2c.feature.product.details.domain.feed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.product.feed.api.ProductFeedListingType;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;


public final class EndlessFeedOnProductDetailsListingType implements ProductFeedListingType {
    public static final EndlessFeedOnProductDetailsListingType INSTANCE = new EndlessFeedOnProductDetailsListingType();
    /**
     * Returned by getListViewedSource, which tags events from this listing with the product-card
     * source.
     */
    public static final ListViewedSource listViewedSource = ListViewedSource.PRODUCT_CARD;
    public static final Parcelable.Creator<EndlessFeedOnProductDetailsListingType> CREATOR = new EndlessFeedListingTypeCreator();
    public static final int $stable = 8;

    public static final class EndlessFeedListingTypeCreator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final EndlessFeedOnProductDetailsListingType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read only to move past what writeToParcel wrote. Its value is not
            // checked, and the shared INSTANCE is returned instead of a new object.
            parcel.readInt();
            return EndlessFeedOnProductDetailsListingType.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public final EndlessFeedOnProductDetailsListingType[] newArray(int i) {
            return new EndlessFeedOnProductDetailsListingType[i];
        }
    }

    /**
     * Private so this class's own code creates no instance besides INSTANCE; the creator also
     * returns that instance.
     */
    private EndlessFeedOnProductDetailsListingType() {
    }

    @Override
    public final ListViewedSource getListViewedSource() {
        return listViewedSource;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EndlessFeedOnProductDetailsListingType;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which is true for any two
        // instances.
        return 630295690;
    }

    @Override
    public final String toString() {
        return "EndlessFeedOnProductDetailsListingType";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The reader expects exactly one int, so this write and the readInt in the creator must
        // change together.
        parcel.writeInt(1);
    }
}

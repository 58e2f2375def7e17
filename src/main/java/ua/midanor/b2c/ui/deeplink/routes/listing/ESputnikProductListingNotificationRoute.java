/*
 * Handles a notification that leads to a product listing. navigate first reports the raw link to
 * the adjust tracker, then opens the listing for the carried product ids; when the ids are null it
 * logs an error and opens nothing. Data holds three required strings, a nullable list of ids and a
 * source string, and it compares and hashes by all five fields. It parcels them in a fixed order
 * and encodes the list with a presence flag, so null and empty stay distinct. asData accepts only
 * this route's own Data and returns null otherwise.
 */
package ua.midanor.b2c.ui.deeplink.routes.listing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData;

import unnamed.AdjustTracker;
import unnamed.Route;
import unnamed.Router;
import unnamed.RouteData;

public final class ESputnikProductListingNotificationRoute extends Route<RouteInputData, ESputnikProductListingNotificationRoute.Data> {
    /**
     * Receives the raw link on each navigate call, whether or not navigation follows.
     */
    public final AdjustTracker adjust;
    /**
     * Used only when the product ids are missing.
     */
    public final Logger logger;

    public static final class Data implements RouteInputData, RouteData {
        public static final Parcelable.Creator<Data> CREATOR = new Creator();

        public final String esLink;
        public final String from;
        public final String interactionId;
        /**
         * Nullable; null makes navigate log an error instead of opening a listing, while an empty
         * list still opens one.
         */
        public final List<Long> productIds;
        public final String rawLink;

        /**
         * interactionId, esLink and rawLink are checked for null here, so a parcel that yields
         * null for any of them makes construction fail; productIds and from may be null.
         */
        public Data(String interactionId, String esLink, String rawLink, List<Long> productIds, String from) {
            Intrinsics.checkNotNullParameter(interactionId, "interactionId");
            Intrinsics.checkNotNullParameter(esLink, "esLink");
            Intrinsics.checkNotNullParameter(rawLink, "rawLink");
            this.interactionId = interactionId;
            this.esLink = esLink;
            this.rawLink = rawLink;
            this.productIds = productIds;
            this.from = from;
        }

        public final List<Long> getProductIds() {
            return this.productIds;
        }

        public final String getRawLink() {
            return this.rawLink;
        }

        @Override
        public String getFrom() {
            return this.from;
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
            if (!(o instanceof Data)) {
                return false;
            }
            Data data = (Data) o;
            if (!Intrinsics.areEqual(this.interactionId, data.interactionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.esLink, data.esLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rawLink, data.rawLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.productIds, data.productIds)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.from, data.from)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The three required strings are hashed directly, without null guards, because the
            // constructor has already checked them.
            int result = ((this.interactionId.hashCode() * 31 + this.esLink.hashCode()) * 31 + this.rawLink.hashCode()) * 31;
            List<Long> productIds = this.productIds;
            // A null list contributes 0; a non-null list hashes by content under the List
            // contract, which matches the content comparison in equals.
            result = (result + (productIds == null ? 0 : productIds.hashCode())) * 31;
            String from = this.from;
            return result + (from != null ? from.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Data(interactionId=" + this.interactionId + ", esLink=" + this.esLink + ", rawLink=" + this.rawLink
                    + ", productIds=" + this.productIds + ", from=" + this.from + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.interactionId);
            dest.writeString(this.esLink);
            dest.writeString(this.rawLink);
            List<Long> productIds = this.productIds;
            // presence flag first, then size and elements
            if (productIds == null) {
                dest.writeInt(0);
            } else {
                // For [7, 9] the parcel gets 1, 2, 7, 9; an empty list gets 1, 0, which keeps it
                // distinct from the single 0 written for null.
                dest.writeInt(1);
                dest.writeInt(productIds.size());
                for (Long productId : productIds) {
                    // Elements must be non-null, since each one is unboxed to a long.
                    dest.writeLong(productId.longValue());
                }
            }
            // from goes last, after the list block, so a reader must consume the whole list before
            // reading it.
            dest.writeString(this.from);
        }

        public static final class Creator implements Parcelable.Creator<Data> {
            @Override
            public final Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String interactionId = parcel.readString();
                String esLink = parcel.readString();
                String rawLink = parcel.readString();
                ArrayList<Long> productIds;
                // The flag written first decides the branch: 0 restores null, and any other value
                // means a size and that many longs follow.
                if (parcel.readInt() == 0) {
                    productIds = null;
                } else {
                    int size = parcel.readInt();
                    productIds = new ArrayList<>(size);
                    // Reads exactly size longs; a size of 0 yields an empty list rather than null.
                    for (int i = 0; i != size; i++) {
                        productIds.add(Long.valueOf(parcel.readLong()));
                    }
                }
                String from = parcel.readString();
                return new Data(interactionId, esLink, rawLink, productIds, from);
            }

            @Override
            public final Data[] newArray(int size) {
                return new Data[size];
            }
        }
    }

    public ESputnikProductListingNotificationRoute(Logger logger, AdjustTracker adjust) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(adjust, "adjust");
        this.logger = logger;
        this.adjust = adjust;
    }

    @Override
    public Data asData(RouteInputData input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return input instanceof Data ? (Data) input : null;
    }

    @Override
    public void navigate(Router router, Data routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        // Tracking runs before the null check, so the link is reported even when no listing opens.
        this.adjust.trackDeeplink(routeData.getRawLink());
        if (routeData.getProductIds() != null) {
            router.openProductListing(routeData.getProductIds());
        } else {
            // With no ids the route opens nothing; it logs at ERROR level under the class-name
            // tag, with a Throwable carrying the same message.
            Logger.DefaultImpls.log$default(this.logger, LogLevel.ERROR, "ESputnikProductListingNotificationRoute", "Products ids must not be null", new Throwable("Products ids must not be null"), null, 16, null);
        }
    }
}

/*
 * Notification route that opens a product listing for a list of product ids. parseInput keeps an
 * input only if it is this route's Data, and dispatch casts the result back and calls
 * openProductListing. That method first reports the raw link to the tracker, then either opens the
 * listing or, when the id list is null, logs an error and opens nothing. Data holds three required
 * strings, an optional id list and an optional from value, and round-trips them through a Parcel
 * with a presence flag before the list.
 */
package ua.midanor.b2c.component.push.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.push.NotificationRouteInputData;
import ua.midanor.b2c.component.push.NotificationRouteResultData;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;

import unnamed.AdjustTracker;
import unnamed.NavigationRouter;
import unnamed.NotificationRoute;

public final class ESputnikProductListingNotificationRoute extends NotificationRoute {
    /**
     * Receives the raw link of every dispatched payload before the ids are checked.
     */
    public final AdjustTracker adjust;
    /**
     * Receives the error when a payload carries no product ids.
     */
    public final Logger logger;

    @Override // unnamed.NotificationRoute
    public Data parseInput(NotificationRouteInputData notificationRouteInputData) {
        Intrinsics.checkNotNullParameter(notificationRouteInputData, "input");
        return notificationRouteInputData instanceof Data ? (Data) notificationRouteInputData : null;
    }

    @Override // unnamed.NotificationRoute
    public void dispatch(NavigationRouter router, NotificationRouteResultData notificationRouteResultData) {
        // The cast assumes the result came from parseInput; any other result type throws
        // ClassCastException.
        openProductListing(router, (Data) notificationRouteResultData);
    }

    public ESputnikProductListingNotificationRoute(Logger logger, AdjustTracker adjust) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(adjust, "adjust");
        this.logger = logger;
        this.adjust = adjust;
    }

    public void openProductListing(NavigationRouter router, Data routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        // Tracking comes first, so it still runs when the ids turn out to be null and nothing
        // opens.
        this.adjust.trackDeeplink(routeData.getRawLink());
        // Only null is rejected; an empty list still opens the listing, with no ids.
        if (routeData.getProductIds() != null) {
            router.openProductListing(routeData.getProductIds());
        } else {
            // The same text is used for the log message and the attached Throwable, which records
            // the call stack at this point.
            Logger.DefaultImpls.log(this.logger, LogLevel.ERROR, "ESputnikProductListingNotificationRoute", "Products ids must not be null", new Throwable("Products ids must not be null"), null, 16, null);
        }
    }

    public static final class Data implements NotificationRouteInputData, NotificationRouteResultData {
        public static final Parcelable.Creator<Data> CREATOR = new ProductListingDataCreator();
        public final String esLink;
        public final String from;
        public final String interactionId;
        /**
         * May be null; an empty list stays distinct from null both in the parcel and after
         * reading.
         */
        public final List<Long> productIds;
        public final String rawLink;

        public static final class ProductListingDataCreator implements Parcelable.Creator<Data> {
            @Override // android.os.Parcelable.Creator
            public Data[] newArray(int size) {
                return new Data[size];
            }

            @Override // android.os.Parcelable.Creator
            public Data createFromParcel(Parcel parcel) {
                ArrayList arrayList;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in writeToParcel's order: interactionId, esLink, rawLink, the list flag
                // with its elements, and from last.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                // Flag 0 means the list was null; otherwise a count and that many longs follow.
                // Example: flag 1, count 2, then 5 and 7 yields [5, 7]; flag 1, count 0 yields an
                // empty list.
                if (parcel.readInt() == 0) {
                    arrayList = null;
                } else {
                    int readInt = parcel.readInt();
                    ArrayList arrayList2 = new ArrayList(readInt);
                    int i = 0;
                    while (i != readInt) {
                        i++;
                        arrayList2.add(Long.valueOf(parcel.readLong()));
                    }
                    arrayList = arrayList2;
                }
                // The constructor rejects null for the first three strings, so a parcel holding
                // null in any of those places fails here.
                return new Data(readString, readString2, readString3, arrayList, parcel.readString());
            }
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public final List<Long> getProductIds() {
            return this.productIds;
        }

        public final String getRawLink() {
            return this.rawLink;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.interactionId);
            dest.writeString(this.esLink);
            dest.writeString(this.rawLink);
            // Example: ids [5, 7] write 1, 2, 5L, 7L; a null list writes only 0.
            List<Long> list = this.productIds;
            if (list == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(list.size());
                // Each element is unboxed, so a null element throws here.
                for (Long l : list) {
                    dest.writeLong(l.longValue());
                }
            }
            dest.writeString(this.from);
        }

        /**
         * interactionId, esLink and rawLink must be non-null; productIds and from may be null.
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

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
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
            return Intrinsics.areEqual(this.from, data.from);
        }

        @Override
        public int hashCode() {
            // The three required strings hash directly; productIds and from each count as 0 when
            // null.
            int hashCode = ((((this.interactionId.hashCode() * 31) + this.esLink.hashCode()) * 31) + this.rawLink.hashCode()) * 31;
            List<Long> list = this.productIds;
            int i = 0;
            int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
            String str = this.from;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            String str = this.interactionId;
            String str2 = this.esLink;
            String str3 = this.rawLink;
            List<Long> list = this.productIds;
            String str4 = this.from;
            return "Data(interactionId=" + str + ", esLink=" + str2 + ", rawLink=" + str3 + ", productIds=" + list + ", from=" + str4 + ")";
        }
    }
}

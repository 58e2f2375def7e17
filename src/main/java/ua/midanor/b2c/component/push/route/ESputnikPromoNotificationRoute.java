/*
 * Notification route that opens a promo link. parseInput keeps only this route's Data, and
 * dispatch casts the result back and calls routePromo. routePromo reports the raw link to the
 * tracker, rewrites it with appSchemeUrlMapper, and passes the rewritten url to PromoOpener with
 * the deep link handler, the router and a fallback that opens the url in a web view. Data carries
 * three required strings and an optional from value and round-trips them through a Parcel in a
 * fixed order.
 */
package ua.midanor.b2c.component.push.route;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.push.NotificationRouteInputData;
import ua.midanor.b2c.component.push.NotificationRouteResultData;

import unnamed.AdjustTracker;
import unnamed.NavigationRouter;
import unnamed.DeepLinkRouter;
import unnamed.NotificationRoute;
import unnamed.PromoOpener;
import kotlin.Unit;
import unnamed.UrlRewriter;

public final class ESputnikPromoNotificationRoute extends NotificationRoute {
    /**
     * Rewrites each raw link before it is routed.
     */
    public final UrlRewriter appSchemeUrlMapper;
    public final AdjustTracker adjust;
    /**
     * Passed to PromoOpener together with the router and the fallback.
     */
    public final DeepLinkRouter handler;

    @Override // unnamed.NotificationRoute
    public Data parseInput(NotificationRouteInputData notificationRouteInputData) {
        Intrinsics.checkNotNullParameter(notificationRouteInputData, "input");
        return notificationRouteInputData instanceof Data ? (Data) notificationRouteInputData : null;
    }

    /**
     * Opens url in the router's web view with the flag set to true, and returns Unit, which the
     * lambda in routePromo passes on as its own result.
     */
    public static final Unit openUrl(NavigationRouter router, String url) {
        router.openWebView(url, true);
        return Unit.INSTANCE;
    }

    @Override // unnamed.NotificationRoute
    public void dispatch(NavigationRouter router, NotificationRouteResultData notificationRouteResultData) {
        // The cast assumes the result came from parseInput; any other result type throws
        // ClassCastException.
        routePromo(router, (Data) notificationRouteResultData);
    }

    public ESputnikPromoNotificationRoute(DeepLinkRouter handler, UrlRewriter appSchemeUrlMapper, AdjustTracker adjust) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(appSchemeUrlMapper, "appSchemeUrlMapper");
        Intrinsics.checkNotNullParameter(adjust, "adjust");
        this.handler = handler;
        this.appSchemeUrlMapper = appSchemeUrlMapper;
        this.adjust = adjust;
    }

    public void routePromo(NavigationRouter router, Data routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        // Tracking uses the raw, unrewritten link and runs before any routing.
        this.adjust.trackDeeplink(routeData.getRawLink());
        // The raw link is brought to the form the link routes open. The handler and
        // the fallback both use this same url.
        String url = this.appSchemeUrlMapper.invoke(routeData.getRawLink());
        // Falls back to opening the url in the router.
        PromoOpener.open(this.handler, router, url, () -> openUrl(router, url));
    }

    public static final class Data implements NotificationRouteInputData, NotificationRouteResultData {
        public static final Parcelable.Creator<Data> CREATOR = new PromoDataCreator();
        public final String esLink;
        public final String from;
        public final String interactionId;
        public final String rawLink;

        public static final class PromoDataCreator implements Parcelable.Creator<Data> {
            @Override // android.os.Parcelable.Creator
            public Data[] newArray(int size) {
                return new Data[size];
            }

            @Override // android.os.Parcelable.Creator
            public Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads interactionId, esLink, rawLink and from in the order writeToParcel writes
                // them; a null in any of the first three makes the constructor fail.
                return new Data(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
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
            dest.writeString(this.from);
        }

        /**
         * interactionId, esLink and rawLink must be non-null; from may be null.
         */
        public Data(String interactionId, String esLink, String rawLink, String from) {
            Intrinsics.checkNotNullParameter(interactionId, "interactionId");
            Intrinsics.checkNotNullParameter(esLink, "esLink");
            Intrinsics.checkNotNullParameter(rawLink, "rawLink");
            this.interactionId = interactionId;
            this.esLink = esLink;
            this.rawLink = rawLink;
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
            return Intrinsics.areEqual(this.from, data.from);
        }

        @Override
        public int hashCode() {
            // The three required strings hash directly, and a null from counts as 0.
            int hashCode = ((((this.interactionId.hashCode() * 31) + this.esLink.hashCode()) * 31) + this.rawLink.hashCode()) * 31;
            String str = this.from;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            String str = this.interactionId;
            String str2 = this.esLink;
            String str3 = this.rawLink;
            String str4 = this.from;
            return "Data(interactionId=" + str + ", esLink=" + str2 + ", rawLink=" + str3 + ", from=" + str4 + ")";
        }
    }
}

/*
 * Handles promo push notifications by opening a URL. parseInput accepts only a
 * PromoNotificationRoute.Data. dispatch casts the result back and calls openPromo, which reports
 * the raw URL to the tracker and rewrites it through appSchemeUrlMapper. It then gives the
 * rewritten URL to PromoOpener together with the deep link handler and a callback that opens that
 * URL in a web view. The three collaborators are injected once through the constructor and shared
 * by every dispatch.
 */
package ua.midanor.b2c.component.push.route;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.push.NotificationRouteInputData;
import ua.midanor.b2c.component.push.NotificationRouteResultData;

import unnamed.AdjustTracker;
import unnamed.NotificationRoute;
import unnamed.DeepLinkRouter;
import unnamed.PromoOpener;
import unnamed.UrlRewriter;
import unnamed.NavigationRouter;
import kotlin.Unit;

public final class PromoNotificationRoute
extends NotificationRoute {
    /**
     * Passed through to PromoOpener.open on each promo; this class never calls it directly.
     */
    public final DeepLinkRouter handler;
    public final UrlRewriter appSchemeUrlMapper;
    public final AdjustTracker adjust;

    public PromoNotificationRoute(DeepLinkRouter handler, UrlRewriter appSchemeUrlMapper, AdjustTracker adjust) {
        super();
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(appSchemeUrlMapper, "appSchemeUrlMapper");
        Intrinsics.checkNotNullParameter(adjust, "adjust");
        this.handler = handler;
        this.appSchemeUrlMapper = appSchemeUrlMapper;
        this.adjust = adjust;
    }

    /**
     * Returns Unit.INSTANCE so the lambda built in openPromo yields the Unit result a Kotlin
     * function type expects; the true flag goes straight to openWebView.
     */
    private static final Unit openUrl(NavigationRouter router, String url) {
        router.openWebView(url, true);
        return Unit.INSTANCE;
    }

    public void openPromo(NavigationRouter router, Data data) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(data, "routeData");
        // Tracking uses the URL as it arrived, before the rewrite, so analytics sees the original
        // value.
        this.adjust.trackPromo(data.getUrl());
        String mappedUrl = this.appSchemeUrlMapper.invoke(data.getUrl());
        // The callback captures the mapped URL, not the original, so the web view opens the same
        // address that PromoOpener was given.
        PromoOpener.open(this.handler, router, mappedUrl, () -> PromoNotificationRoute.openUrl(router, mappedUrl));
    }

    @Override
    public Data parseInput(NotificationRouteInputData data) {
        Intrinsics.checkNotNullParameter(data, "input");
        // Returns null for any other payload type, meaning this route does not handle it.
        return data instanceof Data ? (Data) data : null;
    }

    @Override
    public void dispatch(NavigationRouter router, NotificationRouteResultData resultData) {
        // Assumes resultData came from parseInput; any non-Data value fails the cast with
        // ClassCastException.
        this.openPromo(router, (Data) resultData);
    }

    public static final class Data
    implements NotificationRouteInputData, NotificationRouteResultData {
        public static final Parcelable.Creator<Data> CREATOR = new ParcelCreator();

        public final String url;
        public final String from;

        public Data(String url, String from) {
            // url must be non-null, unlike from; hashCode relies on this when it calls
            // url.hashCode without a null check.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.from = from;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Data)) {
                return false;
            }
            Data data = (Data)object;
            if (!Intrinsics.areEqual(this.url, data.url)) {
                return false;
            }
            return Intrinsics.areEqual(this.from, data.from);
        }

        @Override
        public int hashCode() {
            int urlHash = this.url.hashCode();
            int fromHash = this.from == null ? 0 : this.from.hashCode();
            // Example: url "a" and from null give 97 * 31 + 0 = 3007.
            return urlHash * 31 + fromHash;
        }

        @Override
        public String toString() {
            String url = this.url;
            String from = this.from;
            return "Data(url=" + url + ", from=" + from + ')';
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // url is written first and from second, matching the two readString calls in
            // createFromParcel.
            parcel.writeString(this.url);
            parcel.writeString(this.from);
        }

        public static final class ParcelCreator
        implements Parcelable.Creator<Data> {
            @Override
            public Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If the parcel holds a null string in the url slot, the constructor's non-null
                // check fails instead of building a Data.
                return new Data(parcel.readString(), parcel.readString());
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        }
    }
}

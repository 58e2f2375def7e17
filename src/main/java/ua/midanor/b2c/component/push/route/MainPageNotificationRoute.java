/*
 * Notification route that always opens the main page. parseInput keeps only this route's Data, and
 * dispatch casts the result back and calls openMainPage, which ignores the payload's contents and
 * calls router.openMainPage(). Data carries only an optional from value and round-trips it through
 * a Parcel.
 */
package ua.midanor.b2c.component.push.route;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.push.NotificationRouteInputData;
import ua.midanor.b2c.component.push.NotificationRouteResultData;

import unnamed.NavigationRouter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NotificationRoute;

public final class MainPageNotificationRoute extends NotificationRoute {
    @Override // unnamed.NotificationRoute
    public Data parseInput(NotificationRouteInputData notificationRouteInputData) {
        Intrinsics.checkNotNullParameter(notificationRouteInputData, "input");
        return notificationRouteInputData instanceof Data ? (Data) notificationRouteInputData : null;
    }

    @Override // unnamed.NotificationRoute
    public void dispatch(NavigationRouter router, NotificationRouteResultData notificationRouteResultData) {
        // Any result type other than Data throws ClassCastException at this cast.
        openMainPage(router, (Data) notificationRouteResultData);
    }

    public void openMainPage(NavigationRouter router, Data routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        // routeData must still be non-null, although nothing reads it.
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        router.openMainPage();
    }

    public static final class Data implements NotificationRouteInputData, NotificationRouteResultData {
        public static final Parcelable.Creator<Data> CREATOR = new MainPageDataCreator();
        public final String from;

        public static final class MainPageDataCreator implements Parcelable.Creator<Data> {
            @Override // android.os.Parcelable.Creator
            public Data[] newArray(int size) {
                return new Data[size];
            }

            @Override // android.os.Parcelable.Creator
            public Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Data(parcel.readString());
            }
        }

        public Data() {
            // Goes through the mask constructor with bit 1 set, so from ends up null, the same as
            // Data(null).
            this(null, 1, null);
        }

        // Default-argument constructor: bit 1 of mask leaves from as null.
        public Data(String from, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : from);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.from);
        }

        /**
         * from may be null; no check is made.
         */
        public Data(String from) {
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
            return Intrinsics.areEqual(this.from, ((Data) other).from);
        }

        @Override
        public int hashCode() {
            String str = this.from;
            // A null from hashes to 0.
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public String toString() {
            return "Data(from=" + this.from + ")";
        }
    }
}

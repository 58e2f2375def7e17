/*
 * Routes a main-page notification: navigate ignores the data's content and asks the router to open
 * the main page. Data carries only an optional source string, compares and hashes by it, and
 * parcels it as a single string. asData passes through only this route's own Data and returns null
 * for other inputs.
 */
package ua.midanor.b2c.ui.deeplink.routes.main;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Route;
import unnamed.Router;
import unnamed.RouteData;

public final class MainPageNotificationRoute extends Route<RouteInputData, MainPageNotificationRoute.Data> {

    public static final class Data implements RouteData, RouteInputData {
        public static final Parcelable.Creator<Data> CREATOR = new Creator();

        public final String from;

        /**
         * Delegates with mask 1, so from ends up null, because (1 & 1) != 0 picks null regardless
         * of the first argument.
         */
        public Data() {
            this(null, 1, null);
        }

        @Override
        public String getFrom() {
            return this.from;
        }

        /**
         * from may be null; the other two constructors both funnel into this one.
         */
        public Data(String from) {
            this.from = from;
        }

        // bit 0 of the mask set means "from" falls back to null
        public Data(String from, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : from);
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
            if (!Intrinsics.areEqual(this.from, data.from)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String from = this.from;
            // A null source hashes to 0, so every Data() instance hashes to 0 and equals every
            // other one.
            return from == null ? 0 : from.hashCode();
        }

        @Override
        public String toString() {
            return "Data(from=" + this.from + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.from);
        }

        public static final class Creator implements Parcelable.Creator<Data> {
            @Override
            public final Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single string that writeToParcel wrote; a null written there
                // comes back as null.
                return new Data(parcel.readString());
            }

            @Override
            public final Data[] newArray(int size) {
                return new Data[size];
            }
        }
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
        // routeData is only null-checked; its source string plays no part in where navigation
        // goes.
        router.openMainPage();
    }
}

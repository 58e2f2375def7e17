/*
 * Routes a push notification to the order feedback screen. parseInput keeps the payload only if it
 * is this class's Data and returns null otherwise. dispatch casts the result back and calls
 * openOrderFeedback, which sends the order id to the router tagged with the PUSH source. Data is
 * both input and result, and it is Parcelable so it can be passed between Android components.
 */
package ua.midanor.b2c.component.push.route;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.push.NotificationRouteInputData;
import ua.midanor.b2c.component.push.NotificationRouteResultData;
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource;

import unnamed.NotificationRoute;
import unnamed.NavigationRouter;

public final class OrderFeedbackNotificationRoute
extends NotificationRoute {
    /**
     * The router receives just the order id; from is carried in Data but not used for navigation.
     */
    public void openOrderFeedback(NavigationRouter router, Data data) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(data, "routeData");
        router.openOrderFeedback(data.getOrderId(), OrderDetailsSource.PUSH);
    }

    @Override
    public Data parseInput(NotificationRouteInputData data) {
        Intrinsics.checkNotNullParameter(data, "input");
        // null tells the caller that this route does not apply to the input.
        return data instanceof Data ? (Data) data : null;
    }

    @Override
    public void dispatch(NavigationRouter router, NotificationRouteResultData resultData) {
        // Relies on resultData being a Data produced by parseInput; any other type throws
        // ClassCastException at the cast.
        this.openOrderFeedback(router, (Data) resultData);
    }

    public static final class Data
    implements NotificationRouteInputData, NotificationRouteResultData {
        public static final Parcelable.Creator<Data> CREATOR = new ParcelCreator();

        public final long orderId;
        public final String from;

        public Data(long orderId, String from) {
            this.orderId = orderId;
            this.from = from;
        }

        public final long getOrderId() {
            return this.orderId;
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
            if (this.orderId != data.orderId) {
                return false;
            }
            return Intrinsics.areEqual(this.from, data.from);
        }

        @Override
        public int hashCode() {
            int orderIdHash = Long.hashCode(this.orderId);
            int fromHash = this.from == null ? 0 : this.from.hashCode();
            // Worked example: orderId 12 and from "a" give 12 * 31 + "a".hashCode() = 372 + 97 =
            // 469.
            return orderIdHash * 31 + fromHash;
        }

        @Override
        public String toString() {
            long orderId = this.orderId;
            String from = this.from;
            return "Data(orderId=" + orderId + ", from=" + from + ')';
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Field order here must match createFromParcel, which reads the long first and the
            // string second.
            parcel.writeLong(this.orderId);
            parcel.writeString(this.from);
        }

        public static final class ParcelCreator
        implements Parcelable.Creator<Data> {
            @Override
            public Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string read back is accepted for from, since the constructor applies no
                // null check to it.
                return new Data(parcel.readLong(), parcel.readString());
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        }
    }
}

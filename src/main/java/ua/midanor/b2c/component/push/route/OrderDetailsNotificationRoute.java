/*
 * Routes a push notification to the order details screen. parseInput accepts the payload only when
 * it is an OrderDetailsNotificationRoute.Data and yields null otherwise. dispatch casts the result
 * back to Data and hands it to openOrderDetails, which passes the order id to the router with PUSH
 * as the source. Data serves as both the input and the result type, and it is Parcelable so it can
 * travel between Android components.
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

public final class OrderDetailsNotificationRoute
extends NotificationRoute {
    /**
     * Only the order id reaches the router; the from field plays no part in navigation here.
     */
    public void openOrderDetails(NavigationRouter router, Data data) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(data, "routeData");
        router.openOrderDetails(data.getOrderId(), OrderDetailsSource.PUSH);
    }

    @Override
    public Data parseInput(NotificationRouteInputData data) {
        Intrinsics.checkNotNullParameter(data, "input");
        // A null return means this route does not handle the given input.
        return data instanceof Data ? (Data) data : null;
    }

    @Override
    public void dispatch(NavigationRouter router, NotificationRouteResultData resultData) {
        // The cast assumes resultData came from this route's parseInput; any other result type
        // fails with ClassCastException.
        this.openOrderDetails(router, (Data) resultData);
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
            // Example: orderId 5 and from null give Long.hashCode(5) = 5, so the result is 5 * 31
            // + 0 = 155.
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
            // The long is written before the string, and createFromParcel reads them back in that
            // same order; changing one side without the other corrupts the rebuilt object.
            parcel.writeLong(this.orderId);
            parcel.writeString(this.from);
        }

        public static final class ParcelCreator
        implements Parcelable.Creator<Data> {
            @Override
            public Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString can return null, which is accepted because the constructor does not
                // check from.
                return new Data(parcel.readLong(), parcel.readString());
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        }
    }
}

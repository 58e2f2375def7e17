/*
 * Routes an order notification to the feedback screen for that order: navigate hands the order id
 * to the router's feedback opener, tagged with the PUSH order-details source. Data matches the
 * order-details route's Data field for field: a long id plus an optional source string, with value
 * equality and a long-then-string parcel layout. Because asData checks for this class's own nested
 * Data type, inputs of the two routes are never mixed up, even though they carry the same fields.
 */
package ua.midanor.b2c.ui.deeplink.routes.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource;
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData;

import unnamed.Route;
import unnamed.Router;
import unnamed.RouteData;

public final class OrderFeedbackNotificationRoute extends Route<RouteInputData, OrderFeedbackNotificationRoute.Data> {

    public static final class Data implements RouteData, RouteInputData {
        public static final Parcelable.Creator<Data> CREATOR = new Creator();

        public final String from;
        /**
         * Primitive, so it cannot be null; a value of 0 passes through to the router as is.
         */
        public final long orderId;

        public Data(long orderId, String from) {
            this.orderId = orderId;
            this.from = from;
        }

        public final long getOrderId() {
            return this.orderId;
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
            if (this.orderId != data.orderId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.from, data.from)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For orderId 5 and from "a" the result is 5 * 31 + 97 = 252; a null from adds 0.
            int result = Long.hashCode(this.orderId) * 31;
            String from = this.from;
            return result + (from == null ? 0 : from.hashCode());
        }

        @Override
        public String toString() {
            return "Data(orderId=" + this.orderId + ", from=" + this.from + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The layout is the id as a long, then from; createFromParcel reads them back in this
            // order.
            dest.writeLong(this.orderId);
            dest.writeString(this.from);
        }

        public static final class Creator implements Parcelable.Creator<Data> {
            @Override
            public final Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Left-to-right evaluation makes readLong run before readString, matching the
                // write order.
                return new Data(parcel.readLong(), parcel.readString());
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
        // Passes OrderDetailsSource.PUSH, the same source value that the order-details route uses.
        router.openOrderFeedback(routeData.getOrderId(), OrderDetailsSource.PUSH);
    }
}

/*
 * Turns a chat notification's parcelable input into navigation. asData accepts only this route's
 * own Data and returns null for any other RouteInputData. navigate then opens a specific chat when
 * a room identifier is present, or the chat list when it is null. Data carries the room identifier
 * and the source string, writes and reads them in the same order when parcelled, and compares by
 * value on both fields.
 */
package ua.midanor.b2c.ui.deeplink.routes.chat;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource;
import ua.midanor.b2c.ui.deeplink.routes.RouteInputData;

import unnamed.Route;
import unnamed.Router;
import unnamed.RouteData;

public final class ChatNotificationRoute extends Route<RouteInputData, ChatNotificationRoute.Data> {

    public static final class Data implements RouteData, RouteInputData {
        public static final Parcelable.Creator<Data> CREATOR = new Creator();

        public final String from;
        /**
         * May be null; navigate treats null as no specific room and falls back to the chat list.
         */
        public final String roomIdent;

        public Data(String roomIdent, String from) {
            this.roomIdent = roomIdent;
            this.from = from;
        }

        public final String getRoomIdent() {
            return this.roomIdent;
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
            if (!Intrinsics.areEqual(this.roomIdent, data.roomIdent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.from, data.from)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String roomIdent = this.roomIdent;
            // Null fields hash as 0, so an instance with both fields null hashes to 0; with
            // roomIdent "a" (97) and a null from, the result is 97 * 31 = 3007.
            int result = (roomIdent == null ? 0 : roomIdent.hashCode()) * 31;
            String from = this.from;
            return result + (from != null ? from.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Data(roomIdent=" + this.roomIdent + ", from=" + this.from + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The order here must match createFromParcel: roomIdent first, then from.
            dest.writeString(this.roomIdent);
            dest.writeString(this.from);
        }

        public static final class Creator implements Parcelable.Creator<Data> {
            @Override
            public final Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first readString yields roomIdent
                // and the second yields from, matching writeToParcel.
                return new Data(parcel.readString(), parcel.readString());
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
        // A null result means this route does not handle the given input type.
        return input instanceof Data ? (Data) input : null;
    }

    @Override
    public void navigate(Router router, Data routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        // A null room identifier takes the else branch; any non-null value opens that chat with
        // the PUSH source.
        if (routeData.getRoomIdent() != null) {
            router.openChat(routeData.getRoomIdent(), ChatPageEventSource.PUSH);
        } else {
            router.openChatList();
        }
    }
}

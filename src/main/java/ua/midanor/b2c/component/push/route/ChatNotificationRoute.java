/*
 * Notification route that opens chat. parseInput accepts an input only when it is this route's
 * Data and returns null otherwise; dispatch casts the result back to Data and calls openChat.
 * openChat opens a specific room when roomIdent is set and the chat list when it is null. Data
 * carries the room identifier and an optional from value and round-trips both through a Parcel.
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

public final class ChatNotificationRoute extends NotificationRoute {

    @Override // unnamed.NotificationRoute
    public Data parseInput(NotificationRouteInputData notificationRouteInputData) {
        Intrinsics.checkNotNullParameter(notificationRouteInputData, "input");
        return notificationRouteInputData instanceof Data ? (Data) notificationRouteInputData : null;
    }

    @Override // unnamed.NotificationRoute
    public void dispatch(NavigationRouter router, NotificationRouteResultData notificationRouteResultData) {
        // The cast assumes the result came from this route's parseInput; any other result type
        // throws ClassCastException, and a null result fails openChat's null check.
        openChat(router, (Data) notificationRouteResultData);
    }

    public void openChat(NavigationRouter router, Data routeData) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(routeData, "routeData");
        // Only null selects the chat list; an empty roomIdent still goes to openChatRoomByFlag
        // with the flag set to true.
        if (routeData.getRoomIdent() != null) {
            router.openChatRoomByFlag(routeData.getRoomIdent(), true);
        } else {
            router.openChatList();
        }
    }

    public static final class Data implements NotificationRouteInputData, NotificationRouteResultData {
        public static final Parcelable.Creator<Data> CREATOR = new ChatRouteDataCreator();
        /**
         * Neither field is null-checked by the constructors or the creator, so both may be null.
         */
        public final String from;
        public final String roomIdent;

        public static final class ChatRouteDataCreator implements Parcelable.Creator<Data> {
            @Override // android.os.Parcelable.Creator
            public Data[] newArray(int size) {
                return new Data[size];
            }

            @Override // android.os.Parcelable.Creator
            public Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads roomIdent, then from, the order writeToParcel writes them.
                return new Data(parcel.readString(), parcel.readString());
            }
        }

        // Default-argument constructor: bit 2 of mask leaves from as null.
        public Data(String roomIdent, String from, int mask, DefaultConstructorMarker marker) {
            // Example: Data("r", "x", 2, null) becomes Data("r", null), while mask 0 keeps "x"; no
            // bit affects roomIdent, which is always taken as passed.
            this(roomIdent, (mask & 2) != 0 ? null : from);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public final String getRoomIdent() {
            return this.roomIdent;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.roomIdent);
            dest.writeString(this.from);
        }

        public Data(String roomIdent, String from) {
            this.roomIdent = roomIdent;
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
            if (!Intrinsics.areEqual(this.roomIdent, data.roomIdent)) {
                return false;
            }
            return Intrinsics.areEqual(this.from, data.from);
        }

        @Override
        public int hashCode() {
            String str = this.roomIdent;
            int i = 0;
            // Each field is multiplied into the hash with 31, and a null field counts as 0.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.from;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "Data(roomIdent=" + this.roomIdent + ", from=" + this.from + ')';
        }
    }
}

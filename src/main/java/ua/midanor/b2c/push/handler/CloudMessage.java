/*
 * Parcelable push message holding a string data map and an optional notification with a title and
 * body. getBody and getTitle prefer non-blank "body" and "title" data entries and fall back to the
 * notification, and getTitle finally falls back to a string resource, so it never returns null.
 * Parceling writes the map size, then the key/value pairs, then a 0/1 flag and the notification.
 * CloudMessageCreator reads these back in the same order into a LinkedHashMap.
 */
package ua.midanor.b2c.push.handler;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CloudMessage implements android.os.Parcelable {
    public static final String KEY_ACTION = "action";
    public static final String KEY_BODY = "body";
    public static final String KEY_TITLE = "title";
    public static final String KEY_URI = "uri";
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<CloudMessage> CREATOR = new CloudMessageCreator();

    /**
     * Keys and values are cast to String when parceled, so an entry of another type makes
     * writeToParcel throw ClassCastException.
     */
    public final Map data;
    public final Notification notification;


    public CloudMessage(Map map, Notification notification) {
        Intrinsics.checkNotNullParameter(map, "data");
        this.data = map;
        this.notification = notification;
    }

    public final Map getData() {
        return this.data;
    }

    public final Notification getNotification() {
        return this.notification;
    }

    /**
     * A blank data body counts as absent, but the notification body is returned as it stands.
     * Example: data body "  " with notification body "Hi" returns "Hi"; with no notification it
     * returns null.
     */
    public final String getBody() {
        String nullIfBlank = StringUtils.nullIfBlank((String) data.get("body"));
        if (nullIfBlank == null) {
            Notification notification0 = notification;
            if (notification0 != null) {
                nullIfBlank = notification0.getBody();
            } else {
                nullIfBlank = null;
            }
        }
        return nullIfBlank;
    }

    /**
     * Fallback in three steps: the data title, then the notification title, both with blanks
     * treated as absent, then the resource text.
     */
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String nullIfBlank = StringUtils.nullIfBlank((String) data.get("title"));
        if (nullIfBlank == null) {
            Notification notification0 = notification;
            nullIfBlank = StringUtils.nullIfBlank(notification0 != null ? notification0.getTitle() : null);
            if (nullIfBlank == null) {
                // Default notification title string resource
                nullIfBlank = context.getString(2131886153);
                Intrinsics.checkNotNullExpressionValue(nullIfBlank, "getString(...)");
            }
        }
        return nullIfBlank;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudMessage)) {
            return false;
        }
        CloudMessage cloudMessage = (CloudMessage) obj;
        if (!Intrinsics.areEqual(this.data, cloudMessage.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notification, cloudMessage.notification)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; a null notification adds 0.
        int iHashCode = this.data.hashCode() * 31;
        Notification notification0 = this.notification;
        return iHashCode + (notification0 == null ? 0 : notification0.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Map map = data;
        // The size goes first so the creator knows how many string pairs to read.
        parcel.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
        Notification notification0 = notification;
        // Presence flag: 0 means no notification follows, 1 means its title and body follow. The
        // creator tests only for 0.
        if (notification0 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            notification0.writeToParcel(parcel, i);
        }
    }

    @Override
    public String toString() {
        Map map = data;
        Notification notification0 = notification;
        return "CloudMessage(data=" + map + ", notification=" + notification0 + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public static final class Notification implements Parcelable {
        public static final Parcelable.Creator<Notification> CREATOR = new NotificationCreator();

        public final String title;
        public final String body;


        /**
         * Either value may be null, and Parcel.writeString accepts null.
         */
        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getBody() {
            return this.body;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) obj;
            if (!Intrinsics.areEqual(this.title, notification.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.body, notification.body)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String titleValue = this.title;
            // Null-safe: a missing title or body contributes 0.
            int iHashCode = (titleValue != null ? titleValue.hashCode() : 0) * 31;
            String bodyValue = this.body;
            return iHashCode + (bodyValue != null ? bodyValue.hashCode() : 0);
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            String titleValue = this.title;
            String bodyValue = this.body;
            // Title is written before body, and createFromParcel reads them in that order.
            parcel.writeString(titleValue);
            parcel.writeString(bodyValue);
        }

        @Override
        public String toString() {
            String titleValue = this.title;
            String bodyValue = this.body;
            return "Notification(title=" + titleValue + ", body=" + bodyValue + ")";
        }

        public static final class NotificationCreator implements Parcelable.Creator {
            @Override
            public final Notification createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first string read becomes the
                // title and the second the body, as written.
                return new Notification(parcel.readString(), parcel.readString());
            }

            @Override
            public final Notification[] newArray(int i) {
                return new Notification[i];
            }
        }
    }

    public static final class CloudMessageCreator implements Parcelable.Creator {
        @Override
        public final CloudMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // LinkedHashMap keeps the entries in the order they were written, and the loop reads
            // exactly size key/value pairs.
            LinkedHashMap map = new LinkedHashMap(size);
            for (int index = 0; index != size; index++) {
                map.put(parcel.readString(), parcel.readString());
            }
            // The flag is read only after all map pairs, mirroring the write order; a nonzero flag
            // delegates the rest to Notification's creator.
            return new CloudMessage(map, parcel.readInt() == 0 ? null : CloudMessage.Notification.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final CloudMessage[] newArray(int i) {
            return new CloudMessage[i];
        }
    }
}

/*
 * Parcelable push message made of a string-to-string data map and an optional notification holding
 * a title and a body. writeToParcel and CloudMessageCreator.createFromParcel mirror each other:
 * first the map size, then each key and value, then a 0 or 1 flag for whether a notification
 * follows, then the notification's title and body. Both classes compare and hash on all their
 * fields, so messages with equal maps and equal notifications are equal.
 */
package ua.midanor.b2c.component.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CloudMessage implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<CloudMessage> CREATOR = new CloudMessageCreator();
    /**
     * Key names for reading entries out of data; no code in this class reads them itself.
     */
    public static final String KEY_ACTION = "action";
    public static final String KEY_URI = "uri";
    /**
     * Non-null, enforced in the constructor; keys and values travel through the parcel as strings,
     * so a null value is read back as null.
     */
    public final Map<String, String> data;
    /**
     * May be null; the parcel flag records whether it is present.
     */
    public final Notification notification;

    public static final class Notification implements Parcelable {
        public static final Parcelable.Creator<Notification> CREATOR = new NotificationCreator();
        public final String body;
        public final String title;

        public static final class NotificationCreator implements Parcelable.Creator<Notification> {
            @Override // android.os.Parcelable.Creator
            public Notification[] newArray(int size) {
                return new Notification[size];
            }

            @Override // android.os.Parcelable.Creator
            public Notification createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads title before body, the order writeToParcel writes them; changing one side
                // without the other would swap the two fields.
                return new Notification(parcel.readString(), parcel.readString());
            }
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        /**
         * Both fields may be null; no checks are made.
         */
        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public final String getBody() {
            return this.body;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.title);
            dest.writeString(this.body);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) other;
            if (!Intrinsics.areEqual(this.title, notification.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.body, notification.body);
        }

        @Override
        public int hashCode() {
            String str = this.title;
            int i = 0;
            // Null fields hash as 0. Example: a null title with body "b" gives 0 * 31 +
            // "b".hashCode().
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.body;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "Notification(title=" + this.title + ", body=" + this.body + ')';
        }
    }

    public static final class CloudMessageCreator implements Parcelable.Creator<CloudMessage> {
        @Override // android.os.Parcelable.Creator
        public CloudMessage[] newArray(int size) {
            return new CloudMessage[size];
        }

        @Override // android.os.Parcelable.Creator
        public CloudMessage createFromParcel(Parcel parcel) {
            Notification createFromParcel;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // Sized from the stored count; a LinkedHashMap keeps entries in the order they were
            // read, which is the iteration order of the map that was written.
            LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
            int i = 0;
            // Runs exactly readInt times, so a count of 0 yields an empty map.
            while (i != readInt) {
                i++;
                linkedHashMap.put(parcel.readString(), parcel.readString());
            }
            // Flag 0 means no notification was written; any other value reads one through
            // Notification's creator.
            if (parcel.readInt() == 0) {
                createFromParcel = null;
            } else {
                createFromParcel = Notification.CREATOR.createFromParcel(parcel);
            }
            return new CloudMessage(linkedHashMap, createFromParcel);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public CloudMessage(Map<String, String> data, Notification notification) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.notification = notification;
    }

    public final Map<String, String> getData() {
        return this.data;
    }

    public final Notification getNotification() {
        return this.notification;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Map<String, String> map = this.data;
        // Example: data {k=v} with no notification writes int 1, "k", "v", then int 0.
        dest.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        Notification notification = this.notification;
        // Writes the 0 flag and stops; the reader then reads no notification fields.
        if (notification == null) {
            dest.writeInt(0);
            return;
        }
        // Flag 1 comes before the nested title and body.
        dest.writeInt(1);
        notification.writeToParcel(dest, flags);
    }

    /**
     * Empty companion holder; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudMessage)) {
            return false;
        }
        CloudMessage cloudMessage = (CloudMessage) other;
        if (!Intrinsics.areEqual(this.data, cloudMessage.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.notification, cloudMessage.notification);
    }

    @Override
    public int hashCode() {
        // Combines the data map's hash with the notification's, using 0 when there is no
        // notification.
        int hashCode = this.data.hashCode() * 31;
        Notification notification = this.notification;
        return hashCode + (notification == null ? 0 : notification.hashCode());
    }

    @Override
    public String toString() {
        Map<String, String> map = this.data;
        return "CloudMessage(data=" + map + ", notification=" + this.notification + ')';
    }
}

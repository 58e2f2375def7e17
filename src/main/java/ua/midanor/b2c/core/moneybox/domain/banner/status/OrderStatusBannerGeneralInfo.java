/*
 * Holds a status banner's four texts and its Type as an immutable Parcelable value compared by
 * value. Fields are set once in the constructor. writeToParcel and the nested Creator must keep
 * the same field order. equals, hashCode and toString cover the same five fields.
 */
package ua.midanor.b2c.core.moneybox.domain.banner.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Texts of an order status banner and its kind (success, pending, failure), which picks the
 * banner's theme and icon. Only the title is required.
 */
public final class OrderStatusBannerGeneralInfo implements Parcelable {
    public static final int $stable = 0;
    /**
     * Android looks this field up by name to rebuild instances from a Parcel, and it hands that
     * work to the nested Creator.
     */
    public static final Parcelable.Creator<OrderStatusBannerGeneralInfo> CREATOR = new Creator();
    public final String title;
    public final String subtitle;
    public final String description;
    public final String actionText;
    public final Type type;

    public enum Type {
        SUCCESS,
        PENDING,
        FAILURE
    }

    public OrderStatusBannerGeneralInfo(String title, String subtitle, String description, String actionText, Type type) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.actionText = actionText;
        this.type = type;
    }

    /** Bits 2, 3 and 4 of mask leave subtitle, description and actionText null. */
    public OrderStatusBannerGeneralInfo(String title, String subtitle, String description, String actionText, Type type, int mask, DefaultConstructorMarker marker) {
        // Each set bit nulls its argument before delegating. For example, mask 6 (2 | 4) keeps
        // title, actionText and type but passes null subtitle and description. Bits 1 and 16 have
        // no effect, so title and type always come through as given.
        this(title, (mask & 2) != 0 ? null : subtitle, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : actionText, type);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getActionText() {
        return this.actionText;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as title, subtitle, description, actionText, type, and
        // createFromParcel reads them back in that order. Reordering either side would mix up the
        // fields.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.actionText);
        // The type travels as its constant name and comes back through Type.valueOf, so a name
        // that matches no constant makes reading throw IllegalArgumentException.
        dest.writeString(this.type.name());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderStatusBannerGeneralInfo)) {
            return false;
        }
        OrderStatusBannerGeneralInfo info = (OrderStatusBannerGeneralInfo) other;
        // Objects.equals treats two null texts as equal, so two banners without a subtitle still
        // compare equal. Enum constants compare by identity.
        return Objects.equals(this.title, info.title) && Objects.equals(this.subtitle, info.subtitle)
                && Objects.equals(this.description, info.description) && Objects.equals(this.actionText, info.actionText)
                && this.type == info.type;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal banners give equal hashes.
        return Objects.hash(this.title, this.subtitle, this.description, this.actionText, this.type);
    }

    @Override
    public String toString() {
        return "OrderStatusBannerGeneralInfo(title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ", actionText=" + this.actionText + ", type=" + this.type + ')';
    }

    public static final class Creator implements Parcelable.Creator<OrderStatusBannerGeneralInfo> {
        @Override
        public OrderStatusBannerGeneralInfo createFromParcel(Parcel parcel) {
            return new OrderStatusBannerGeneralInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), Type.valueOf(parcel.readString()));
        }

        @Override
        public OrderStatusBannerGeneralInfo[] newArray(int size) {
            return new OrderStatusBannerGeneralInfo[size];
        }
    }
}

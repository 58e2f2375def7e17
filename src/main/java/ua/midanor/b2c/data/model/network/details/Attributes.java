/*
 * Holds a named group of AttributeItem entries and parcels it as the group name followed by a
 * typed array. A whole attribute tree of group, items and values therefore travels through three
 * nested CREATORs.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group of text attributes of a product (e.g. "Main") with its items.
 */
public class Attributes implements Parcelable {
    String group_name;
    AttributeItem[] attributes;

    public Attributes() {
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public AttributeItem[] getAttributes() {
        return attributes;
    }

    public void setAttributes(AttributeItem[] attributes) {
        this.attributes = attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(group_name);
        // Each element is written by AttributeItem.writeToParcel, with the flags passed down
        // unchanged.
        dest.writeTypedArray(attributes, flags);
    }

    protected Attributes(Parcel in) {
        group_name = in.readString();
        // Reads in write order; createTypedArray rebuilds each item with AttributeItem.CREATOR,
        // and an array written as -1 comes back as null.
        attributes = in.createTypedArray(AttributeItem.CREATOR);
    }

    public static final Parcelable.Creator<Attributes> CREATOR = new Parcelable.Creator<Attributes>() {
        @Override
        public Attributes createFromParcel(Parcel source) {
            return new Attributes(source);
        }

        @Override
        public Attributes[] newArray(int size) {
            return new Attributes[size];
        }
    };
}

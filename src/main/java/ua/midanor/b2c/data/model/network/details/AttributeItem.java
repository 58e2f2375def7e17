/*
 * Holds a product attribute's name, type and values, and carries them between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and the nested values travel through AttributeItemData's own CREATOR.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One text attribute of a product: name, value type ("bool", ...) and values.
 */
public class AttributeItem implements Parcelable {
    String name;
    String type;
    AttributeItemData[] data;

    public AttributeItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AttributeItemData[] getData() {
        return data;
    }

    public void setData(AttributeItemData[] data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        // writeTypedArray writes the length, or -1 for a null array, before the elements, and
        // createTypedArray reads that back, so a null data array returns as null.
        dest.writeTypedArray(data, flags);
    }

    protected AttributeItem(Parcel in) {
        name = in.readString();
        type = in.readString();
        // Must read in the order writeToParcel wrote: name, type, then data; swapping the two
        // string reads would silently exchange them.
        data = in.createTypedArray(AttributeItemData.CREATOR);
    }

    public static final Parcelable.Creator<AttributeItem> CREATOR = new Parcelable.Creator<AttributeItem>() {
        @Override
        public AttributeItem createFromParcel(Parcel source) {
            return new AttributeItem(source);
        }

        @Override
        public AttributeItem[] newArray(int size) {
            return new AttributeItem[size];
        }
    };
}

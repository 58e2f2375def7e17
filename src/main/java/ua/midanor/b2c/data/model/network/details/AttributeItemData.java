/*
 * Wraps one attribute value string so that arrays of it can travel inside AttributeItem's parcel;
 * writeString and readString carry a null value back as null.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value of a product attribute.
 */
public class AttributeItemData implements Parcelable {
    String value;

    public AttributeItemData() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    protected AttributeItemData(Parcel in) {
        // Reads the single string written by writeToParcel; any field added here must be written
        // and read in the same position.
        value = in.readString();
    }

    public static final Parcelable.Creator<AttributeItemData> CREATOR = new Parcelable.Creator<AttributeItemData>() {
        @Override
        public AttributeItemData createFromParcel(Parcel source) {
            return new AttributeItemData(source);
        }

        @Override
        public AttributeItemData[] newArray(int size) {
            return new AttributeItemData[size];
        }
    };
}

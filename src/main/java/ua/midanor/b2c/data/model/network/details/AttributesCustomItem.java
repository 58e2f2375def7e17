/*
 * Holds one name, value and unit triple for a custom attribute, all kept as plain strings.
 * Parcelable support lets Android pass it between components. writeToParcel and the Parcel
 * constructor must handle the three strings in the same order.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

public class AttributesCustomItem implements Parcelable {
    /**
     * These fields have no SerializedName, so a Gson-based reader would match them by these exact
     * field names. They are package-private, so code in the same package can set them directly.
     */
    String attribute_value;
    String attribute_unit;
    String attribute_name;

    public AttributesCustomItem() {
    }

    public String getAttribute_value() {
        return attribute_value;
    }

    public void setAttribute_value(String attribute_value) {
        this.attribute_value = attribute_value;
    }

    public String getAttribute_unit() {
        return attribute_unit;
    }

    public void setAttribute_unit(String attribute_unit) {
        this.attribute_unit = attribute_unit;
    }

    public String getAttribute_name() {
        return attribute_name;
    }

    public void setAttribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes value, then unit, then name. The Parcel constructor below reads them back by
        // position, so changing this order without changing it there would mix up the fields.
        dest.writeString(this.attribute_value);
        dest.writeString(this.attribute_unit);
        dest.writeString(this.attribute_name);
    }

    protected AttributesCustomItem(Parcel in) {
        this.attribute_value = in.readString();
        this.attribute_unit = in.readString();
        this.attribute_name = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to size
     * arrays of them.
     */
    public static final Parcelable.Creator<AttributesCustomItem> CREATOR = new Parcelable.Creator<AttributesCustomItem>() {
        @Override
        public AttributesCustomItem createFromParcel(Parcel source) {
            return new AttributesCustomItem(source);
        }

        @Override
        public AttributesCustomItem[] newArray(int size) {
            return new AttributesCustomItem[size];
        }
    };
}

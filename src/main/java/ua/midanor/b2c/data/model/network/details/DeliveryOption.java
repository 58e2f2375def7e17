/*
 * Describes one delivery choice and lets it travel between Android components through a Parcel. It
 * carries the inherited id, comment and name, plus its own required field names, two price values
 * kept as strings, a free-delivery flag and a type. writeToParcel and the Parcel constructor must
 * walk the values in the same order: the subclass fields first, then id, comment and name through
 * the inherited accessors.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

import ua.midanor.b2c.data.model.network.product.DeliveryPayment;

public class DeliveryOption extends DeliveryPayment implements Parcelable {

    /**
     * Parcelled with writeStringArray and read back with createStringArray, so a null array comes
     * back as null rather than as an empty array.
     */
    String[] required_fields;

    String free_delivery_price;

    String min_price;

    boolean free_delivery;

    String type;

    public DeliveryOption() {
    }

    /**
     * Rebuilds the object in exactly the order writeToParcel wrote it. Moving or inserting one
     * read shifts every later value, so that when the parcel reaches getName it would read the
     * wrong string or the wrong type.
     */
    protected DeliveryOption(Parcel in) {
        required_fields = in.createStringArray();
        free_delivery_price = in.readString();
        min_price = in.readString();
        // The flag is stored as one byte, 1 or 0, and any nonzero byte reads back as true.
        free_delivery = in.readByte() != 0;
        type = in.readString();
        // The inherited values come last and are set through the setters of the parent class.
        setId(in.readInt());
        setComment(in.readString());
        setName(in.readString());
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String[] getRequired_fields() {
        return required_fields;
    }

    public void setRequired_fields(String[] required_fields) {
        this.required_fields = required_fields;
    }

    public String getFree_delivery_price() {
        return free_delivery_price;
    }

    public void setFree_delivery_price(String free_delivery_price) {
        this.free_delivery_price = free_delivery_price;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public boolean isFree_delivery() {
        return free_delivery;
    }

    public void setFree_delivery(boolean free_delivery) {
        this.free_delivery = free_delivery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(required_fields);
        dest.writeString(free_delivery_price);
        dest.writeString(min_price);
        dest.writeByte(free_delivery ? (byte) 1 : (byte) 0);
        dest.writeString(type);
        dest.writeInt(getId());
        dest.writeString(getComment());
        dest.writeString(getName());
    }

    /**
     * Android looks up this static field by name to rebuild DeliveryOption instances and arrays of
     * them from a Parcel.
     */
    public static final Parcelable.Creator<DeliveryOption> CREATOR = new Parcelable.Creator<DeliveryOption>() {
        @Override
        public DeliveryOption createFromParcel(Parcel source) {
            return new DeliveryOption(source);
        }

        @Override
        public DeliveryOption[] newArray(int size) {
            return new DeliveryOption[size];
        }
    };
}

/*
 * Payment choice that carries only what it inherits from DeliveryPayment: id, comment and name. It
 * parcels those three values, the int first and then the two strings, and the Parcel constructor
 * reads them back in that same order through the inherited setters.
 */
package ua.midanor.b2c.data.model.network.details;

import android.os.Parcel;
import android.os.Parcelable;

import ua.midanor.b2c.data.model.network.product.DeliveryPayment;

public class PaymentOption extends DeliveryPayment implements Parcelable {

    public PaymentOption() {
    }

    protected PaymentOption(Parcel in) {
        setId(in.readInt());
        setComment(in.readString());
        setName(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getComment());
        dest.writeString(getName());
    }

    /**
     * Android looks up this field by name to unparcel PaymentOption values and arrays of them.
     */
    public static final Creator<PaymentOption> CREATOR = new Parcelable.Creator<PaymentOption>() {
        @Override
        public PaymentOption createFromParcel(Parcel source) {
            return new PaymentOption(source);
        }

        @Override
        public PaymentOption[] newArray(int size) {
            return new PaymentOption[size];
        }
    };
}

/*
 * Wraps one parcelable promo-delivery value for a popup and moves it through a Parcel.
 * writeToParcel writes that single value, and the nested Creator reads it back with this class's
 * loader and passes it to the constructor. equals and hashCode both derive from the wrapped value.
 */
package ua.midanor.b2c.component.shared.popup.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Popup;

public final class PromoDeliveryPopup<T extends Parcelable> extends Popup implements Parcelable {

    public static final Parcelable.Creator<PromoDeliveryPopup<?>> CREATOR = new PromoDeliveryPopupCreator();

    /**
     * Never null after construction, which lets hashCode call hashCode on it directly.
     */
    public final Parcelable promoDelivery;


    public final Parcelable getPromoDelivery() {
        return this.promoDelivery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeParcelable(this.promoDelivery, flags);
    }

    public PromoDeliveryPopup(Parcelable promoDelivery) {
        super(null);
        // Rejects null, including a null read back from a parcel by createFromParcel.
        Intrinsics.checkNotNullParameter(promoDelivery, "promoDelivery");
        this.promoDelivery = promoDelivery;
    }

    public String toString() {
        return "PromoDeliveryPopup(promoDelivery=" + this.promoDelivery + ")";
    }

    public int hashCode() {
        return this.promoDelivery.hashCode();
    }

    /**
     * Equal only to another PromoDeliveryPopup whose wrapped values are equal; the type argument
     * plays no part.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PromoDeliveryPopup)) {
            return false;
        } else {
            PromoDeliveryPopup popup = (PromoDeliveryPopup) other;
            return Intrinsics.areEqual(this.promoDelivery, popup.promoDelivery);
        }
    }

    public static final class PromoDeliveryPopupCreator implements Parcelable.Creator<PromoDeliveryPopup<?>> {
        public PromoDeliveryPopup<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one parcelable that writeToParcel wrote.
            return new PromoDeliveryPopup<>(parcel.readParcelable(PromoDeliveryPopup.class.getClassLoader()));
        }

        public PromoDeliveryPopup[] newArray(int size) {
            return new PromoDeliveryPopup[size];
        }

    }
}

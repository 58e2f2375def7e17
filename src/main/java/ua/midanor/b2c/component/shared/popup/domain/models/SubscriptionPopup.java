/*
 * Wraps one parcelable subscription value for a popup and parcels it as a single entry. The nested
 * Creator reads it back with this class's loader and rebuilds the popup through the constructor,
 * which refuses null. equals and hashCode both derive from the wrapped subscription.
 */
package ua.midanor.b2c.component.shared.popup.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Popup;

public final class SubscriptionPopup<T extends Parcelable> extends Popup implements Parcelable {
    public static final Parcelable.Creator<SubscriptionPopup<?>> CREATOR = new SubscriptionPopupCreator();
    /**
     * Guaranteed non-null by the constructor, so hashCode dereferences it directly.
     */
    public final Parcelable subscription;


    public final Parcelable getSubscription() {
        return this.subscription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        // Single write; the Creator reads exactly one parcelable to match.
        out.writeParcelable(this.subscription, flags);
    }

    public SubscriptionPopup(Parcelable subscription) {
        super(null);
        // Throws on null, including when createFromParcel reads back a null entry.
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscription = subscription;
    }

    public String toString() {
        return "SubscriptionPopup(subscription=" + this.subscription + ")";
    }

    public int hashCode() {
        return this.subscription.hashCode();
    }

    /**
     * Any two SubscriptionPopup instances wrapping equal values are equal, regardless of type
     * argument.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionPopup)) {
            return false;
        } else {
            SubscriptionPopup popup = (SubscriptionPopup) other;
            return Intrinsics.areEqual(this.subscription, popup.subscription);
        }
    }

    public static final class SubscriptionPopupCreator implements Parcelable.Creator<SubscriptionPopup<?>> {
        public SubscriptionPopup<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's loader to instantiate the parcelled value's class.
            return new SubscriptionPopup<>(parcel.readParcelable(SubscriptionPopup.class.getClassLoader()));
        }

        public SubscriptionPopup[] newArray(int size) {
            return new SubscriptionPopup[size];
        }

    }
}

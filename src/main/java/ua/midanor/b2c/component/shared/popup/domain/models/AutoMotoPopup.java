/*
 * Popup model that wraps a single Parcelable payload and can itself be parcelled. The constructor
 * passes null to Popup and rejects a null payload, so equals, hashCode and writeToParcel all work
 * off that one non-null field. Parcelling writes the payload with writeParcelable, and the creator
 * reads it back using this class's class loader.
 */
package ua.midanor.b2c.component.shared.popup.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Popup;

public final class AutoMotoPopup<PopupPayload extends Parcelable>
extends Popup
implements Parcelable {
    public static final Parcelable.Creator<AutoMotoPopup<?>> CREATOR = new ParcelCreator();

    public final Parcelable payload;

    public final Parcelable getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Matches any AutoMotoPopup regardless of its type argument; equality then depends only on
        // the payload.
        if (!(object instanceof AutoMotoPopup)) {
            return false;
        }
        AutoMotoPopup autoMotoPopup = (AutoMotoPopup)object;
        return Intrinsics.areEqual(this.payload, autoMotoPopup.payload);
    }

    @Override
    public int hashCode() {
        // Delegates to the payload, consistent with equals comparing only the payload.
        return this.payload.hashCode();
    }

    @Override
    public String toString() {
        Parcelable payload = this.payload;
        return "AutoMotoPopup(payload=" + payload + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.payload, flags);
    }

    public static final class ParcelCreator
    implements Parcelable.Creator<AutoMotoPopup<?>> {
        @Override
        public AutoMotoPopup<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If readParcelable returns null, the constructor's non-null check fails rather than
            // building a popup.
            return new AutoMotoPopup<>(parcel.readParcelable(AutoMotoPopup.class.getClassLoader()));
        }

        @Override
        public AutoMotoPopup<?>[] newArray(int size) {
            return new AutoMotoPopup[size];
        }
    }

    public AutoMotoPopup(Parcelable payload) {
        super(null);
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
    }
}

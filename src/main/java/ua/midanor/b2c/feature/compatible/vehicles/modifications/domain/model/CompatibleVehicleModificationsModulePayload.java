/*
 * Parcelable holder for a list of vehicle modifications. writeToParcel writes the list size and
 * then each element as a Parcelable. The CREATOR reads that count and then the same number of
 * elements back in order, so any change to one side must be mirrored on the other. Equality,
 * hashing and the string form all depend only on the list.
 */
package ua.midanor.b2c.feature.compatible.vehicles.modifications.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class CompatibleVehicleModificationsModulePayload implements Parcelable {
    public static final Parcelable.Creator<CompatibleVehicleModificationsModulePayload> CREATOR = new PayloadCreator();
    public static final int $stable = 8;
    public final List modifications;

    public static final class PayloadCreator implements Parcelable.Creator {
        @Override
        public final CompatibleVehicleModificationsModulePayload[] newArray(int size) {
            return new CompatibleVehicleModificationsModulePayload[size];
        }

        @Override
        public final CompatibleVehicleModificationsModulePayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This is the count written by writeToParcel. Zero gives an empty list, and a negative
            // count makes the ArrayList constructor throw IllegalArgumentException.
            int readInt = parcel.readInt();
            ArrayList list = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                // This class's loader is used to find each element's class.
                list.add(parcel.readParcelable(CompatibleVehicleModificationsModulePayload.class.getClassLoader()));
            }
            return new CompatibleVehicleModificationsModulePayload(list);
        }
    }

    /**
     * The given list is stored directly, not copied, so later changes to it show through this
     * payload.
     */
    public CompatibleVehicleModificationsModulePayload(List list) {
        Intrinsics.checkNotNullParameter(list, "modifications");
        this.modifications = list;
    }

    public final List getModifications() {
        return this.modifications;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List list = this.modifications;
        dest.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every element must be Parcelable, or this cast throws ClassCastException.
            dest.writeParcelable((Parcelable) it.next(), flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompatibleVehicleModificationsModulePayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifications, ((CompatibleVehicleModificationsModulePayload) other).modifications)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.modifications.hashCode();
    }

    @Override
    public String toString() {
        return "CompatibleVehicleModificationsModulePayload(modifications=" + this.modifications + ")";
    }
}

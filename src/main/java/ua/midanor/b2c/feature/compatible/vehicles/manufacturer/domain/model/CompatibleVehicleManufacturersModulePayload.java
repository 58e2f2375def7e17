/*
 * Parcelable holder for a list of manufacturers. writeToParcel writes the list size and then each
 * element as a Parcelable. The CREATOR reads that count and then the same number of elements in
 * the same order, so the two must stay in step. Equality, hashing and the string form all depend
 * only on the list.
 */
package ua.midanor.b2c.feature.compatible.vehicles.manufacturer.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class CompatibleVehicleManufacturersModulePayload implements Parcelable {
    public static final Parcelable.Creator<CompatibleVehicleManufacturersModulePayload> CREATOR = new PayloadCreator();
    public static final int $stable = 8;
    public final List manufacturers;

    public static final class PayloadCreator implements Parcelable.Creator {
        @Override
        public final CompatibleVehicleManufacturersModulePayload[] newArray(int size) {
            return new CompatibleVehicleManufacturersModulePayload[size];
        }

        @Override
        public final CompatibleVehicleManufacturersModulePayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This is the count written by writeToParcel. Zero gives an empty list, and a negative
            // count makes the ArrayList constructor throw IllegalArgumentException.
            int readInt = parcel.readInt();
            ArrayList list = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                // This class's loader is used to find each element's class.
                list.add(parcel.readParcelable(CompatibleVehicleManufacturersModulePayload.class.getClassLoader()));
            }
            return new CompatibleVehicleManufacturersModulePayload(list);
        }
    }

    /**
     * The given list is kept as is, not copied, so later changes to it show through this payload.
     */
    public CompatibleVehicleManufacturersModulePayload(List list) {
        Intrinsics.checkNotNullParameter(list, "manufacturers");
        this.manufacturers = list;
    }

    public final List getManufacturers() {
        return this.manufacturers;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List list = this.manufacturers;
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
        if (!(other instanceof CompatibleVehicleManufacturersModulePayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturers, ((CompatibleVehicleManufacturersModulePayload) other).manufacturers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.manufacturers.hashCode();
    }

    @Override
    public String toString() {
        return "CompatibleVehicleManufacturersModulePayload(manufacturers=" + this.manufacturers + ")";
    }
}

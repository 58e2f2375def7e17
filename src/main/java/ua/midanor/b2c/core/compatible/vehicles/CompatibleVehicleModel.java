/*
 * Holds one manufacturer entry (an int id, a name and a list of model groups) and carries it
 * across Android parcels. writeToParcel writes the id, the name and the list size, then hands each
 * element to CompatibleVehicleModifications.writeToParcel. Creator.createFromParcel reads the same
 * sequence back and rebuilds each element through CompatibleVehicleModifications.CREATOR. The
 * nested classes do the same one level down, so a single parcel carries the whole manufacturer,
 * model and modification tree. equals, hashCode and toString all cover the same three fields.
 */
package ua.midanor.b2c.core.compatible.vehicles;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class CompatibleVehicleModel implements Parcelable {
    public static final Parcelable.Creator<CompatibleVehicleModel> CREATOR = new Creator();

    public final int manufacturerId;

    public final String manufacturerName;

    /**
     * Elements must be CompatibleVehicleModifications, because writeToParcel casts each one to
     * that type; any other element makes writing the parcel fail with ClassCastException.
     */
    public final List modifications;

    /**
     * A null name or list throws here through the Intrinsics checks. The list is stored as passed,
     * not copied, so later changes to the caller's list show through this object.
     */
    public CompatibleVehicleModel(int manufacturerId, String manufacturerName, List modifications) {
        Intrinsics.checkNotNullParameter(manufacturerName, "manufacturerName");
        Intrinsics.checkNotNullParameter(modifications, "modifications");
        this.manufacturerId = manufacturerId;
        this.manufacturerName = manufacturerName;
        this.modifications = modifications;
    }

    public final List getModifications() {
        return this.modifications;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CompatibleVehicleModel)) {
            return false;
        } else {
            boolean result;
            check: {
                CompatibleVehicleModel other = (CompatibleVehicleModel) object;
                // Two models are equal only when the id, name and list all match. List equality
                // follows List.equals, so element order matters and each pair of elements is
                // compared with CompatibleVehicleModifications.equals.
                if (this.manufacturerId == other.manufacturerId) {
                    fieldsCheck: {
                        if (Intrinsics.areEqual(this.manufacturerName, other.manufacturerName)) {
                            if (Intrinsics.areEqual(this.modifications, other.modifications)) {
                                result = true;
                                break fieldsCheck;
                            }
                        }

                        result = false;
                    }

                    if (result) {
                        result = true;
                        break check;
                    }
                }

                result = false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals uses, so equal objects hash alike. For id 5,
        // name hash h and list hash l the result is (5*31 + h)*31 + l, and any int overflow wraps
        // silently.
        return ((Integer.hashCode(this.manufacturerId) * 31 + this.manufacturerName.hashCode()) * 31 + this.modifications.hashCode());
    }

    @Override
    public String toString() {
        return "CompatibleVehicleModel(manufacturerId=" + this.manufacturerId + ", manufacturerName=" + this.manufacturerName + ", modifications=" + this.modifications + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.manufacturerId);
        dest.writeString(this.manufacturerName);
        List modifications = this.modifications;
        // The count goes ahead of the elements so createFromParcel knows how many nested records
        // to read; an empty list writes 0 and nothing after it.
        dest.writeInt(modifications.size());

        for (Object element : modifications) {
            ((CompatibleVehicleModifications) element).writeToParcel(dest, flags);
        }

    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final CompatibleVehicleModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads must mirror writeToParcel exactly (int, string, count, then count nested
            // records), so a change on one side needs the same change on the other.
            int manufacturerId = in.readInt();
            String manufacturerName = in.readString();
            int size = in.readInt();
            // The list's capacity is taken from the count read, and the loop then reads exactly
            // that many CompatibleVehicleModifications records.
            ArrayList list = new ArrayList(size);

            for (int item = 0; item != size; ++item) {
                list.add(CompatibleVehicleModifications.CREATOR.createFromParcel(in));
            }

            return new CompatibleVehicleModel(manufacturerId, manufacturerName, list);
        }

        /**
         * Used by the Parcelable machinery for arrays; the returned array has the requested length
         * and holds only nulls.
         */
        public final CompatibleVehicleModel[] newArray(int size) {
            return new CompatibleVehicleModel[size];
        }
    }
}

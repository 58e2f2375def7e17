/*
 * Groups the modifications of one vehicle model under its model name, forming the middle level
 * between CompatibleVehicleModel and VehicleModificationModel. writeToParcel writes the name, the
 * list size and then each VehicleModificationModel in turn. Creator.createFromParcel reads that
 * sequence back and rebuilds each entry through VehicleModificationModel.CREATOR. equals and
 * hashCode use the name and the list together.
 */
package ua.midanor.b2c.core.compatible.vehicles;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class CompatibleVehicleModifications implements Parcelable {
    public static final Parcelable.Creator<CompatibleVehicleModifications> CREATOR = new Creator();

    public final String modelName;

    /**
     * Elements must be VehicleModificationModel, since writeToParcel casts each one to that type
     * and any other element throws ClassCastException there.
     */
    public final List modifications;

    /**
     * Both arguments are rejected when null. The list reference is kept as given, so the caller
     * and this object share it.
     */
    public CompatibleVehicleModifications(String modelName, List modifications) {
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(modifications, "modifications");
        this.modelName = modelName;
        this.modifications = modifications;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CompatibleVehicleModifications)) {
            return false;
        } else {
            boolean result;
            check: {
                CompatibleVehicleModifications other = (CompatibleVehicleModifications) object;
                // Equal only when the name and the whole list match. List.equals is
                // order-sensitive, so the same modifications in a different order are unequal.
                if (Intrinsics.areEqual(this.modelName, other.modelName)) {
                    if (Intrinsics.areEqual(this.modifications, other.modifications)) {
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
        // With name hash h and list hash l the result is h*31 + l, which stays in step with equals
        // because both use the same two fields.
        return this.modelName.hashCode() * 31 + this.modifications.hashCode();
    }

    @Override
    public String toString() {
        return "CompatibleVehicleModifications(modelName=" + this.modelName + ", modifications=" + this.modifications + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.modelName);
        List modifications = this.modifications;
        // The size is written first so the reader knows where this record's entries end and the
        // next record in the parcel begins.
        dest.writeInt(modifications.size());

        for (Object element : modifications) {
            ((VehicleModificationModel) element).writeToParcel(dest, flags);
        }

    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final CompatibleVehicleModifications createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads follow the write order: name, count, then count VehicleModificationModel
            // records. Any mismatch shifts every later read in the parcel.
            String modelName = in.readString();
            int size = in.readInt();
            ArrayList list = new ArrayList(size);

            for (int item = 0; item != size; ++item) {
                list.add(VehicleModificationModel.CREATOR.createFromParcel(in));
            }

            return new CompatibleVehicleModifications(modelName, list);
        }

        public final CompatibleVehicleModifications[] newArray(int size) {
            return new CompatibleVehicleModifications[size];
        }
    }
}

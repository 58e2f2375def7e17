/*
 * Leaf record of the compatible-vehicles tree: a single modification with an int id, a name and an
 * info string, parceled in the order int, string, string. Equality and hashing cover all three
 * fields, so two records with the same id but different text are unequal.
 */
package ua.midanor.b2c.core.compatible.vehicles;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class VehicleModificationModel implements Parcelable {
    public static final Parcelable.Creator<VehicleModificationModel> CREATOR = new Creator();

    public final int id;

    public final String name;

    public final String modificationInfo;

    /**
     * Both strings must be non-null; a null one throws before any field is assigned.
     */
    public VehicleModificationModel(int id, String name, String modificationInfo) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(modificationInfo, "modificationInfo");
        this.id = id;
        this.name = name;
        this.modificationInfo = modificationInfo;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof VehicleModificationModel)) {
            return false;
        } else {
            boolean result;
            check: {
                VehicleModificationModel other = (VehicleModificationModel) object;
                // The id is compared first as a plain int, and the string comparisons run only
                // when the ids match.
                if (this.id == other.id) {
                    if (Intrinsics.areEqual(this.name, other.name)) {
                        if (Intrinsics.areEqual(this.modificationInfo, other.modificationInfo)) {
                            result = true;
                            break check;
                        }
                    }
                }

                result = false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so for id 7 the result is (7*31 + nameHash)*31
        // + infoHash.
        return (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.modificationInfo.hashCode();
    }

    @Override
    public String toString() {
        return "VehicleModificationModel(id=" + this.id + ", name=" + this.name + ", modificationInfo=" + this.modificationInfo + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // The order id, name, info is what createFromParcel relies on.
        dest.writeString(this.modificationInfo);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final VehicleModificationModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the three reads consume id, name and info
            // in the order they were written. Swapping the two readString calls would silently
            // exchange name and modificationInfo.
            return new VehicleModificationModel(in.readInt(), in.readString(), in.readString());
        }

        public final VehicleModificationModel[] newArray(int size) {
            return new VehicleModificationModel[size];
        }
    }
}

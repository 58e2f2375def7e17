/*
 * Holds a phone number and its accompanying info text as an immutable Parcelable value. Both
 * strings are required by the constructor and are written and read back in the order number, then
 * info. Equality and hashing cover both fields.
 */
package ua.midanor.b2c.core.company.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class PhoneDomainModel implements Parcelable {
    public static final Parcelable.Creator<PhoneDomainModel> CREATOR = new PhoneDomainModelCreator();
    /**
     * Kept as the raw string given; nothing here parses or normalises the number.
     */
    public final String number;
    public final String info;

    public PhoneDomainModel(String number, String info) {
        // Both fields are checked for null, so equals and hashCode below can dereference them
        // directly.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(info, "info");
        this.number = number;
        this.info = info;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneDomainModel)) return false;
        PhoneDomainModel that = (PhoneDomainModel) o;
        if (!Intrinsics.areEqual(number, that.number)) return false;
        // Two phones are equal only when both number and info match as strings.
        return Intrinsics.areEqual(info, that.info);
    }

    @Override
    public int hashCode() {
        int result = number.hashCode();
        result = 31 * result + info.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PhoneDomainModel(number=" + number + ", info=" + info + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int type) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(number);
        dest.writeString(info);
    }

    public static final class PhoneDomainModelCreator implements Parcelable.Creator<PhoneDomainModel> {
        @Override
        public final PhoneDomainModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString returns null for a null entry, which would fail the constructor's null
            // check with an exception rather than produce a phone with missing text.
            return new PhoneDomainModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final PhoneDomainModel[] newArray(int size) {
            return new PhoneDomainModel[size];
        }
    }
}

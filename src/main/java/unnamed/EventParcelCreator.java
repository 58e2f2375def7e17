/*
 * Rebuilds a zzmy from a parcel written as numbered fields, where field 1 is a string, field 2 a
 * long and field 3 an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzmy;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzmy[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These defaults remain when a field is absent: null, 0 and 0.
        String stringField = null;
        long longField = 0;
        int intField = 0;
        int end = SafeParcelReader.O(parcel);
        // Reads one field per pass until the data position reaches end; when an id repeats, the
        // later value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.w(header);
            if (fieldId == 1) {
                stringField = SafeParcelReader.q(parcel, header);
            } else if (fieldId == 2) {
                longField = SafeParcelReader.J(parcel, header);
            } else if (fieldId != 3) {
                // Ids other than 1, 2 and 3 go to N and are not stored.
                SafeParcelReader.N(parcel, header);
            } else {
                intField = SafeParcelReader.G(parcel, header);
            }
        }
        SafeParcelReader.v(parcel, end);
        return new zzmy(stringField, longField, intField);
    }
}

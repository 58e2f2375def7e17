/*
 * Rebuilds an InstrumentInfo from a tagged parcel: ids 2 and 3 become the two strings, id 4
 * becomes the int, and every other id takes the fallback branch. Ids that are absent leave null or
 * 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.InstrumentInfo;

public final class InstrumentInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.O(parcel);
        int number = 0;
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                firstString = SafeParcelReader.q(parcel, header);
            } else if (fieldId == 3) {
                secondString = SafeParcelReader.q(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.N(parcel, header);
            } else {
                number = SafeParcelReader.G(parcel, header);
            }
        }
        SafeParcelReader.v(parcel, end);
        // The int from id 4 goes last in the constructor call, after both strings.
        return new InstrumentInfo(firstString, secondString, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new InstrumentInfo[size];
    }
}

/*
 * Rebuilds a zzs object from a Parcel by reading field headers until the parcel position reaches
 * the end value, dispatching each header by its field id. Ids 1 to 4 fill a string, a binder and
 * two flags. Fields missing from the parcel stay null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzs;

public final class ServiceInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.O(parcel);
        IBinder iBinder = null;
        String str = null;
        boolean thirdFieldFlag = false;
        boolean fourthFieldFlag = false;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            int fieldId = SafeParcelReader.w(header);
            if (fieldId == 1) {
                str = SafeParcelReader.q(parcel, header);
            } else if (fieldId == 2) {
                iBinder = SafeParcelReader.F(parcel, header);
            } else if (fieldId == 3) {
                thirdFieldFlag = SafeParcelReader.x(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.N(parcel, header);
            } else {
                fourthFieldFlag = SafeParcelReader.x(parcel, header);
            }
        }
        SafeParcelReader.v(parcel, end);
        return new zzs(str, iBinder, thirdFieldFlag, fourthFieldFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        // Every element of the new array starts as null.
        return new zzs[i];
    }
}

/*
 * Rebuilds a GetSignInIntentRequest from a Parcel in safe-parcel format. createFromParcel reads
 * the object header to learn where the object ends. It then reads tagged fields one at a time,
 * matching each by its field id, until it reaches that position. Finally it passes the collected
 * values to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetSignInIntentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Any field that is absent from the parcel keeps these defaults: null strings, 0, and
        // false.
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids 1 to 4 are strings, 5 is a boolean, and 6 is an int; a repeated id
            // overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognised ids are skipped using their encoded size, so parcels that carry
                    // extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not finish exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // The constructor takes the four strings, then the boolean from field 5, then the int from
        // field 6.
        return new GetSignInIntentRequest(str, str2, str3, str4, z, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetSignInIntentRequest[i];
    }
}

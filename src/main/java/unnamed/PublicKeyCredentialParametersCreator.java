/*
 * Parcelable.Creator that rebuilds PublicKeyCredentialParameters from a SafeParcel-encoded Parcel,
 * reading fields until the object's end position and then verifying it ended there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;

public final class PublicKeyCredentialParametersCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialParameters[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String type = null;
        Integer algorithm = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 2 gives the type string and field 3 the algorithm as a boxed Integer; any
            // other id is skipped. Either value stays null if its field is absent, and both are
            // passed to the constructor as they are.
            if (fieldId == 2) {
                type = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                algorithm = SafeParcelReader.readIntegerObject(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublicKeyCredentialParameters(type, algorithm);
    }
}

/*
 * Rebuilds a StreetViewPanoramaCamera from a Parcel. Fields tagged 2, 3 and 4 are read as floats
 * and passed to the constructor in that order. Any other tag goes to SafeParcelReader.N, and a
 * field that never appears stays 0.0. newArray gives a typed array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.O(parcel);
        float field4 = 0.0f;
        float field3 = 0.0f;
        float field2 = 0.0f;
        // The loop stops at the end position obtained before it; if a tag repeats, the last value
        // read wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.E(parcel);
            switch (SafeParcelReader.w(header)) {
                case 2:
                    field2 = SafeParcelReader.C(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.C(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.C(parcel, header);
                    break;
                default:
                    SafeParcelReader.N(parcel, header);
                    break;
            }
        }
        SafeParcelReader.v(parcel, end);
        return new StreetViewPanoramaCamera(field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaCamera[i];
    }
}

/*
 * Rebuilds a zzac object from a Parcel written in the Google Play services SafeParcelable format.
 * It reads the object header to learn where the object ends, then reads one tagged field at a time
 * and stores it by field id. Unknown ids are skipped, so fields may arrive in any order. Fields
 * that never appear keep their defaults: null for objects, 0 for longs and false for the flag.
 * newArray supplies typed arrays for Parcelable array reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zznv;

public final class EventParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        // end is the parcel position just past this object; the loop stops there rather than
        // reading into whatever follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str2 = null;
        zznv userProperty = null;
        String str3 = null;
        zzbf triggerEvent = null;
        zzbf triggeredEvent = null;
        zzbf expiredEvent = null;
        boolean z = false;
        long timestamp = 0L;
        long triggerTimeout = 0L;
        long timeToLive = 0L;

        while(parcel.dataPosition() < end) {
            // Each header packs a field id and a size, which both the typed readers and
            // skipUnknownField use to advance past the field.
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 2: {
                    str = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    str2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    // Nested parcelables are built with their own CREATOR and consume exactly this
                    // field's bytes.
                    userProperty = (zznv)SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.measurement.internal.zznv.CREATOR);
                    continue;
                }
                case 5: {
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 6: {
                    z = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 7: {
                    str3 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 8: {
                    triggerEvent = (zzbf)SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.measurement.internal.zzbf.CREATOR);
                    continue;
                }
                case 9: {
                    triggerTimeout = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 10: {
                    triggeredEvent = (zzbf)SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.measurement.internal.zzbf.CREATOR);
                    continue;
                }
                case 11: {
                    timeToLive = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 12: {
                    expiredEvent = (zzbf)SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.measurement.internal.zzbf.CREATOR);
                    continue;
                }
                // Id 1 and any id above 12 land here and are skipped.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }

        // Verifies that reading stopped exactly at end; on a mismatch SafeParcelReader throws its
        // ParseException instead of returning a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 2 through 12 in order.
        return new zzac(str, str2, userProperty, timestamp, z, str3, triggerEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzac[i];
    }
}

/*
 * Parcelable.Creator that rebuilds a LocationRequest from a SafeParcel-encoded Parcel. The object
 * header gives the end position. Each field header is then read and routed by field id, and ids
 * with no case are skipped. Any field absent from the parcel keeps its local default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object; the loop at 269 reads until it is
        // reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zze impersonation = null;
        // Without field 16, the request gets an empty WorkSource rather than null; the zze value
        // stays null without field 17.
        WorkSource workSource = new WorkSource();
        float minUpdateDistance = 0.0f;
        // Defaults used when a field is missing. For example, a parcel holding only fields 1 and 2
        // yields its own priority and interval, with minUpdateInterval 600000, maxUpdateDelay 0,
        // maxUpdates Integer.MAX_VALUE and maxUpdateAge -1.
        int maxUpdates = Integer.MAX_VALUE;
        long maxUpdateAge = -1;
        long expireAt = Long.MAX_VALUE;
        long duration = Long.MAX_VALUE;
        long interval = 3600000;
        long maxUpdateDelay = 0;
        long minUpdateInterval = 600000;
        boolean waitForAccurateLocation = false;
        int granularity = 0;
        int throttleBehavior = 0;
        boolean bypass = false;
        int priority = 102;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids must match the writing side. Ids with no case here (such as 4 or 14) fall
            // to the default branch and are skipped by their encoded size, so the reader stays
            // aligned.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    interval = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    minUpdateInterval = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    expireAt = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    maxUpdates = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    minUpdateDistance = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    maxUpdateDelay = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    waitForAccurateLocation = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    duration = SafeParcelReader.readLong(parcel, header);
                    break;
                case 11:
                    maxUpdateAge = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    granularity = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    throttleBehavior = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    bypass = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 16:
                    workSource = (WorkSource) SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                case 17:
                    impersonation = (zze) SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in the constructor's positional order, which differs from the
        // field-id order.
        return new LocationRequest(priority, interval, minUpdateInterval, maxUpdateDelay, expireAt, duration, maxUpdates, minUpdateDistance, waitForAccurateLocation, maxUpdateAge, granularity, throttleBehavior, bypass, workSource, impersonation);
    }
}

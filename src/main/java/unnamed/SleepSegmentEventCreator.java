/*
 * Rebuilds a SleepSegmentEvent from a SafeParcel-format Parcel, reading two long fields and three
 * int fields by id up to the object's end position. Absent fields keep their zero defaults, and
 * unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        long firstLong = 0;
        long secondLong = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstLong = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId == 2) {
                secondLong = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId == 3) {
                firstInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                secondInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdInt = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the longs for ids 1 and 2 first, then the ints for ids 3, 4 and 5,
        // which is not the order the locals are declared in.
        return new SleepSegmentEvent(firstLong, secondLong, firstInt, secondInt, thirdInt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SleepSegmentEvent[i];
    }
}

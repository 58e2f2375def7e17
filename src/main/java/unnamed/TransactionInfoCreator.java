/*
 * Rebuilds a TransactionInfo from a SafeParcel-encoded Parcel. It validates the object header to
 * get the end position, reads fields by id until that position, then checks that reading stopped
 * exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.TransactionInfo;

public final class TransactionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int transactionState = 0;
        String countryCode = null;
        String currencyCode = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field 1 is the int transaction state and fields 2 and 3 are the country and currency
            // codes. Unknown ids are skipped, and fields that are absent keep 0 or null.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    transactionState = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    countryCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    currencyCode = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TransactionInfo(transactionState, countryCode, currencyCode);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed TransactionInfo array of the requested size, as the Creator contract
        // requires.
        return new TransactionInfo[size];
    }
}

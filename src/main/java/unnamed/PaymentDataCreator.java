/*
 * Rebuilds a PaymentData object from a SafeParcel-format Parcel. It reads field headers until the
 * object's end position and drops each value into a local slot chosen by field id. The slots then
 * go to the PaymentData constructor in id order. Fields that never appear stay null, and newArray
 * supplies typed arrays for Parcelable array reading.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentMethodToken;

public final class PaymentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object ends; the loop
        // stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        CardInfo cardInfo = null;
        UserAddress userAddress = null;
        PaymentMethodToken paymentMethodToken = null;
        String secondString = null;
        Bundle firstBundle = null;
        String thirdString = null;
        Bundle secondBundle = null;
        while (parcel.dataPosition() < end) {
            // Each header carries the field id that selects the slot below.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // A repeated id overwrites the earlier value, so the last occurrence wins.
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    cardInfo = (CardInfo) SafeParcelReader.createParcelable(parcel, header, CardInfo.CREATOR);
                    break;
                case 3:
                    userAddress = (UserAddress) SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                    break;
                case 4:
                    paymentMethodToken = (PaymentMethodToken) SafeParcelReader.createParcelable(parcel, header, PaymentMethodToken.CREATOR);
                    break;
                case 5:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    firstBundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 7:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    secondBundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                // Unknown ids are skipped, so reading continues at the next field instead of
                // failing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless the read position lands exactly on the end, which catches mis-sized or
        // malformed input.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 through 8.
        return new PaymentData(firstString, cardInfo, userAddress, paymentMethodToken, secondString, firstBundle, thirdString, secondBundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PaymentData[i];
    }
}

/*
 * Rebuilds a UserAddress from a Parcel written in SafeParcel format. It reads a header for each
 * field and assigns the field by its id. Ids 2 through 13, 15 and 16 are strings, and 14 is a
 * boolean. A field that never appears stays null, or false for the flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;

public final class UserAddressCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the parcel position where this object's data ends; the
    // loop below stops there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    String address1 = null;
    String address2 = null;
    String address3 = null;
    String locality = null;
    String sortingCode = null;
    String postalCode = null;
    String countryCode = null;
    String phoneNumber = null;
    String websiteUrl = null;
    String faxNumber = null;
    String postBox = null;
    String dependentLocality = null;
    String sortingCode2 = null;
    boolean flag = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Ids not listed here, including 1, are skipped rather than failing. If an id appears twice,
      // the later value wins.
      switch (SafeParcelReader.getFieldId(header)) {
          case 2:
          name = SafeParcelReader.createString(parcel, header);
          break;
          case 3:
          address1 = SafeParcelReader.createString(parcel, header);
          break;
          case 4:
          address2 = SafeParcelReader.createString(parcel, header);
          break;
          case 5:
          address3 = SafeParcelReader.createString(parcel, header);
          break;
          case 6:
          locality = SafeParcelReader.createString(parcel, header);
          break;
          case 7:
          sortingCode = SafeParcelReader.createString(parcel, header);
          break;
          case 8:
          postalCode = SafeParcelReader.createString(parcel, header);
          break;
          case 9:
          countryCode = SafeParcelReader.createString(parcel, header);
          break;
          case 10:
          phoneNumber = SafeParcelReader.createString(parcel, header);
          break;
          case 11:
          postBox = SafeParcelReader.createString(parcel, header);
          break;
          case 12:
          dependentLocality = SafeParcelReader.createString(parcel, header);
          break;
          case 13:
          sortingCode2 = SafeParcelReader.createString(parcel, header);
          break;
          case 14:
          flag = SafeParcelReader.readBoolean(parcel, header);
          break;
          case 15:
          faxNumber = SafeParcelReader.createString(parcel, header);
          break;
          case 16:
          websiteUrl = SafeParcelReader.createString(parcel, header);
          break;
          default:
          // Skips the field's bytes using the size in its header, so the next read starts at the
          // following field.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
    }
    }
    // Checks that reading stopped exactly at the end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments go in field-id order 2 through 16, so postBox (11) comes before faxNumber (15) and
    // websiteUrl (16).
    return new UserAddress(name, address1, address2, address3, locality, sortingCode, postalCode, countryCode, phoneNumber, postBox, dependentLocality, sortingCode2, flag, faxNumber, websiteUrl);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns a typed UserAddress array whose slots all start null.
    return new UserAddress[size];
  }
}

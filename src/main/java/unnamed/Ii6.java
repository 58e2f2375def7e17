/*
 * Rebuilds a ConnectionResult from a Parcel by walking tagged fields up to the end position taken
 * from SafeParcelReader.O and mapping each field id to a constructor argument. newArray supplies
 * correctly typed arrays for the Parcelable framework.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Ii6 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.O(parcel);
      int statusCode = 0;
      String message = null;
      PendingIntent resolution = null;
      int versionCode = 0;

      // Field ids 1 to 4 fill versionCode, statusCode, resolution and message; any other id is
      // handed to SafeParcelReader.N with its header. A field that never appears keeps 0 or null.
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.E(parcel);
         int fieldId = SafeParcelReader.w(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     SafeParcelReader.N(parcel, header);
                  } else {
                     message = SafeParcelReader.q(parcel, header);
                  }
               } else {
                  resolution = (PendingIntent) SafeParcelReader.p(parcel, header, PendingIntent.CREATOR);
               }
            } else {
               statusCode = SafeParcelReader.G(parcel, header);
            }
         } else {
            versionCode = SafeParcelReader.G(parcel, header);
         }
      }

      SafeParcelReader.v(parcel, end);
      return new ConnectionResult(versionCode, statusCode, resolution, message);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ConnectionResult[size];
   }
}

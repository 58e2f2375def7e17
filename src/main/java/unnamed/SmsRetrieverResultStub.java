/*
 * Binder stub built with the ISmsRetrieverResultCallback descriptor. dispatchTransaction handles
 * only code 1: it reads a Status from the parcel, calls checkNoDataAvail, then passes the Status
 * to onResult. It returns false for every other code, marking it unhandled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class SmsRetrieverResultStub extends BinderStub implements SmsRetrieverResultCallback {
   public SmsRetrieverResultStub() {
      super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      boolean handled;
      if (code == 1) {
         Status status = (Status)ParcelUtils.readParcelable(data, Status.CREATOR);
         ParcelUtils.checkNoDataAvail(data);
         this.onResult(status);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}

/*
 * Completes a binder connection for the Is client h. f hands a ConnectionResult to the listener
 * from Is.V(h) when one exists, then to h.L. g returns true only when four conditions hold: the
 * binder answers getInterfaceDescriptor, that descriptor equals h.E(), h.s wraps the binder into a
 * non-null IInterface, and one of two Is.g0 calls returns true. On success it calls Is.Z(h, null)
 * and passes h.x() to the listener from Is.U when present.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class Gq6 extends Xe6 {
    public final Is h;
    public final IBinder g;

    public Gq6(Is client, int i, IBinder g, Bundle bundle) {
        super(client, i, bundle);
        h = client;
        this.g = g;
    }

    @Override
    public final void f(ConnectionResult result) {
        if (Is.V(h) != null) {
            Is.V(h).k(result);
        }
        h.L(result);
    }

    @Override
    public final boolean g() {
        String interfaceDescriptor;
        try {
            IBinder binder = this.g;
            mJ3.l(binder);
            interfaceDescriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
        if (!this.h.E().equals(interfaceDescriptor)) {
            Log.w("GmsClient", "service descriptor mismatch: " + this.h.E() + " vs. " + interfaceDescriptor);
            return false;
        }
        IInterface service = this.h.s(this.g);
        // The (3, 4) call runs only when the (2, 4) call returns false; a null service skips both
        // and returns false.
        if (service != null && (Is.g0(this.h, 2, 4, service) || Is.g0(this.h, 3, 4, service))) {
            Is.Z(this.h, null);
            Is client = this.h;
            Bundle bundle = client.x();
            if (Is.U(client) != null) {
                Is.U(this.h).l(bundle);
            }
            return true;
        }
        return false;
    }
}

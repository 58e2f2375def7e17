/*
 * Binder interface with a single remote call that takes an Account, a string and a Bundle and
 * returns a Bundle.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAccountAuthenticator extends IInterface {
    Bundle authenticate(Account arg0, String arg1, Bundle arg2) throws RemoteException;
}

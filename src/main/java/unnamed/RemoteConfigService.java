/*
 * Binder interface exposing two remote calls, each of which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteConfigService extends IInterface
{
  public java.lang.String getValue() throws RemoteException;
  public boolean updateFlag(boolean bRestart) throws RemoteException;
}

/*
 * Binds a service, given a Messenger for messages and a ServiceConnection that receives the
 * binding callbacks.
 */
package unnamed;

import android.content.ServiceConnection;
import android.os.Messenger;

public interface ServiceBinder {

  void bindService(Messenger messageHandler, ServiceConnection serviceConnection);
}

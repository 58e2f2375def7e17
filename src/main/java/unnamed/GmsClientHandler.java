/*
 * Handles messages for a GmsClient on the given looper. The message's arg1 is matched against the
 * client's counter C, and stale messages are dropped. Messages whose what is 1, 2 or 7 carry a
 * DispatchTask in obj: these are either delivered or discarded, depending on the client's checks.
 * Messages with what 3, 4, 5 or 6 update the client's connection state and report ConnectionResult
 * values to the client's p listener and to L.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class GmsClientHandler extends MessageHandler {
    public final GmsClient client;

    public GmsClientHandler(GmsClient gmsClient, Looper looper) {
        super(looper);
        this.client = gmsClient;
    }

    /**
     * Expects obj to be a DispatchTask. It clears the task's listener before unregistering the
     * task, so the listener cannot be called during or after removal.
     */
    public static final void discardTask(Message message) {
        DispatchTask dispatchTask = (DispatchTask) message.obj;
        dispatchTask.clearListener();
        dispatchTask.unregister();
    }

    /**
     * Only what values 1, 2 and 7 count as task messages. Any other value is routed to the
     * connection branches below or to the final log.
     */
    public static final boolean isTaskMessage(Message message) {
        int i = message.what;
        return i == 2 || i == 1 || i == 7;
    }

    @Override
    public final void handleMessage(Message message) {
        ConnectionResult connectionResult;
        ConnectionResult connectionResult2;
        ConnectionResult connectionResult3;
        // arg1 carries the connection counter; messages from an older connection are dropped
        if (this.client.C.get() != message.arg1) {
            // A stale task message still releases its task, so its listener is not left
            // registered. Stale messages of any other kind are simply ignored.
            if (isTaskMessage(message)) {
                discardTask(message);
                return;
            }
            return;
        }
        int i = message.what;
        // For what 1, 7 or 5, and for what 4 when client.t() is false, the message is discarded
        // unless client.e() is true.
        if ((i == 1 || i == 7 || ((i == 4 && !this.client.t()) || i == 5)) && !this.client.e()) {
            discardTask(message);
            return;
        }
        int i2 = message.what;
        if (i2 == 4) {
            // Stores a ConnectionResult built from arg2 on the client. If h0 holds and f0 does
            // not, it calls b0 with 3 and reports nothing. Otherwise it reports the result from T,
            // falling back to a new ConnectionResult(8) when T is null.
            GmsClient.Z(this.client, new ConnectionResult(message.arg2));
            if (GmsClient.h0(this.client) && !GmsClient.f0(this.client)) {
                GmsClient.b0(this.client, 3, null);
                return;
            }
            GmsClient gmsClient = this.client;
            if (GmsClient.T(gmsClient) != null) {
                connectionResult3 = GmsClient.T(gmsClient);
            } else {
                connectionResult3 = new ConnectionResult(8);
            }
            this.client.p.a(connectionResult3);
            this.client.L(connectionResult3);
            return;
        }
        if (i2 == 5) {
            GmsClient gmsClient2 = this.client;
            if (GmsClient.T(gmsClient2) != null) {
                connectionResult2 = GmsClient.T(gmsClient2);
            } else {
                connectionResult2 = new ConnectionResult(8);
            }
            this.client.p.a(connectionResult2);
            this.client.L(connectionResult2);
            return;
        }
        if (i2 == 3) {
            Object obj = message.obj;
            // obj is optional here: anything that is not a PendingIntent becomes null before the
            // result is built from arg2.
            PendingIntent pendingIntent = obj instanceof PendingIntent ? (PendingIntent) obj : null;
            ConnectionResult connectionResult4 = new ConnectionResult(message.arg2, pendingIntent);
            this.client.p.a(connectionResult4);
            this.client.L(connectionResult4);
            return;
        }
        if (i2 == 6) {
            // Calls b0 with 5 first. It then passes arg2 to U's h when U is set and to the
            // client's M, and finally calls g0 with 5, 1 and null.
            GmsClient.b0(this.client, 5, null);
            GmsClient gmsClient3 = this.client;
            if (GmsClient.U(gmsClient3) != null) {
                GmsClient.U(gmsClient3).h(message.arg2);
            }
            this.client.M(message.arg2);
            GmsClient.g0(this.client, 5, 1, null);
            return;
        }
        // A what-2 task is discarded when client.a() is false, even though it passed the counter
        // check.
        if (i2 == 2 && !this.client.a()) {
            discardTask(message);
            return;
        }
        // Any task message that gets here is delivered, which covers what 1 and 7 after the e()
        // check and what 2 after the a() check.
        if (isTaskMessage(message)) {
            ((DispatchTask) message.obj).deliver();
            return;
        }
        int i3 = message.what;
        // For any other what value, the handler logs at wtf level. The new Exception records the
        // stack trace, and 45 is only the StringBuilder's starting capacity.
        StringBuilder sb = new StringBuilder(45);
        sb.append("Don't know how to handle message: ");
        sb.append(i3);
        Log.wtf("GmsClient", sb.toString(), new Exception());
    }
}

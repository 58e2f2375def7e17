/*
 * Delivers a client task's connection outcome as a ConnectionResult. A zero code is first given to
 * the subclass's isResolvable check; any other code sets the client's state to 1 and reports that
 * code.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class BaseConnectionCallback extends DispatchTask {
    public final int errorCode;
    public final GmsClient client;
    public final Bundle resolutionData;

    public BaseConnectionCallback(GmsClient gmsClient, int i, Bundle bundle) {
        super(gmsClient, Boolean.TRUE);
        this.client = gmsClient;
        this.errorCode = i;
        this.resolutionData = bundle;
    }

    public abstract boolean isResolvable();

    @Override
    public final void deliverCallback(Object obj) {
        if (this.errorCode == 0) {
            // With code 0, a true isResolvable ends delivery here; false sets the client to state
            // 1 and reports code 8 instead.
            if (isResolvable()) return;
            GmsClient.updateState(this.client, 1, null);
            onConnectionResult(new ConnectionResult(8, null));
            return;
        } else {
            GmsClient.updateState(this.client, 1, null);
            Bundle bundle = this.resolutionData;
            // The pending intent comes from the bundle's "pendingIntent" entry, and is null when
            // no bundle was given.
            onConnectionResult(new ConnectionResult(this.errorCode, bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null));
            return;
        }
    }

    @Override
    public final void onDeliverCallbackFailed() {
    }

    public abstract void onConnectionResult(ConnectionResult connectionResult);
}

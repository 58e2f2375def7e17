/*
 * Bridges a remote call to the app set service: accept takes the connected client and a
 * TaskCompletionSource, and asks the service for the app set id with a callback holding the stored
 * listener and that source.
 */
package unnamed;

import com.google.android.gms.appset.zza;

public final class ResultCallbackAdapter implements RemoteCall {
    public final ResultListener client;

    public ResultCallbackAdapter(ResultListener resultListener) {
        this.client = resultListener;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ResultListener resultListener = this.client;
        ((AppSetService) ((ConnectedGmsClient) obj).getService()).requestAppSetId(new zza(null, null), new AppSetCallback(resultListener, (TaskCompletionSource) obj2));
    }
}

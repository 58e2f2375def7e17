/*
 * Builds the client for a Google Play services Api. The generic options object is cast to
 * ClientOptions and passed to a new OptionsClient, together with the context, looper, settings and
 * both connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class OptionsClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Options of any other type fail here with ClassCastException.
        ClientOptions clientOptions = (ClientOptions) options;
        return new OptionsClient(context, looper, clientSettings, clientOptions, connectionCallbacks, connectionFailedListener);
    }
}

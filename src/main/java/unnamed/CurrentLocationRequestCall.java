/*
 * Packs a current-location request and its listener into a call object. When invoked with a
 * location client and a completion source, it forwards all three to the client's
 * getCurrentLocation.
 */
package unnamed;

import com.google.android.gms.location.CurrentLocationRequest;

public final class CurrentLocationRequestCall implements ClientCall {
    public final RequestListener listener;
    public final CurrentLocationRequest request;

    public CurrentLocationRequestCall(CurrentLocationRequest currentLocationRequest, RequestListener requestListener) {
        this.request = currentLocationRequest;
        this.listener = requestListener;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        CompletionSource completionSource = (CompletionSource) obj2;
        LocationClient locationClient = (LocationClient) obj;
        com.google.android.gms.common.api.a.g clientKey = LocationApi.CLIENT_KEY;
        locationClient.getCurrentLocation(this.request, this.listener, completionSource);
    }
}

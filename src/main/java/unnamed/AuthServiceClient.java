/*
 * Connects to an Android auth service through a binder and wraps that binder in an
 * AuthServiceProxy. It supplies ServiceClientBase with the descriptor and action strings, a Bundle
 * of extras that starts empty, a minimum APK version and a sign-in rule. The descriptor string
 * returned by getServiceDescriptor is the same string createServiceInterface uses to look up a
 * local interface, so the two must stay equal.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class AuthServiceClient extends ServiceClientBase {
    public final Bundle extras = new Bundle();

    public AuthServiceClient(Context context, Looper looper, ClientConfig clientConfig, AuthClientOptions options, ConnectionCallbackHandler connectionCallbacks, ConnectionFailureHandler connectionFailedListener) {
        super(context, looper, 16, clientConfig, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        AuthServiceProxy proxy;
        // A null binder gives a null proxy instead of an exception.
        if (binder == null) {
            proxy = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
            // When the binder is in the same process and already holds an AuthServiceProxy, that
            // object is reused; any other local interface, or none, gets a new proxy around the
            // raw binder.
            proxy = local instanceof AuthServiceProxy ? (AuthServiceProxy) local : new AuthServiceProxy(binder);
        }
        return proxy;
    }

    @Override
    public final Bundle getExtras() {
        return this.extras;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final boolean isAvailable() {
        // Always reports the service as available; there is no runtime check.
        return true;
    }

    @Override
    public final boolean isSignInRequired() {
        ClientConfig clientConfig = getClientConfig();
        // Sign-in is required only when both hold: the account name is non-empty, and the scope
        // set for AuthApis.AUTH_API is non-empty. An empty account name, or no scopes for that
        // API, means no sign-in.
        return !TextUtils.isEmpty(clientConfig.getAccountName()) && !clientConfig.getScopesFor(AuthApis.AUTH_API).isEmpty();
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}

/*
 * Tracks whether the device has a network connection for callers of isConnected. The constructor
 * seeds the flag from a one-time check of the active network's internet capability. It then
 * registers an inner callback that keeps a list of networks reported available and, after each
 * onAvailable and onLost, sets the flag to whether that list is non-empty. The volatile connected
 * field is the state shared between the callback and readers of isConnected.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;

public final class NetworkReachabilityImpl implements NetworkReachability {
    public final ConnectivityManager connectivityManager;
    /**
     * Written by the constructor and by the callback methods, and read by isConnected; volatile
     * makes each write visible to other threads.
     */
    public volatile boolean connected;
    public final Logger logger;
    public final NetworkCallbackImpl networkCallback;

    public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
        /**
         * Networks reported by onAvailable and not yet lost; after any callback, connected is true
         * exactly when this list is non-empty.
         */
        public final List<Network> activeNetworks = new ArrayList();

        /**
         * Removal predicate used by onLost; it matches networks by equals rather than identity.
         */
        public static final boolean isSameNetwork(Network network, Network activeNetwork) {
            Intrinsics.checkNotNullParameter(activeNetwork, "activeNetwork");
            return Intrinsics.areEqual(activeNetwork, network);
        }

        @Override
        public void onAvailable(Network network) {
            Intrinsics.checkNotNullParameter(network, "network");
            super.onAvailable(network);
            List list = this.activeNetworks;
            // A network already tracked is not added twice.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual((Network) it.next(), network)) {
                        // The network is already tracked, so the list stays unchanged, only the
                        // flag is refreshed, and the early return skips the add below.
                        NetworkReachabilityImpl.this.connected = !this.activeNetworks.isEmpty();
                        return;
                    }
                }
            }
            // A new network is appended, so the flag computed next becomes true.
            this.activeNetworks.add(network);
            NetworkReachabilityImpl.this.connected = !this.activeNetworks.isEmpty();
        }

        @Override
        public void onLost(final Network network) {
            Intrinsics.checkNotNullParameter(network, "network");
            super.onLost(network);
            // Removes every entry equal to the lost network, and leaves the list unchanged if none
            // matches. Example: with A and B tracked, losing A leaves B and connected stays true;
            // losing B then empties the list and sets it false.
            CollectionsKt.removeAll(this.activeNetworks, item -> isSameNetwork(network, (Network) item));
            NetworkReachabilityImpl.this.connected = !this.activeNetworks.isEmpty();
        }
    }

    public NetworkReachabilityImpl(ConnectivityManager connectivityManager, Logger logger) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.connectivityManager = connectivityManager;
        this.logger = logger;
        // Set before the callback is registered so isConnected has a value before any callback
        // fires. Until then, the value reflects internet capability rather than the list contents.
        this.connected = checkConnectivity();
        NetworkCallbackImpl networkCallbackImpl = new NetworkCallbackImpl();
        this.networkCallback = networkCallbackImpl;
        // The request is built with no added criteria, and the callback is kept in a field.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallbackImpl);
    }

    public final boolean checkConnectivity() {
        boolean hasInternet = false;
        try {
            Network activeNetwork = this.connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
            // A null capabilities object leaves the result false.
            if (networkCapabilities != null) {
                // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
                hasInternet = networkCapabilities.hasCapability(12);
            }
        } catch (SecurityException e) {
            // A SecurityException is logged, and the method reports not connected instead of
            // propagating the exception.
            Logger.DefaultImpls.log$default(this.logger, LogLevel.ERROR, "NetworkReachabilityImpl", null, e, null, 20, null);
        }
        return hasInternet;
    }

    @Override
    public boolean isConnected() {
        // Returns the cached flag without querying the system again.
        return this.connected;
    }
}

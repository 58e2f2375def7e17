/*
 * Reports connectivity from the Android ConnectivityManager's active network, reading it again on
 * each call.
 */
package ua.midanor.b2c.di;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ua.midanor.b2c.data.network.NetworkState;

/**
 * Maintains states network connected.
 */
public class NetworkStateImpl implements NetworkState {
    private ConnectivityManager mConnectivityManager;

    public NetworkStateImpl(ConnectivityManager connectivityManager) {
        mConnectivityManager = connectivityManager;
    }

    @Override
    public boolean isConnected() {
        boolean isConnected = false;
        // A null manager, which getSystemService may return, yields false instead of throwing.
        if (mConnectivityManager != null) {
            NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as connected; having no active network
            // gives false.
            isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }
        return isConnected;
    }
}

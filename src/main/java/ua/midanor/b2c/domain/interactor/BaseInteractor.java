/*
 * Keeps the network state for interactor subclasses and answers isConnected by asking it when
 * called.
 */
package ua.midanor.b2c.domain.interactor;

import ua.midanor.b2c.data.network.NetworkState;

public abstract class BaseInteractor {

    private NetworkState mNetworkState;

    protected BaseInteractor(NetworkState networkState) {
        mNetworkState = networkState;
    }

    public boolean isConnected() {
        return mNetworkState.isConnected();
    }
}

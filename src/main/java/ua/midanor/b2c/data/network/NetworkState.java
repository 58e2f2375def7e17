package ua.midanor.b2c.data.network;

/**
 * Tells whether the device has a network connection.
 */
public interface NetworkState {

    boolean isConnected();
}

/*
 * Checks connectivity and reports its absence with a short Snackbar that can carry a retry action.
 * isOnline trusts NetworkState and touches the UI only when offline and given a view.
 * isOnlineInternal asks ConnectivityManager directly.
 */
package ua.midanor.b2c.util.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.network.NetworkState;

public class NetworkUtil {

    public static boolean isOnline(NetworkState networkState, final View view,
                                   final IRetryCallback onRetry) {
        if (networkState.isConnected()) return true;

        if (view != null) showNoNetworkSnackbar(view, onRetry);

        return false;
    }

    public static boolean isOnlineInternal(ConnectivityManager connectivityManager) {
        boolean isOnline = false;

        if (connectivityManager != null) {
            NetworkInfo network = connectivityManager.getActiveNetworkInfo();
            // A null active network means offline, and a network that is still connecting already
            // counts as online.
            isOnline = network != null && network.isConnectedOrConnecting();
        }

        return isOnline;
    }

    public static void showNoNetworkSnackbar(View view, final IRetryCallback onRetry) {
        if (view != null) {
            Context context = view.getContext();
            Snackbar snackbar = Snackbar.make(view, R.string.no_network_connection, Snackbar.LENGTH_SHORT);
            if (onRetry != null) {
                // The action is added only when a callback is given, so the one-argument overload
                // shows a plain message. The clicked view is passed on to onRetry.
                snackbar.setAction(context.getString(R.string.retry), onRetry::onRetry);
                snackbar.setActionTextColor(context.getResources().getColor(R.color.colorAccent2));
            }
            snackbar.show();
        }
    }

    public static void showNoNetworkSnackbar(View view) {
        showNoNetworkSnackbar(view, null);
    }

    public interface IRetryCallback {
        void onRetry(View view);
    }
}

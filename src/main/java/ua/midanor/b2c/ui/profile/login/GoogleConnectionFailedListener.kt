/*
 * Provides a connection-failure handler for a Google API client that ignores every failure it is
 * given.
 */
package ua.midanor.b2c.ui.profile.login

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

internal object GoogleConnectionFailedListener : GoogleApiClient.OnConnectionFailedListener {
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }
}

/*
 * Provides a connection-failure handler for the Smart Lock API client that ignores every failure
 * it is given.
 */
package ua.midanor.b2c.ui.profile.login

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

internal object SmartLockConnectionFailedListener : GoogleApiClient.OnConnectionFailedListener {
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }
}

package unnamed

import android.content.Context

/** Registers the device's push token with the app's backend. */
interface TokenRegistrar {
    suspend fun registerToken(context: Context, token: String)
}

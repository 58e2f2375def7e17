package unnamed

import android.content.Context
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput

/** Starts the authorization feature (sign-in, registration, password recovery) with its input. */
interface AuthorizationFeatureStarter {
    fun start(appContext: Context, input: AuthorizationFeatureInput)
}

package unnamed

import android.content.Context
import android.content.Intent
import ua.midanor.b2c.Router
import ua.midanor.b2c.feature.authorization.RegistrationActivity
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput
import ua.midanor.b2c.ui.profile.registration.RegistrationEmailActivity

/** Starts the authorization feature (sign-in, registration, password recovery) with its input. */
interface AuthorizationFeatureStarter {
    fun start(appContext: Context, input: AuthorizationFeatureInput)
}

/**
 * The sign-in and password recovery open the authorization feature's host (RegistrationActivity)
 * with their input. Of the feature's other flows the tree holds no screens, so they open the
 * program's older sign-in screens: registration opens the registration screen, every other flow
 * the sign-in screen.
 */
class AuthorizationScreensStarter : AuthorizationFeatureStarter {
    override fun start(appContext: Context, input: AuthorizationFeatureInput) {
        when (input) {
            is AuthorizationFeatureInput.RegistrationFlow -> appContext.startActivity(
                Intent(appContext, RegistrationEmailActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            is AuthorizationFeatureInput.AuthorizationFlow, is AuthorizationFeatureInput.StartPasswordRecoveryFlow -> appContext.startActivity(
                RegistrationActivity.createIntent(appContext, input).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            else -> Router.openLogin(appContext)
        }
    }
}

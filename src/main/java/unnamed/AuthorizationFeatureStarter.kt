package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import ua.midanor.b2c.Router
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationRecoveryInitialAction
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput
import ua.midanor.b2c.ui.profile.registration.RegistrationEmailActivity
import ua.midanor.b2c.ui.profile.restore.RestorePasswordActivity

/** Starts the authorization feature (sign-in, registration, password recovery) with its input. */
interface AuthorizationFeatureStarter {
    fun start(appContext: Context, input: AuthorizationFeatureInput)
}

/**
 * The authorization feature's host (RegistrationActivity) and its screens are not in the build, so
 * each input opens the program's sign-in screens that are: registration opens the registration
 * screen, a password recovery link's code opens the recovery screen on its new-password step (the
 * code given as the link's last parameter, as that screen reads links), and every other flow opens
 * the sign-in screen.
 */
class AuthorizationScreensStarter : AuthorizationFeatureStarter {
    override fun start(appContext: Context, input: AuthorizationFeatureInput) {
        when (input) {
            is AuthorizationFeatureInput.RegistrationFlow -> appContext.startActivity(
                Intent(appContext, RegistrationEmailActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            is AuthorizationFeatureInput.StartPasswordRecoveryFlow -> when (val action = input.initialAction) {
                is NavigationRecoveryInitialAction.ChangePassword -> appContext.startActivity(
                    Intent(appContext, RestorePasswordActivity::class.java)
                        .setData(Uri.parse("?token=" + Uri.encode(action.authCode)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            else -> Router.openLogin(appContext)
        }
    }
}

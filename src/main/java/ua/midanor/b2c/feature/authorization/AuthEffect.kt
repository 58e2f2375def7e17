package ua.midanor.b2c.feature.authorization

import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.AuthorizationResult
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.AuthByPhoneContext
import unnamed.AuthNavigationEvent

/** What the authorization flow's host does: hand the result to its caller, or move to a screen (AuthRouter). */
sealed class AuthEffect {
    data class Result(val result: AuthorizationResult) : AuthEffect()

    data class Navigate(val event: AuthNavigationEvent) : AuthEffect()

    /** The flow's first screen, the sign-in (SignInFragment). */
    data class OpenSignIn(val context: AuthByPhoneContext) : AuthEffect()
}

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ua.midanor.b2c.feature.authorization.domain.model.SocialProvider
import ua.midanor.b2c.feature.authorization.domain.model.SocialSource
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordRecoveryEmailSentContext

/** How the authorization feature's screens move its flow on: their navigation events, which the flow's AuthViewModel follows. */
class InternalModuleRouter {
    private val mutableEvents = MutableSharedFlow<AuthNavigationEvent>(extraBufferCapacity = 16)

    val events: Flow<AuthNavigationEvent> get() = mutableEvents

    /** The recovery flow signed the user in: it ends, handing the user back. */
    fun onUserAuthorized(user: UserInitialData) {
        mutableEvents.tryEmit(AuthNavigationEvent.FinishPasswordRecoveryFlow(user))
    }

    /** The recovery letter went out: the screen that says where to. */
    fun navigate(context: PasswordRecoveryEmailSentContext) {
        mutableEvents.tryEmit(AuthNavigationEvent.OpenRecoveryEmailSentScreen(context))
    }

    /** The flow is done without a user to hand back: it closes. */
    fun finish() {
        mutableEvents.tryEmit(AuthNavigationEvent.FinishNavigation.INSTANCE)
    }

    /** A code was sent to check: the OTP verification screen. */
    fun navigate(context: OtpVerificationContext) {
        mutableEvents.tryEmit(AuthNavigationEvent.OpenOtpVerificationScreen(context))
    }

    /** The social sign-in signed the user in: the flow ends, handing the user back. */
    fun onSocialUserAuthorized(user: UserInitialData, provider: SocialProvider, source: SocialSource) {
        mutableEvents.tryEmit(AuthNavigationEvent.FinishSocialLoginFlow(user, provider, source))
    }
}

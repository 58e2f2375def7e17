package unnamed

import kotlinx.coroutines.launch
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.feature.authorization.domain.exception.InvalidOtpException
import ua.midanor.b2c.feature.authorization.domain.exception.SignInLimitExceededException
import ua.midanor.b2c.feature.authorization.domain.model.SocialProvider
import ua.midanor.b2c.feature.authorization.domain.model.SocialSource
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData
import ua.midanor.b2c.feature.authorization.localisation.FeatureAuthorizationStringResource
import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.AuthByPhoneContext
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext

/** The token of the flow's social sign-in that authorizes checking its phone's code (`social_verify_otp`). */
class SocialLoginSession {
    var token: String = ""
}

/** What the sign-in screen asks: a social service's token to sign in with. */
sealed class SignInIntent {
    data class SocialTokenReceived(val provider: SocialProvider, val token: String) : SignInIntent()
}

/** The sign-in screen's state: its buttons, and the message of a refused sign-in. */
data class SignInState(val buttonState: AuthorizationButtonState = AuthorizationButtonState.ENABLED, val message: String? = null)

/**
 * The authorization flow's sign-in (AuthByPhoneContext): a social service's token signs in with
 * `social_login`; the account's phone then gets a code, which the OTP verification screen checks.
 */
class SignInViewModel(
    private val authService: AuthService,
    private val session: SocialLoginSession,
    private val internalModuleRouter: InternalModuleRouter,
    private val localisation: Localisation,
) : BaseMviViewModel<SignInState, AuthByPhoneContext, SignInIntent, Unit, SignInState>() {

    override val initialState: SignInState get() = SignInState()

    override fun reduce(state: SignInState, update: SignInState): SignInState = update

    override fun onAction(action: AuthByPhoneContext) = Unit

    override fun onIntent(intent: SignInIntent) {
        when (intent) {
            is SignInIntent.SocialTokenReceived -> signIn(intent.provider, intent.token)
        }
    }

    private fun signIn(provider: SocialProvider, token: String) {
        scope.launch {
            emitState(SignInState(AuthorizationButtonState.LOADING))
            when (val result = authService.signInWithSocial(token, provider)) {
                is Result2.Success -> {
                    emitState(SignInState())
                    session.token = result.value.token
                    val user = result.value.user
                    internalModuleRouter.navigate(
                        OtpVerificationContext.LoginBySocial(UserInitialData(user.id), provider, SocialSource.LOGIN, user.phone.orEmpty())
                    )
                }
                is Result2.Failure -> emitState(SignInState(message = message(result.error)))
            }
        }
    }

    private fun message(error: Throwable): String =
        (error as? NetworkException)?.message?.takeIf { it.isNotBlank() }
            ?: localisation.getString(FeatureAuthorizationStringResource.REGISTRATION_DEFAULT_ERROR_MESSAGE)
}

/** What the OTP verification screen asks: the code as typed, and checking it. */
sealed class OtpIntent {
    data class CodeChanged(val code: String) : OtpIntent()
    data object Submit : OtpIntent()
}

/**
 * The OTP verification screen of a social sign-in (OtpVerificationContext.LoginBySocial): the code
 * sent to the account's phone is checked with `social_verify_otp`; the signed-in user becomes the
 * app's (UserUseCase) and the flow ends with it. Its state is OtpVerificationState, folded by
 * AuthorizationReducer.
 */
class OtpVerificationViewModel(
    private val authService: AuthService,
    private val session: SocialLoginSession,
    private val userUseCase: UserUseCase,
    private val internalModuleRouter: InternalModuleRouter,
    private val localisation: Localisation,
) : BaseMviViewModel<OtpVerificationState, OtpVerificationContext, OtpIntent, Unit, AuthorizationResult2>() {

    private val reducer = AuthorizationReducer()

    override val initialState: OtpVerificationState get() = OtpVerificationState.Companion().defaultState()

    override fun reduce(state: OtpVerificationState, update: AuthorizationResult2): OtpVerificationState = reducer.reduce(state, update)

    override fun onAction(action: OtpVerificationContext) {
        val userId = (action as? OtpVerificationContext.LoginBySocial)?.user?.userId?.toInt() ?: -1
        emitState(AuthorizationResult2.FieldsChanged(action.phoneNumber, "", userId))
        emitState(AuthorizationResult2.ButtonStateChanged(action))
    }

    override fun onIntent(intent: OtpIntent) {
        when (intent) {
            is OtpIntent.CodeChanged -> emitState(AuthorizationResult2.ErrorMessage(intent.code))
            OtpIntent.Submit -> submit()
        }
    }

    private fun submit() {
        val context = currentState.context as? OtpVerificationContext.LoginBySocial ?: return
        val code = currentState.codeInput.value
        scope.launch {
            emitState(AuthorizationResult2.PasswordChanged(AuthorizationButtonState.LOADING))
            when (val result = authService.verifySocialOtp(context.phoneNumber, code, session.token)) {
                is Result2.Success -> {
                    val user = result.value.user
                    userUseCase.saveUser(UserUseCase.User(user.id, result.value.token, true, user.phone))
                    emitState(AuthorizationResult2.Submitted(SubmitResult.SuccessResult))
                    internalModuleRouter.onSocialUserAuthorized(UserInitialData(user.id), context.socialProvider, context.socialSource)
                }
                is Result2.Failure -> emitState(AuthorizationResult2.Submitted(SubmitResult.FailureResult(message(result.error))))
            }
        }
    }

    private fun message(error: Throwable): String = when (error) {
        is InvalidOtpException, is SignInLimitExceededException -> error.message.orEmpty()
        else -> (error as? NetworkException)?.message?.takeIf { it.isNotBlank() }
            ?: localisation.getString(FeatureAuthorizationStringResource.REGISTRATION_DEFAULT_ERROR_MESSAGE)
    }
}

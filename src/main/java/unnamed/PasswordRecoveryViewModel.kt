/*
 * Drives the password-recovery screen as a store: navigation actions and UI intents become
 * RecoveryEvent state updates through dispatchViewState. Sending reads the email from the current
 * form state and calls cancelVerification inside a coroutine on scope. On success it navigates to
 * the email-sent screen; on failure the error type decides whether it is shown in state or as a
 * one-off effect.
 */
package unnamed

import kotlinx.coroutines.launch
import ua.midanor.b2c.feature.authorization.domain.exception.InvalidEmailException
import ua.midanor.b2c.feature.authorization.domain.exception.LoginByEmailException
import ua.midanor.b2c.feature.authorization.localisation.FeatureAuthorizationStringResource
import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordRecoveryEmailSentContext
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.RecoveryByEmailContext

class PasswordRecoveryViewModel(
    private val internalModuleRouter: InternalModuleRouter,
    private val authorizationRepository: AuthService,
    private val localisation: Localisation
) : BaseStore<RecoveryAction, RecoveryIntent, RecoveryState, RecoveryEvent, RecoveryEffect>() {

    override fun handleAction(action: RecoveryAction) {
        when (action) {
            is RecoveryAction.OpenRecovery -> {
                dispatchViewState(RecoveryEvent.OpenRecovery(action.context))
                // Only an Email context also pre-fills the form's email; other contexts dispatch
                // just the OpenRecovery event.
                if (action.context is RecoveryByEmailContext.Email) {
                    dispatchViewState(RecoveryEvent.EmailChanged(action.context.email))
                }
            }
        }
    }

    override fun handleIntent(intent: RecoveryIntent) {
        when (intent) {
            is RecoveryIntent.EmailChanged -> dispatchViewState(RecoveryEvent.EmailChanged(intent.email))
            // The email is read from the current state at the moment of the intent, not carried by
            // the intent itself.
            RecoveryIntent.SendRecoveryEmail -> sendRecoveryEmail(state.form.email)
        }
    }

    fun sendRecoveryEmail(email: String) {
        scope.launch {
            // The button stays LOADING for the whole call, and both result branches set it back to
            // ENABLED first.
            dispatchViewState(RecoveryEvent.ButtonStateChanged(AuthorizationButtonState.LOADING))
            val result = authorizationRepository.cancelVerification(email)
            result.onSuccess {
                dispatchViewState(RecoveryEvent.ButtonStateChanged(AuthorizationButtonState.ENABLED))
                val context = PasswordRecoveryEmailSentContext.PasswordRecoveryByEmail(
                    email
                )
                internalModuleRouter.navigate(context)
            }
            result.onFailure { error ->
                dispatchViewState(RecoveryEvent.ButtonStateChanged(AuthorizationButtonState.ENABLED))
                // InvalidEmailException is stored in state as a form error, LoginByEmailException
                // shows its own message once, and any other error shows the localized default
                // message.
                when (error) {
                    is InvalidEmailException -> dispatchViewState(RecoveryEvent.ErrorOccurred(RecoveryError.Message(error.message)))
                    is LoginByEmailException -> dispatchSideEffect(RecoveryEffect.ShowMessage(error.message))
                    else -> dispatchSideEffect(RecoveryEffect.ShowMessage(localisation.getString(FeatureAuthorizationStringResource.REGISTRATION_DEFAULT_ERROR_MESSAGE)))
                }
            }
        }
    }

}

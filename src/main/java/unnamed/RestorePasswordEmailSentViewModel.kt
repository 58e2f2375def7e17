/*
 * Holds the email-sent screen's state as a StateFlow built once from the context's email. It turns
 * the screen's only intent, ConfirmClick, into a finish of the module's router.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordRecoveryEmailSentContext

/** The "recovery email sent" screen: the address the letter went to; confirming ends the flow. */
class RestorePasswordEmailSentViewModel(
    context: PasswordRecoveryEmailSentContext,
    private val internalModuleRouter: InternalModuleRouter,
) : ViewModel() {

    private val mutableState = MutableStateFlow(RecoveryEmailSentState(context.email))

    val state: StateFlow<RecoveryEmailSentState> = mutableState.asStateFlow()

    /**
     * The when is exhaustive over RestorePasswordEmailSentIntent, so a new intent must get a
     * branch here.
     */
    fun dispatch(intent: RestorePasswordEmailSentIntent) {
        when (intent) {
            RestorePasswordEmailSentIntent.ConfirmClick -> internalModuleRouter.finish()
        }
    }
}

sealed class RestorePasswordEmailSentIntent {
    data object ConfirmClick : RestorePasswordEmailSentIntent()
}

package ua.midanor.b2c.feature.authorization.mvi.recovery.change

import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordChangingContext
import unnamed.PasswordError

/** A rule a new password must meet, checked by its validator. */
class PasswordRequirement(val validator: Validator) {
    fun interface Validator {
        fun isValid(password: String): Boolean
    }

    enum class ValidationState { IDLE, VALID, INVALID }
}

/** A password rule as the form shows it, with how the typed password meets it. */
data class RequirementItem(
    val requirement: PasswordRequirement,
    val validationState: PasswordRequirement.ValidationState = PasswordRequirement.ValidationState.IDLE,
)

/** The typed password and its error. */
data class PasswordField(val text: String = "", val error: PasswordError? = null)

/** The new-password form: for which recovery (its code), the password, its rules, the button. */
data class ChangeFormState(
    val passwordChangingContext: PasswordChangingContext? = null,
    val passwordField: PasswordField = PasswordField(),
    val requirements: List<RequirementItem> = emptyList(),
    val buttonState: AuthorizationButtonState = AuthorizationButtonState.ENABLED,
)

/** The changes of the form's state (ChangeFormState.reduce). */
sealed class ChangeViewState {
    data class ActionState(val context: PasswordChangingContext) : ChangeViewState()
    data class ButtonState(val buttonState: AuthorizationButtonState) : ChangeViewState()
    data class ErrorState(val error: PasswordError) : ChangeViewState()
    data class NavigationState(val password: String) : ChangeViewState()
    data class RequirementsState(val requirements: List<RequirementItem>) : ChangeViewState()
    data object IdleState : ChangeViewState()
}

/** The form's state after a change: a typed password clears the field's error, back clears it too. */
fun ChangeFormState.reduce(update: ChangeViewState): ChangeFormState = when (update) {
    is ChangeViewState.ActionState -> copy(passwordChangingContext = update.context)
    is ChangeViewState.ButtonState -> copy(buttonState = update.buttonState)
    is ChangeViewState.ErrorState -> copy(passwordField = passwordField.copy(error = update.error))
    is ChangeViewState.NavigationState -> copy(passwordField = PasswordField(update.password))
    is ChangeViewState.RequirementsState -> copy(requirements = update.requirements)
    ChangeViewState.IdleState -> copy(passwordField = passwordField.copy(error = null))
}

/** What the screen asks. */
sealed class ChangeIntent {
    data object SubmitIntent : ChangeIntent()
    data object BackIntent : ChangeIntent()
    data class RequirementChangedIntent(val password: String) : ChangeIntent()
}

/** What the program tells the form: which recovery it sets the password for. */
sealed class ChangeAction {
    data class SubmitAction(val value: PasswordChangingContext) : ChangeAction()
}

/** One-shot effects: a message to show. */
sealed class ChangeEffect {
    data class ErrorEffect(val message: String?) : ChangeEffect()
}

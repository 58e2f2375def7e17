/*
 * Drives the password-change step of password recovery as an MVI view model. Intents and actions
 * arrive through onIntent and onAction, which read currentState and emit ChangeViewState updates
 * that reduce folds into ChangeFormState. Typing a password sends RequirementChangedIntent, which
 * re-evaluates each requirement through validateRequirements. Submitting checks those stored
 * validation states, switches the button to LOADING and calls changePassword with the auth code
 * from the passwordChangingContext. changePassword runs the service call in scope(), returns the
 * button to ENABLED on either outcome, and then either saves the user and hands off to the router
 * or reports the error.
 */
package ua.midanor.b2c.feature.authorization.mvi.recovery.change

import kotlinx.coroutines.launch

import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.feature.authorization.domain.exception.InvalidAuthCodeException
import ua.midanor.b2c.feature.authorization.domain.exception.InvalidPasswordException
import ua.midanor.b2c.feature.authorization.localisation.FeatureAuthorizationStringResource
import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordChangingContext

import unnamed.AuthService
import unnamed.BaseMviViewModel
import unnamed.InternalModuleRouter
import unnamed.Localisation
import unnamed.PasswordError
import unnamed.Result2
import unnamed.UserModelMapper
import unnamed.UserUseCase

public class PasswordRecoveryChangeViewModel(
  private val authorizationRepository: AuthService,
  private val userUseCase: UserUseCase,
  private val userModelMapper: UserModelMapper,
  private val internalModuleRouter: InternalModuleRouter,
  private val localisation: Localisation,
) : BaseMviViewModel<ChangeFormState, ChangeAction, ChangeIntent, ChangeEffect, ChangeViewState>() {

  /**
   * A getter, so each read builds a fresh ChangeFormState rather than sharing one instance.
   */
  override val initialState: ChangeFormState get() = ChangeFormState()

  /**
   * Each emitted view state is merged into the current form state by ChangeFormState.reduce;
   * nothing here replaces the state directly.
   */
  override fun reduce(state: ChangeFormState, update: ChangeViewState): ChangeFormState = state.reduce(update)

  /**
   * Validates a list of password requirements against the provided [password] string.
   *
   * For each `RequirementItem`, it checks whether the `password` satisfies the requirement's
   * validation rule and updates the `validationState` of the `RequirementItem` accordingly.
   * An empty password resets every requirement to the idle state.
   *
   * @param requirements The list of `RequirementItem` objects to validate.
   * @param password The password string to validate against the requirements.
   * @return A new list of `RequirementItem` objects with their `validationState` updated.
   */
  public fun validateRequirements(
    requirements: List<RequirementItem>,
    password: String,
  ): List<RequirementItem> {
    return requirements.map { item ->
      val newState = when {
        // The empty check comes first, so an empty password is IDLE even for a requirement whose
        // validator would accept it.
        password.isEmpty() -> PasswordRequirement.ValidationState.IDLE
        item.requirement.validator.isValid(password) -> PasswordRequirement.ValidationState.VALID
        else -> PasswordRequirement.ValidationState.INVALID
      }
      item.copy(validationState = newState)
    }
  }

  public fun changePassword(
    authCode: String,
    password: String,
  ) {
    // The call runs asynchronously, and the button stays in the LOADING state set by onIntent
    // until one of the branches below emits ENABLED.
    scope().launch {
      val result = authorizationRepository.changePassword(authCode, password)

      if (result is Result2.Success) {
        val userInitialData = result.value
        // The mapped user is saved and the button re-enabled before onUserAuthorized is called
        // with the unmapped service data.
        userUseCase.saveUser(userModelMapper.map(userInitialData))
        emitViewState(ChangeViewState.ButtonState(AuthorizationButtonState.ENABLED))
        internalModuleRouter.onUserAuthorized(userInitialData)
      }

      if (result is Result2.Failure) {
        val throwable = result.error
        // Re-enabled before the branching, so every kind of failure leaves the button usable for
        // another attempt.
        emitViewState(ChangeViewState.ButtonState(AuthorizationButtonState.ENABLED))
        when (throwable) {
          is InvalidPasswordException -> {
            // A password rejected by the service becomes an inline field error through the view
            // state, while the other failures below go out as one-off side effects.
            emitViewState(ChangeViewState.ErrorState(PasswordError.Message(throwable.message)))
          }

          is InvalidAuthCodeException -> {
            emitSideEffect(ChangeEffect.ErrorEffect(throwable.message))
          }

          is NetworkException -> {
            // A blank network message falls back to the default text
            val correctMessage = throwable.message?.ifBlank { null }
            if (correctMessage != null) {
              emitSideEffect(ChangeEffect.ErrorEffect(correctMessage))
            } else {
              val defaultErrorMessage =
                localisation.getString(FeatureAuthorizationStringResource.REGISTRATION_DEFAULT_ERROR_MESSAGE)
              emitSideEffect(ChangeEffect.ErrorEffect(defaultErrorMessage))
            }
          }

          else -> {
            // Any other failure shows the same default text used for a null or blank network
            // message.
            val defaultErrorMessage =
              localisation.getString(FeatureAuthorizationStringResource.REGISTRATION_DEFAULT_ERROR_MESSAGE)
            emitSideEffect(ChangeEffect.ErrorEffect(defaultErrorMessage))
          }
        }
      }
    }
  }

  override fun onAction(action: ChangeAction): Unit = when (action) {
    is ChangeAction.SubmitAction -> {
      emitViewState(ChangeViewState.ActionState(action.value))
    }
  }

  override fun onIntent(intent: ChangeIntent) {
    when (intent) {
    ChangeIntent.SubmitIntent -> {
      val password = currentState().passwordField.text

      // Any requirement that is not VALID blocks submission, including IDLE ones left by an empty
      // password; with an empty requirements list nothing is found and submission proceeds.
      val invalidItem =
        currentState().requirements.find { it.validationState != PasswordRequirement.ValidationState.VALID }

      if (invalidItem != null) {
        // Example: an empty password leaves every requirement IDLE and yields Empty, while a
        // non-empty password failing one rule yields RequirementsNotMet.
        emitViewState(
          ChangeViewState.ErrorState(
            if (password.isEmpty()) PasswordError.Empty else PasswordError.RequirementsNotMet,
          ),
        )
        return@onIntent
      }

      // LOADING is set only after validation passes; changePassword later restores ENABLED.
      emitViewState(ChangeViewState.ButtonState(AuthorizationButtonState.LOADING))

      // Both listed contexts carry an authCode, so they share one branch.
      when (val context = currentState().passwordChangingContext) {
        is PasswordChangingContext.PasswordRecoveryByPhone,
        is PasswordChangingContext.PasswordRecoveryByDeepLink,
          -> {
          changePassword(context.authCode, password)
        }
      }
    }

    ChangeIntent.BackIntent -> {
      // Going back only resets the view to IdleState; no running changePassword call is cancelled
      // here.
      emitViewState(ChangeViewState.IdleState)
    }

    is ChangeIntent.RequirementChangedIntent -> {
      val requirements = currentState().requirements
      val updatedRequirements = validateRequirements(requirements, intent.password)

      // The typed text is emitted through NavigationState before the recomputed requirements, so
      // both updates reach reduce in that order.
      emitViewState(ChangeViewState.NavigationState(intent.password))
      emitViewState(ChangeViewState.RequirementsState(updatedRequirements))
    }
    }
  }
}

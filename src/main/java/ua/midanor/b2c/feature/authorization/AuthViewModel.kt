package ua.midanor.b2c.feature.authorization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.AuthorizationResult
import ua.midanor.b2c.feature.authorization.mvi.navigtion.action.NavigationRecoveryInitialAction
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.AuthByPhoneContext
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.PasswordChangingContext
import ua.midanor.b2c.feature.authorization.starter.AuthorizationFeatureInput
import unnamed.AuthNavigationEvent
import unnamed.InternalModuleRouter

/**
 * The authorization flow's navigation: the feature's input opens its first screen, the screens'
 * navigation events (InternalModuleRouter) open the next ones, and a finished flow hands its user
 * back to the caller and closes. Of the flows, the tree holds the screens of password recovery by
 * link and of the sign-in (its social sign-in with the phone's code); any other input closes the flow.
 */
class AuthViewModel(internalModuleRouter: InternalModuleRouter) : ViewModel() {

    private val effectChannel = Channel<AuthEffect>(Channel.UNLIMITED)

    init {
        viewModelScope.launch { internalModuleRouter.events.collect { dispatch(it) } }
    }

    fun effects(): Flow<AuthEffect> = effectChannel.receiveAsFlow()

    fun dispatch(event: AuthNavigationEvent) {
        when (event) {
            is AuthNavigationEvent.Init -> start(event.featureInput)
            is AuthNavigationEvent.FinishPasswordRecoveryFlow -> finish(AuthorizationResult(event.user))
            is AuthNavigationEvent.FinishSocialLoginFlow -> finish(AuthorizationResult(event.user))
            else -> effectChannel.trySend(AuthEffect.Navigate(event))
        }
    }

    private fun finish(result: AuthorizationResult) {
        effectChannel.trySend(AuthEffect.Result(result))
        effectChannel.trySend(AuthEffect.Navigate(AuthNavigationEvent.FinishNavigation.INSTANCE))
    }

    private fun start(input: AuthorizationFeatureInput) {
        if (input is AuthorizationFeatureInput.AuthorizationFlow) {
            effectChannel.trySend(AuthEffect.OpenSignIn(AuthByPhoneContext.Common(input.initialAction)))
            return
        }
        val first = when (input) {
            is AuthorizationFeatureInput.StartPasswordRecoveryFlow -> when (val action = input.initialAction) {
                is NavigationRecoveryInitialAction.ChangePassword -> AuthNavigationEvent.OpenPasswordChangingScreen(
                    PasswordChangingContext.PasswordRecoveryByDeepLink(action.authCode)
                )
            }
            else -> AuthNavigationEvent.DismissNavigation.INSTANCE
        }
        effectChannel.trySend(AuthEffect.Navigate(first))
    }
}

/*
 * Turns AuthEffect values into fragment transactions or into finishing the activity. handle is the
 * single entry point, and show swaps the current screen in registration_container while keeping
 * the previous one reachable by Back. AuthEffect.Result is not handled here.
 */
package ua.midanor.b2c.feature.authorization

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ua.midanor.b2c.R
import unnamed.AuthNavigationEvent
import unnamed.OtpVerificationFragment
import unnamed.PasswordChangingFragment
import unnamed.RestorePasswordEmailSentFragment
import unnamed.SignInFragment

/** Shows the authorization flow's screens in its host (RegistrationActivity), each on the back stack. */
class AuthRouter {
    fun handle(effect: AuthEffect, activity: FragmentActivity) {
        if (effect is AuthEffect.OpenSignIn) return show(activity, SignInFragment.newInstance(effect.context))
        // Any effect other than OpenSignIn and Navigate, such as Result, returns without doing
        // anything.
        if (effect !is AuthEffect.Navigate) return
        // ResetNavigation pops every back-stack entry. Because show adds each screen to the back
        // stack, the container is left empty until the next show. Events without a branch here are
        // ignored.
        when (val event = effect.event) {
            is AuthNavigationEvent.OpenOtpVerificationScreen -> show(activity, OtpVerificationFragment.newInstance(event.context))
            is AuthNavigationEvent.OpenPasswordChangingScreen -> show(activity, PasswordChangingFragment.newInstance(event.context))
            is AuthNavigationEvent.OpenRecoveryEmailSentScreen -> show(activity, RestorePasswordEmailSentFragment.newInstance(event.context))
            is AuthNavigationEvent.ResetNavigation ->
                activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            is AuthNavigationEvent.FinishNavigation, is AuthNavigationEvent.DismissNavigation -> activity.finish()
            else -> Unit
        }
    }

    private fun show(activity: FragmentActivity, fragment: Fragment) {
        // replace together with addToBackStack(null) means Back undoes this transaction and shows
        // the previous screen. commit is asynchronous and throws if the activity has already saved
        // its state.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.registration_container, fragment)
            .addToBackStack(null)
            .commit()
    }
}

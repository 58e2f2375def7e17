/*
 * Drives the sign-in onboarding screen: each sign-in call shows progress, runs a UserInteractor
 * request, hides progress on either outcome, then reports success to the view with a type string
 * or passes the error to handleNetworkError. Subscriptions are collected so unbindView can drop
 * them.
 */
package ua.midanor.b2c.ui.profile.signinboarding

import rx.subscriptions.CompositeSubscription
import ua.midanor.b2c.data.model.network.user.AuthResponse
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.base.BasePresenter

class SignInBoardingPresenter(val userInteractor: UserInteractor) : BasePresenter<SignInBoardingView>() {
    private val compositeSubscription = CompositeSubscription()

    fun signInWithGoogle(googleAccessToken: String?) {
        this.doSocialSignIn("google", googleAccessToken)
    }

    fun signInWithFacebook(facebookAccessToken: String?) {
        this.doSocialSignIn("facebook", facebookAccessToken)
    }

    private fun doSocialSignIn(provider: String?, accessToken: String?) {
        view!!.showProgress(true)
        val subscription = userInteractor.socialAuth(provider, accessToken)
            .subscribe({ r ->
                view!!.showProgress(false)
                onAuthSuccess(r, provider)
            }, { t ->
                view!!.showProgress(false)
                handleNetworkError(t)
            })
        // Kept so unbindView can unsubscribe any request still running when the view detaches.
        compositeSubscription.add(subscription)
    }

    override fun unbindView() {
        compositeSubscription.clear()
        super.unbindView()
    }

    fun signIn(login: String, password: String?) {
        view!!.showProgress(true)

        val type = if (login.contains("@")) "email" else "phone"

        val subscription1 = userInteractor
            .signIn(login, password)
            .subscribe({ r ->
                view!!.showProgress(false)
                onAuthSuccess(r, type)
            }, { t ->
                view!!.showProgress(false)
                handleNetworkError(t)
            })
        compositeSubscription.add(subscription1)
    }

    private fun onAuthSuccess(response: AuthResponse, provider: String?) {
        // A null provider reaches the view as an empty string.
        view!!.onAuthSuccess(provider.orEmpty())
    }
}

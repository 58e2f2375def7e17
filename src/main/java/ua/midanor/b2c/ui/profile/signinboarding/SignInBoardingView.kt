package ua.midanor.b2c.ui.profile.signinboarding

import ua.midanor.b2c.ui.base.BaseView

/** What SignInBoardingPresenter shows: progress while a social sign-in runs, then its success. */
interface SignInBoardingView : BaseView {
    fun onAuthSuccess(provider: String)

    fun showProgress(show: Boolean)
}

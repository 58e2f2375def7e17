package ua.midanor.b2c.ui.profile.registration

import ua.midanor.b2c.ui.base.BaseView

/** The registration form as RegistrationPresenter reads and answers it. */
interface RegistrationView : BaseView {
    fun getUserName(): String

    fun getLogin(): String

    fun getPassword(): String

    fun isTermsAndConditionsAgreed(): Boolean

    fun onErrorUserName(resId: Int)

    fun onErrorLogin(resId: Int)

    fun onErrorPassword(resId: Int)

    fun onErrorAgreementCheckRequired()

    fun onRegistrationSuccess()

    fun showProgress(show: Boolean)
}

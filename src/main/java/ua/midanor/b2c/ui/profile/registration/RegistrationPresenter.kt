/*
 * Validates the registration form read from the bound view and, only if every check passes, sends
 * the user name, login and password through UserInteractor.register. Success notifies the view,
 * and failures go to the base handleNetworkError. Subscriptions are collected so unbindView can
 * cancel pending requests, and every view access uses view!!, so a view must be bound.
 */
package ua.midanor.b2c.ui.profile.registration

import rx.subscriptions.CompositeSubscription

import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.user.RegisterResponse
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.base.BasePresenter
import ua.midanor.b2c.util.DataValidator

class RegistrationPresenter(private val userInteractor: UserInteractor) : BasePresenter<RegistrationView>() {

    private val compositeSubscription = CompositeSubscription()

    fun onRegistrationClick() {
        if (isRegistrationFormValid()) //total form validation
            doRegistration()
    }

    /**
     * Runs every check without stopping at the first failure, so each bad field shows its error at
     * once; the format check also runs on an empty login, so the view may get both login errors in
     * turn.
     */
    private fun isRegistrationFormValid(): Boolean {
        var isValid = true
        val login = view!!.getLogin()
        val password = view!!.getPassword()
        val userName = view!!.getUserName()
        val isAgreementChecked = view!!.isTermsAndConditionsAgreed()

        if(userName.isEmpty()) {
            isValid = false
            view!!.onErrorUserName(R.string.field_is_required)
        }

        if(login.isEmpty()) {
            isValid = false
            view!!.onErrorLogin(R.string.field_is_required)
        }

        if(!DataValidator.isValidEmail(login) && !DataValidator.isValidMobile(login)) {
            isValid = false
            view!!.onErrorLogin(R.string.wrong_format)
        }

        if(password.isEmpty()) {
            isValid = false
            view!!.onErrorPassword(R.string.field_is_required)
        }

        if(!isAgreementChecked) {
            isValid = false
            view!!.onErrorAgreementCheckRequired()
        }

        return isValid
    }

    private fun doRegistration() {
        view!!.showProgress(true)
        // doOnEach fires for every notification, so progress is hidden on success, error or
        // completion.
        val subscription = userInteractor.register(view!!.getUserName(), view!!.getLogin(), view!!.getPassword())
            .doOnEach { view!!.showProgress(false) }
            .subscribe({ onRegistrationSuccess(it) }, { onRegistrationError(it) })
        compositeSubscription.add(subscription)
    }

    override fun unbindView() {
        // Clearing before super cancels in-flight requests whose callbacks would dereference the
        // unbound view, and clear leaves the composite usable for later requests.
        compositeSubscription.clear()
        super.unbindView()
    }

    private fun onRegistrationSuccess(response: RegisterResponse) {
        view!!.onRegistrationSuccess()
    }

    private fun onRegistrationError(t: Throwable) {
        handleNetworkError(t)
    }
}

/*
 * Validates the new email and password, then submits them through UserInteractor and reports the
 * outcome to the bound view. The connectivity check runs first, so field errors appear only when
 * online. The request's subscription is held in a CompositeSubscription that unbindView cancels.
 */
package ua.midanor.b2c.ui.profile.personal.edit.email

import rx.subscriptions.CompositeSubscription

import ua.midanor.b2c.R
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.base.BasePresenter
import ua.midanor.b2c.util.DataValidator

class EditProfileEmailPresenter(private val userInteractor: UserInteractor) : BasePresenter<EditProfileEmailView>() {

    /**
     * After unbindView unsubscribes this container, any subscription added later is cancelled at
     * once, so the presenter is not reused after unbinding.
     */
    private val compositeSubscription = CompositeSubscription()

    override fun unbindView() {
        compositeSubscription.unsubscribe()
        super.unbindView()
    }

    fun changeEmail(email: String, password: String) {
        if (!userInteractor.isConnected())
            view?.noNetwork()
        else if (validate(email, password)) {
            view?.showProgress()
            compositeSubscription.add(
                    userInteractor.changeEmail(email, password)
                            .subscribe({
                                // A reply can arrive without a stream error and still report
                                // failure. Its reason text is shown as is.
                                if (it.isSuccess) {
                                    view?.successChanged()
                                } else {
                                    view?.showError(it.reason)
                                }
                            }, {
                                // Stream errors go to the base presenter's shared handler instead
                                // of this view's error methods.
                                handleNetworkError(it)
                            })
            )
        }
    }

    /**
     * Checks both fields on every call, so each field's error is set or cleared in one pass. For
     * example, an empty email with a filled password shows cant_be_empty on the email field,
     * clears the password error and returns false.
     */
    private fun validate(email: String, password: String): Boolean {
        var isValid = true

        when {
            email.isNullOrEmpty() -> {
                view?.showEmailFieldError(R.string.cant_be_empty)
                isValid = false
            }
            !DataValidator.isValidEmail(email) -> {
                // An address without "@", such as "user.mail", gets a specific hint. One that has
                // "@" but is still rejected by DataValidator gets the general format message.
                if (!email.contains("@")) {
                    view?.showEmailFieldError(R.string.field_should_be_contain_email_symbol)
                } else {
                    view?.showEmailFieldError(R.string.incorrect_email_format)
                }
                isValid = false
            }
            else -> view?.removeEmailFieldError()
        }

        if (password.isNullOrEmpty()) {
            view?.showPasswordNameFieldError(R.string.cant_be_empty)
            isValid = false
        } else {
            view?.removePasswordNameFieldError()
        }

        return isValid
    }
}

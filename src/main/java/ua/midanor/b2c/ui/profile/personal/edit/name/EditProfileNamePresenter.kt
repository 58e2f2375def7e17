/*
 * Checks connectivity and required fields, then submits name changes through UserInteractor and
 * reports the outcome to the bound view. Both the load and the save subscriptions go into one
 * CompositeSubscription, which unbindView cancels. View calls use safe calls, so they are skipped
 * when no view is bound.
 */
package ua.midanor.b2c.ui.profile.personal.edit.name

import rx.subscriptions.CompositeSubscription

import ua.midanor.b2c.R
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.base.BasePresenter

class EditProfileNamePresenter(private val userInteractor: UserInteractor) : BasePresenter<EditProfileNameView>() {

    private val compositeSubscription = CompositeSubscription()

    override fun unbindView() {
        compositeSubscription.unsubscribe()
        super.unbindView()
    }

    fun loadUserData() {
        compositeSubscription.add(userInteractor.getUser()
                .subscribe({ user ->
                    view?.showUserData(user.firstName, user.secondName, user.lastName)
                }) { throwable ->
                    handleNetworkError(throwable)
                })
    }
    
    fun changeNames(firstName: String, middleName: String, lastName: String) {
        // Connectivity is checked first, so an offline user sees only the no-network notice and no
        // field errors.
        if (!userInteractor.isConnected()) {
            view?.noNetwork()
        } else if (validate(firstName, middleName, lastName)) {
            view?.showProgress()
            compositeSubscription.add(userInteractor.changeNames(firstName, middleName, lastName)
                    .subscribe({ response ->
                        view?.hideProgress()

                        // A completed request can still be refused; in that case the server's
                        // reason text is shown instead of closing the screen.
                        if (response.isSuccess)
                            view?.successChanged()
                        else
                            view?.showError(response.reason)

                    }) { throwable ->
                        handleNetworkError(throwable)
                        // Progress is hidden on failure as well, so the save button comes back and
                        // the user can retry.
                        view?.hideProgress()
                    })
        }
    }

    /**
     * Only the first and last names are required; the middle name is never checked. Both checks
     * always run, so with an empty first and last name both fields show errors and the result is
     * false.
     */
    private fun validate(firstName: String, middleName: String, lastName: String): Boolean {
        var valid = true

        if (firstName.isEmpty()) {
            valid = false
            view?.showNameFieldError(R.string.cant_be_empty)
        } else {
            view?.removeNameFieldError()
        }
        
        if (lastName.isEmpty()) {
            valid = false
            view?.showLastNameFieldError(R.string.cant_be_empty)
        } else {
            view?.removeLastNameFieldError()
        }

        return valid
    }
}

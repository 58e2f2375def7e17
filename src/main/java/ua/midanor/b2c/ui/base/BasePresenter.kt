/*
 * Keeps an optional view for a presenter and sends network failures and connectivity checks to it.
 * bindView and unbindView set and clear the view. Every view call is null-checked, so after
 * unbindView, error and no-network reports are dropped without effect. ErrorType sorts each error:
 * NO_CONNECTION goes to noNetwork, and any other network error shows its reason or a fallback
 * through showError.
 */
package ua.midanor.b2c.ui.base

import androidx.annotation.StringRes
import ua.midanor.b2c.R
import ua.midanor.b2c.data.exception.ErrorType
import ua.midanor.b2c.data.exception.NetworkError

abstract class BasePresenter<V : BaseView> {
    var view: V? = null
        protected set

    open fun bindView(view: V) {
        this.view = view
    }

    open fun unbindView() {
        view = null
    }

    fun viewIsBound(): Boolean {
        return view != null
    }

    @JvmOverloads
    protected open fun handleNetworkError(error: Throwable,
                                          @StringRes resId: Int = R.string.error_fetch_data) {
        // Non-network errors, and network errors with an empty reason, show resId, which defaults
        // to the generic fetch-data message.
        val errorType = ErrorType.getType(error)
        if (errorType.isNetworkError) {
            when (errorType.getNetworkError()) {
                NetworkError.Type.NO_CONNECTION -> view?.noNetwork()
                else -> {
                    val message = errorType.getNetworkReason()
                    if (message.isEmpty()) view?.showError(resId)
                    else view?.showError(errorType.getNetworkReason())
                }
            }
        } else {
            view?.showError(resId)
        }
    }

    protected fun handleNetworkError(error: Throwable, defaultErrorMsg: String) {
        val errorType = ErrorType.getType(error)
        if (errorType.isNetworkError) {
            when (errorType.getNetworkError()) {
                NetworkError.Type.NO_CONNECTION -> view?.noNetwork()
                else -> {
                    val message = errorType.getNetworkReason()
                    // The default message is used only when the reason is empty and the default is
                    // not; otherwise the reason is shown, even if it is empty.
                    view?.showError(if (message.isEmpty() && !defaultErrorMsg.isEmpty()) defaultErrorMsg
                    else errorType.getNetworkReason())
                }
            }
        }
    }

    fun runIfHasNetwork(action: Runnable) {
        // With the base isConnected, the action never runs and noNetwork is reported every time.
        if (isConnected()) {
            action.run()
        } else {
            view?.noNetwork()
        }
    }

    fun executeNetworkAction(body: () -> Unit) {
        if (isConnected()) {
            body()
        } else {
            view?.noNetwork()
        }
    }

    protected fun isNoNetworkError(error: Throwable): Boolean {
        val errorType = ErrorType.getType(error)
        // True only for NO_CONNECTION, so callers can handle it apart from other network failures.
        return errorType.isNetworkError && errorType.getNetworkError() == NetworkError.Type.NO_CONNECTION
    }

    // Subclasses override this to report the actual connectivity state.
    open fun isConnected(): Boolean {
        return false
    }
}

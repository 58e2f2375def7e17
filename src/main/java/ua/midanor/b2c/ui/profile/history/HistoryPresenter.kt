/*
 * Loads the user's order history through UserInteractor and drives a HistoryView through progress,
 * empty, data and error states. The last non-empty list is kept so a position can be found by
 * order number. It also holds a chat service interface handed in from outside and registers one
 * listener with it until disconnectChatService is called. One CompositeSubscription holds the
 * history request, and unbindView cancels it before the base class drops the view.
 */
package ua.midanor.b2c.ui.profile.history

import android.os.RemoteException

import java.util.ArrayList

import rx.SingleSubscriber
import rx.subscriptions.CompositeSubscription

import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.IHasNewMessagesListener
import ua.midanor.b2c.R
import ua.midanor.b2c.data.exception.ErrorType
import ua.midanor.b2c.data.exception.NetworkError
import ua.midanor.b2c.data.model.network.order.OrderHistoryItemModel
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.base.BasePresenter

class HistoryPresenter(
        private val mUserInteractor: UserInteractor
) : BasePresenter<HistoryView>() {

    /**
     * Unsubscribing first cancels any pending history request so its callbacks do not reach a view
     * that is being released.
     */
    override fun unbindView() {
        mSubscriptions.unsubscribe()
        super.unbindView()
    }

    fun loadHistory() {
        // Progress is turned on before subscribing and turned off at the start of both callbacks.
        view?.showProgress(true)
        mSubscriptions.add(
                mUserInteractor.history
                        .subscribe(object : SingleSubscriber<ArrayList<OrderHistoryItemModel>>() {
                            override fun onSuccess(items: ArrayList<OrderHistoryItemModel>) {
                                view?.showProgress(false)

                                // An empty result shows the empty view and leaves mHistoryItems as
                                // it was.
                                if (items.isEmpty()) {
                                    view?.showEmptyHistoryView()
                                } else {
                                    mHistoryItems.clear()
                                    mHistoryItems.addAll(items)
                                    view?.showData(items)
                                }
                            }

                            override fun onError(error: Throwable) {
                                view?.showProgress(false)

                                // Errors split three ways: no connection shows the offline view,
                                // other network errors show the network reason, and anything else
                                // shows the generic history error string.
                                val errorType = ErrorType.getType(error)
                                if (errorType.isNetworkError) {
                                    val type = errorType.networkError
                                    if (type == NetworkError.Type.NO_CONNECTION) {
                                        view?.noNetwork()
                                    } else {
                                        view?.showErrorView(true, errorType.networkReason)
                                    }
                                } else {
                                    view?.showErrorView(true, R.string.cant_load_order_history)
                                }
                            }
                        })
        )
    }

    /**
     * Returns the position of the first item whose id, as a Long, equals orderNumber; with ids 5,
     * 9, 12 and orderNumber 9 the result is 1. When nothing matches the result is 0, the same as a
     * match on the first item.
     */
    fun findIndexByOrderNumber(orderNumber: Long): Int {
        mHistoryItems.forEach {
            if (it.id.toLong() == orderNumber) {
                return mHistoryItems.indexOf(it)
            }
        }

        return 0
    }

    private val mHistoryItems = arrayListOf<OrderHistoryItemModel>()

    private val mSubscriptions = CompositeSubscription()

    override fun isConnected(): Boolean = mUserInteractor.isConnected

    private var mIBesidaAidlInterface: IBesidaAidlInterface? = null

    /**
     * The same listener instance is registered here and unregistered in disconnectChatService, so
     * the service can pair the two calls. A RemoteException is only logged and the reference stays
     * stored.
     */
    fun connectToChatService(besidaAidlInterface: IBesidaAidlInterface) {
        mIBesidaAidlInterface = besidaAidlInterface

        try {
            mIBesidaAidlInterface?.registerHasNewMessagesListener(mHasNewMessagesListener)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }

    }

    /**
     * Both calls are skipped by the null check when no service was connected; the reference is
     * cleared even if unregistering throws.
     */
    fun disconnectChatService() {
        try {
            mIBesidaAidlInterface?.unregisterHasNewMessagesListener(mHasNewMessagesListener)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }

        mIBesidaAidlInterface = null
    }

    /**
     * Forwards new-message notifications from the chat service to the view.
     */
    private val mHasNewMessagesListener = object : IHasNewMessagesListener.Stub() {

        override fun newMessageNotification(exist: Boolean) {
            view?.showNewMessages(exist)
        }
    }

}

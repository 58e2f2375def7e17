/*
 * Presents search results: while a view is bound it shows the live basket size, routes basket and
 * search clicks, and forwards new-message flags from a bound chat service to the view. The chat
 * link is set by connectToChatService and released by disconnectChatService, which unregisters the
 * same listener stub.
 */
package ua.midanor.b2c.ui.search.results

import android.os.RemoteException
import rx.subscriptions.CompositeSubscription
import ua.midanor.b2c.IBesidaAidlInterface
import ua.midanor.b2c.IHasNewMessagesListener
import ua.midanor.b2c.domain.interactor.BasketInteractor
import ua.midanor.b2c.ui.base.BasePresenter
import ua.midanor.b2c.util.analytics.AnalyticsWrapper

class SearchResultPresenter(private val mBasketInteractor: BasketInteractor) : BasePresenter<SearchResultView>() {
    private val subscriptions = CompositeSubscription()
    private var besidaAidlInterface: IBesidaAidlInterface? = null
    /**
     * Uses view? since notifications may arrive while no view is bound.
     */
    private val mHasNewMessagesListener = object : IHasNewMessagesListener.Stub() {
        override fun newMessageNotification(exist: Boolean) {
            view?.showNewMessages(exist)
        }
    }

    override fun bindView(view: SearchResultView) {
        super.bindView(view)
        subscriptions.add(mBasketInteractor.basketSize
            .subscribe {
                view.showBasketSize(it!!)
            })
    }

    fun onBasketClick() {
        // Without a connection the basket is not opened and the view is told there is no network
        // instead.
        if (mBasketInteractor.isConnected) {
            view?.showBasket()
        } else {
            view?.noNetwork()
        }
    }

    override fun unbindView() {
        subscriptions.clear()
        super.unbindView()
    }

    fun onSearchClick() {
        view?.showSearch()
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Search", "Click", "Listing")
    }

    fun connectToChatService(besidaAidlInterface: IBesidaAidlInterface) {
        this.besidaAidlInterface = besidaAidlInterface
        try {
            this.besidaAidlInterface?.registerHasNewMessagesListener(mHasNewMessagesListener)
        } catch (e: RemoteException) {
            // Remote failures are only logged, so the interface stays stored even if registration
            // failed.
            e.printStackTrace()
        }
    }

    fun disconnectChatService() {
        try {
            besidaAidlInterface?.unregisterHasNewMessagesListener(mHasNewMessagesListener)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        besidaAidlInterface = null
    }
}

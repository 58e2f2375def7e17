/*
 * Loads one order's detail through UserInteractor for an OrderDetailView and hides progress in
 * both outcomes. Failures go to the base class's handleNetworkError, and unbindView cancels the
 * request.
 */
package ua.midanor.b2c.ui.profile.history.detail

import rx.subscriptions.CompositeSubscription

import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.base.BasePresenter

class OrderDetailPresenter(private val userInteractor: UserInteractor) : BasePresenter<OrderDetailView>() {

  private val subscriptions = CompositeSubscription()


  fun loadData(orderId: Long) {
    view?.showProgress()
    subscriptions.add(userInteractor
        .getOrderDetail(orderId)
        .subscribe(
            {
              view?.hideProgress()
              view?.showData(it) },
            {
              view?.hideProgress()
              handleNetworkError(it)
            }
        ))
  }

  override fun unbindView() {
    // Cancelled before the base class releases the view, so no callback runs after unbinding.
    subscriptions.unsubscribe()
    super.unbindView()
  }
}

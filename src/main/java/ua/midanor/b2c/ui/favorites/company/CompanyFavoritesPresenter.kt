/*
 * Loads, refreshes and fetches favorite companies through CompanyInteractor and forwards the
 * outcomes to the bound view. Every callback reaches the view through a null-safe call, so a
 * result that arrives while no view is set does nothing.
 */
package ua.midanor.b2c.ui.favorites.company

import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteModel
import ua.midanor.b2c.domain.interactor.CompanyInteractor
import ua.midanor.b2c.ui.base.BasePresenter

import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class CompanyFavoritesPresenter(private val companyInteractor: CompanyInteractor) : BasePresenter<CompanyFavoritesView>() {

    /**
     * Collects the Rx subscriptions started by load, getCompany and refreshCompanies.
     */
    private val compositeSubscription = CompositeSubscription()

    fun load() {
        compositeSubscription.add(companyInteractor.getFavoriteCompanies().subscribe({ companyFavoriteModels ->
            if (companyFavoriteModels.size == 0) {
                view?.showEmptyView()
            } else {
                view?.showCompanies(companyFavoriteModels)
            }
        }) { throwable -> handleNetworkError(throwable) })
    }

    fun removeCompany(companyId: Int) {
        companyInteractor.removeFavoriteCompany(companyId)
    }

    /**
     * Errors from this lookup go to IgnoreError, so a failed fetch leaves the screen unchanged,
     * while a null result shows the fetch error.
     */
    fun getCompany(companyId: Int) {
        compositeSubscription.add(companyInteractor.getFavoriteCompanyById(companyId)
                .subscribe({ companyFavoriteModel ->
                    if (companyFavoriteModel!=null) {
                        view?.hideEmptyView()
                        view?.showCompany(companyFavoriteModel)
                    } else {
                        view?.showError(R.string.error_fetch_data)
                    }
                }, IgnoreError))
    }

    /**
     * Unlike load, this passes an empty refreshed list to showCompanies, which only stops the
     * refresh indicator.
     */
    fun refreshCompanies() {
        compositeSubscription.add(companyInteractor.refreshFavoriteCompanies()
                .subscribe({ companyFavoriteModels -> view?.showCompanies(companyFavoriteModels) }) { throwable -> handleNetworkError(throwable) })
    }

    override fun isConnected(): Boolean
        = companyInteractor.isConnected

    private object IgnoreError : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            // ignore
        }
    }
}

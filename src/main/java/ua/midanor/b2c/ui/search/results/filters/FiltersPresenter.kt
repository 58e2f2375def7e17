/*
 * Fetches the product filters and the checked region through two interactors and passes the
 * results to a FiltersView, which may be absent, so every view call is null-safe. Both requests
 * are added to one CompositeSubscription. The filters request shows a progress dialog first and
 * hides it again on both success and failure.
 */
package ua.midanor.b2c.ui.search.results.filters

import rx.SingleSubscriber
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import ua.midanor.b2c.data.model.network.user.RegionModel
import ua.midanor.b2c.domain.interactor.ProductInteractor
import ua.midanor.b2c.domain.interactor.RegionInteractor
import ua.midanor.b2c.ui.base.BasePresenter
import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData
import ua.midanor.b2c.ui.search.results.filters.util.FilterHelper

class FiltersPresenter(private val productInteractor: ProductInteractor,
                       private val regionInteractor: RegionInteractor) : BasePresenter<FiltersView>() {
    private val compositeSubscription = CompositeSubscription()

    fun loadRegion() {
        compositeSubscription.add(regionInteractor.checkedRegion
                .subscribe(object : SingleSubscriber<RegionModel>() {
                    override fun onSuccess(value: RegionModel) {
                        view?.showRegion(value)
                    }

                    override fun onError(error: Throwable) {
                        // A region error is only logged, and the view is not told about it.
                        Timber.e("getCheckedRegion error: $error")
                    }
                }))
    }

    fun updateFiltersForCategory(options: Map<String, String>) {
        view?.showProgressDialog()
        compositeSubscription.add(productInteractor.getProductsFilters(options)
                .subscribe({ catalog ->
                    val activeFilters = HashSet<QueryData>()
                    // The active set is built anew on each call with a single availability entry,
                    // so earlier selections are not carried into the new result.
                    activeFilters.add(QueryData("", "presence_available", "true", "bottom"))
                    view?.showFilters(FilterHelper.markPopularFiltersInMainArray(catalog.allFilters, catalog.popularFilters),
                            activeFilters, catalog.category, catalog.topCategories)
                    view?.hideProgressDialog()
                }, {
                    // On failure the error goes to the base presenter's handler, and the dialog is
                    // still hidden so it does not stay open.
                    handleNetworkError(it)
                    view?.hideProgressDialog()
                }))
    }
}

/*
 * Declares the calls a search-results screen must handle: loading, empty, no-data and error
 * states, product lists, filters, sorting, basket and favourite outcomes, product cards, phone
 * calls and an analytics event. Every method returns nothing, so the implementer only renders or
 * acts on what it is passed.
 */
package ua.midanor.b2c.ui.search.results.fragment

import com.criteo.events.ProductListViewEvent

import java.util.ArrayList
import java.util.HashSet

import ua.midanor.b2c.data.model.network.search.BaseProductModel
import ua.midanor.b2c.data.model.network.search.CategoryModel
import ua.midanor.b2c.data.model.network.search.filter.Filter
import ua.midanor.b2c.model.view.ProductViewModel
import ua.midanor.b2c.ui.base.BaseView
import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData

interface SearchResultFragmentView: BaseView  {

    fun setProgressIndicator(active: Boolean)
    /**
     * restore has a default of false, so callers may pass only the list and the append flag.
     */
    fun showProductList(blockList: ArrayList<BaseProductModel>, append: Boolean, restore: Boolean = false)
    fun resetAdapter()
    fun showEmptyView()
    fun hideEmptyView()
    fun showNoDataView()
    fun showErrorView()
    fun showToastFragment(text: String)

    fun showBasket()
    fun canShowFilter(isCanShow: Boolean)
    /**
     * Popular and full filter lists arrive separately, together with the checked query values as a
     * set and a current category that may be null.
     */
    fun showFilters(popular: ArrayList<Filter>, all: ArrayList<Filter>, checked: HashSet<QueryData>,
                    topCategories: ArrayList<CategoryModel>, nowCategory: CategoryModel?)
    fun makeCall(arrPhoneNumbers: Array<String>)
    fun increaseBasketCount()
    fun showProductCard(productId: Int)
    fun showProsaleProductCard(productId: Int, prosaleToken: String)
    fun errorAddToBasket(productId: Int)
    fun showTitle(caption: String)
    fun sendToCriteo(event: ProductListViewEvent)
    fun showSortTypes(sortType: ArrayList<String>)
    fun setSortMethodTitle(sortTitle: String)
    fun successAddToFavorite(viewModel: ProductViewModel)
    fun errorAddToFavorite(viewModel: ProductViewModel)
    fun successRemoveFromFavorite(viewModel: ProductViewModel)
    fun errorRemoveFromFavorite(viewModel: ProductViewModel)
}

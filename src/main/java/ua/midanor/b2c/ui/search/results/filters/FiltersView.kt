/*
 * Screen contract that the filters presenter drives: it shows the filter list with its active
 * entries, category and top categories, shows the checked region, and shows or hides a progress
 * dialog.
 */
package ua.midanor.b2c.ui.search.results.filters

import ua.midanor.b2c.data.model.network.search.CategoryModel
import ua.midanor.b2c.data.model.network.search.filter.Filter
import ua.midanor.b2c.data.model.network.user.RegionModel
import ua.midanor.b2c.ui.base.BaseView
import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData

interface FiltersView : BaseView {
    fun showFilters(allFilters: ArrayList<Filter>, activeFilters: HashSet<QueryData>, category: CategoryModel, topCategories: ArrayList<CategoryModel>)

    fun showRegion(regionModel: RegionModel)

    fun showProgressDialog()

    fun hideProgressDialog()
}

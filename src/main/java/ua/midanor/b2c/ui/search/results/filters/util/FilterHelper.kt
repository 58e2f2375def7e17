/*
 * Marks each entry of the full filter list as popular when its key equals the key of any entry in
 * the popular list. It changes that same list in place and returns it, logging one line per match.
 */
package ua.midanor.b2c.ui.search.results.filters.util

import java.util.ArrayList

import timber.log.Timber

import ua.midanor.b2c.data.model.network.search.filter.Filter

object FilterHelper {

    fun markPopularFiltersInMainArray(all: ArrayList<Filter>, popular: ArrayList<Filter>): ArrayList<Filter> {
        var key: String?
        all.forEach { allFilterItem ->
            popular.forEach { popularFilterItem ->
                key = allFilterItem.key
                if (key == popularFilterItem.key) {
                    allFilterItem.isPopular = true
                    Timber.i(">>> Popular: ${allFilterItem.key}")
                }
            }
        }
        return all
    }

}

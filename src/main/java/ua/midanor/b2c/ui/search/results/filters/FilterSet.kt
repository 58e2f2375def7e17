/*
 * Process-wide mutable holder for a nullable set of QueryData.
 */
package ua.midanor.b2c.ui.search.results.filters

import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData

object FilterSet {
    var sQueryData: HashSet<QueryData>? = null
}

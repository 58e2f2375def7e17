package unnamed

import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base.ListFilter

/** One filter of the filters screen: its id, the key it goes out under, its title and its values. */
data class FilterModel(
    val id: String,
    val key: String,
    val title: String,
    val filter: ListFilter,
)

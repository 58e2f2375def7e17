package unnamed

import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base.ListFilter

/** A value row of a filter where several values are chosen (a check box). */
data class MultiSelectItemUiModel(val id: String, val key: String, val option: ListFilter.Option)

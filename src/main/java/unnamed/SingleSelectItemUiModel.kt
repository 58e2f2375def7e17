package unnamed

import ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base.ListFilter

/** A value row of a filter where one value is chosen (a radio button). */
data class SingleSelectItemUiModel(val id: String, val key: String, val option: ListFilter.Option)

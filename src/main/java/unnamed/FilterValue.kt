package unnamed

import ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter

/** One chosen value of a listing's filter: its id, and the title shown for it when known. */
object FilterValue {
    fun create(id: String, title: String?): ActiveAttributeListFilter.Value = ActiveAttributeListFilter.Value(id, title)
}

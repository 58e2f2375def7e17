package unnamed

import ua.midanor.b2c.core.filters.models.domain.model.ActiveAttributeListFilter

/** Builds a listing's category filter (the listing query's "category"): the category by its id, and its title when known. */
class CategoryFilterFactory {
    fun create(id: String, title: String?): ActiveAttributeListFilter =
        ActiveAttributeListFilter("category", null, listOf(FilterValue.create(id, title)))

    companion object {
        @JvmField val instance = CategoryFilterFactory()
    }
}

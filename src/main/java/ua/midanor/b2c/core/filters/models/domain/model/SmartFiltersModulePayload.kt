package ua.midanor.b2c.core.filters.models.domain.model

/** What the filters screen opens with: the listing it filters and the filters already active there. */
data class SmartFiltersModulePayload(
    val listingType: ListingType,
    val activeFilters: ActiveFilters,
)

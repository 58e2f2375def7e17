@file:JvmName("ActiveFiltersBuilders")

package ua.midanor.b2c.core.filters.models.domain.model

/**
 * Active filters that choose the listed companies: one list filter under the "company" key, the
 * listing query's company parameter.
 */
fun ActiveFilters(companies: ActiveAttributeListFilter.Value?): ActiveFilters =
    ActiveFilters(
        listOfNotNull(companies?.let { ActiveAttributeListFilter(COMPANY_FILTER_KEY, null, listOf(it)) }),
        emptyList<ActiveBinaryFilter>(), null, null, null, null,
    )

const val COMPANY_FILTER_KEY = "company"

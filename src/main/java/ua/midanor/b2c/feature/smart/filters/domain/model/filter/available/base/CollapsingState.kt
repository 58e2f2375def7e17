package ua.midanor.b2c.feature.smart.filters.domain.model.filter.available.base

/** Whether a filter's secondary options are hidden behind an expand row (NONE: no such row). */
enum class CollapsingState {
    NONE,
    COLLAPSED,
    EXPANDED,
}

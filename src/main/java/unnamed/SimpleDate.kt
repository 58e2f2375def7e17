package unnamed

/** A calendar day (month 1-12), as the feature flags record when they were added or start. */
data class SimpleDate(val year: Int, val month: Int, val day: Int)

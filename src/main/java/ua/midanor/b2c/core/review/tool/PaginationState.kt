package ua.midanor.b2c.core.review.tool

/** Where a paged review list stands: a next page may load (IDLE), one is loading, the last failed, or all are in. */
enum class PaginationState { IDLE, LOADING, ERROR, END_OF_PAGINATION }

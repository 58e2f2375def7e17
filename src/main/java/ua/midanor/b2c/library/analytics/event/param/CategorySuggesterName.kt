package ua.midanor.b2c.library.analytics.event.param

/** The suggester that filled a product list, as the list-viewed events report it. */
enum class CategorySuggesterName {
    MERCHANT_BEST,
}

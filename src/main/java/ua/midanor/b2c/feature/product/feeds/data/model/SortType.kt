package ua.midanor.b2c.feature.product.feeds.data.model

/** How a product feed's listing is sorted: as the server ranks it, or by price up or down. */
enum class SortType { DEFAULT, PRICE_ASC, PRICE_DESC }

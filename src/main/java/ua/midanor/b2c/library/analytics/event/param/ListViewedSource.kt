package ua.midanor.b2c.library.analytics.event.param

/** Where a product list was shown from, as the list-viewed events report it. */
enum class ListViewedSource {
    BANNER,
    CART,
    CATEGORIES,
    COMPANY_SCREEN,
    DEEP_LINK,
    EMPTY_CART,
    FEEDBACK,
    FOR_YOU_LANDING,
    JSON_LANDING,
    MANUFACTURER,
    MERCHANT_UPSALE_PRODUCTS,
    ORDER_DETAILS,
    ORDER_HISTORY,
    PRODUCT_CARD,
    PRODUCT_DETAILS,
    PRODUCT_FEEDBACK,
    PROFILE,
    PUSH,
    SEARCH,
    SMART_CATEGORY,
    TAG,
    WISHLIST,
}

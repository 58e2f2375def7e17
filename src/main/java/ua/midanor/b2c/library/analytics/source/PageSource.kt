package ua.midanor.b2c.library.analytics.source

/**
 * The screen a user action came from, as analytics events report it. ORGANIC and EXTERNAL tell
 * whether the main screen was opened by the user or by a link or push from outside the app.
 */
enum class PageSource {
    ORGANIC,
    EXTERNAL,
    MAIN_SCREEN,
    MEGAMENU,
    CUSTOM_LANDING,
    MULTISEARCH,
    PRODUCT_CARD,
    VIEWED_PRODUCTS,
    SPECIAL_OFFERS,
    WISHLIST_PAGE,
    CART_PAGE,
    CHECKOUT,
    PAYMENT_PAGE,
    PAY_PARTS_VERIFICATION,
    TYP,
    ORDER_HISTORY,
    ORDER_DETAILS,
    COMPLAINT_PAGE,
    PROFILE_PAGE,
    CHAT,
    NOTIFICATION_CENTER,
    COMPANY_FEEDBACK,
    COMPANY_FEEDBACK_FORM,
    FEEDBACK_TYP,
    PRODUCT_FEEDBACK_FORM,
    PRODUCT_FEEDBACK_DETAILS,
    PRODUCT_FEEDBACK_TYP,
    PRODUCT_FEEDBACK_LISTING,
    PROFILE_PRODUCT_FEEDBACK_LISTING,
    PHOTO_FEEDBACK_LISTING,
    ;

    /** The page's name in analytics keys (Sorter's page and session keys). */
    val key: String get() = name.lowercase()
}

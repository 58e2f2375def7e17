package unnamed

/** The popups' analytics events, as the popup handlers track them. */
object PopupEvents {
    const val RECOMMENDED_MINI_PRODUCTS_IMPRESSION = "recommended_mini_products_popup_impression"
}

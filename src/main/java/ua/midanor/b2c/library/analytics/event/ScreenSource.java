package ua.midanor.b2c.library.analytics.event;

/**
 * The screen that an add-to-cart (or another product action) was made from.
 * getValue() is the name that the analytics targets receive.
 */
public enum ScreenSource {
    SEARCH("search"),
    CATEGORIES("categories"),
    MERCHANT_STORE("merchant_store"),
    MANUFACTURER("manufacturer"),
    SMART_CATEGORY("smart_category"),
    TAG("tag"),
    CART("cart"),
    CART_COMPLIMENTARY_PRODUCTS("cart_complimentary_products"),
    CART_SIMILAR_PRODUCTS("cart_similar_products"),
    DISCOUNTS_PRODUCTS("discounts_products"),
    EMPTY_CART("empty_cart"),
    LOWEST_PRICE_PRODUCTS("lowest_price_products"),
    PREVIOUSLY_VIEWED("previously_viewed"),
    PRODUCT_FEEDBACK_PAGE("product_feedback_page"),
    SPECIAL_FOR_YOU("special_for_you");

    private final String value;

    ScreenSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}

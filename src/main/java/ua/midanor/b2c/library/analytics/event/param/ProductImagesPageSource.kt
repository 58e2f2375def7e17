package ua.midanor.b2c.library.analytics.event.param

/** Where the product images page (gallery) was opened from. */
enum class ProductImagesPageSource {
    CHAT,
    PRODUCT_CARD,
}

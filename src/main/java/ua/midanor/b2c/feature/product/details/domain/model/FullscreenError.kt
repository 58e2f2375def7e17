package ua.midanor.b2c.feature.product.details.domain.model

/**
 * An error that takes the whole product details screen (the product couldn't be shown); its
 * behavior is what the error's action does.
 */
data class FullscreenError(val behavior: Behavior) {

    enum class Behavior { OPEN_MAIN_PAGE, OPEN_CATEGORIES, RELOAD_PRODUCT_DETAILS }
}

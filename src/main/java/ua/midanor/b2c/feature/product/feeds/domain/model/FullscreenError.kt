package ua.midanor.b2c.feature.product.feeds.domain.model

/**
 * An error that takes a feed's whole screen: its title and text, its button's caption, and what the
 * button does ([behavior]; none without a button).
 */
data class FullscreenError(val title: String, val description: String, val actionTitle: String?, val behavior: Behavior?) {
    enum class Behavior { ON_MAIN_PAGE, RELOAD_PRODUCTS }
}

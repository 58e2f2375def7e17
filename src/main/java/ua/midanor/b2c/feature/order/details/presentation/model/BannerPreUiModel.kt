package ua.midanor.b2c.feature.order.details.presentation.model

/** A banner of the order details screen before it gets its look (BannerUiMapper). */
sealed class BannerPreUiModel {
    /** The subscription promo banner (an image). */
    object Subscription : BannerPreUiModel()

    /** The feature announcement banner, shown while its toggle is on and the order doesn't hide it. */
    object FeatureBanner : BannerPreUiModel()

    /** A text banner with an optional icon. */
    data class TextBanner(val icon: Icon, val text: String) : BannerPreUiModel() {
        enum class Icon { YELLOW_DELIVERY, NONE }
    }
}

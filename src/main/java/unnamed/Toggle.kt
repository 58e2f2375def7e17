package unnamed

/** Feature switches of the popups, as FeatureToggle reads them (by name). */
enum class Toggle {
    FEATURE_PROMO_DELIVERY_POPUP_V0,
}

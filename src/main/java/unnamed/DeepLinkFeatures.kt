package unnamed

/** Switches of the link-opening screen: DEEP_LINK_ROUTING hands links to DeeplinkService instead of the screen's own chain. */
enum class DeepLinkFeatures {
    DEEP_LINK_ROUTING,
}

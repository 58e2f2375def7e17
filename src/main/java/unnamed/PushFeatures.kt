package unnamed

/** Switches of push opening: PUSH_ROUTING hands a push's route to PushHandler instead of the route list. */
enum class PushFeatures {
    PUSH_ROUTING,

    /** An eSputnik push is handed to its SDK first and then routed through PushHandler (PushRouteDeepLinkHandler). */
    ESPUTNIK_PUSH,
}

package ua.midanor.b2c.feature.authorization.mvi.navigtion.action

/** Which screen the authorization flow opens with; COMMON is the usual sign-in. */
enum class NavigationAuthorizationInitialAction {
    COMMON,
}

package ua.midanor.b2c.feature.authorization.mvi.base

/** State of an authorization screen's main button while a request runs. */
enum class AuthorizationButtonState {
    ENABLED,
    LOADING,
}

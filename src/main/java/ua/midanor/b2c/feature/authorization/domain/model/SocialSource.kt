package ua.midanor.b2c.feature.authorization.domain.model

/** The screen a social sign-in was started from. */
enum class SocialSource {
    LOGIN,
    REGISTRATION,
}

package ua.midanor.b2c.feature.authorization.domain.model

/** The service a social sign-in goes through. */
enum class SocialProvider {
    GOOGLE,
    FACEBOOK,
}

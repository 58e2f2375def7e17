package ua.midanor.b2c.library.analytics.event.param

/** How the user signed in, as the sign-in events report it. */
enum class SignInMethod {
    PHONE,
    EMAIL,
    GOOGLE,
    FACEBOOK,
}

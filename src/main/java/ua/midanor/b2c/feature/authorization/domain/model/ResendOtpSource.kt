package ua.midanor.b2c.feature.authorization.domain.model

/** The channel a one-time code is sent through again. */
enum class ResendOtpSource {
    SMS,
    EMAIL,
}

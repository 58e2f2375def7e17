package ua.midanor.b2c.util.service

/** Which push host the device has: Google Play services, or none. */
enum class PlayServicesState {
    GOOGLE,
    NONE,
}

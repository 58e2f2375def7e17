package ua.midanor.b2c.core.utils.common

/** The quality an image is asked for when its address is built. */
enum class ImageQuality {
    MAX,
}

package ua.midanor.b2c.feature.smart.filters.domain.model

/** An error that takes the whole filters screen (the filters couldn't be loaded), with its message. */
data class FullscreenError(val message: String)

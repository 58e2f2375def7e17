package ua.midanor.b2c.feature.product.details.domain.model.exception

/** No product has the requested id. */
data object UnknownProductException : Exception("Unknown product")

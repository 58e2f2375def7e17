package ua.midanor.b2c.feature.product.details.domain.model.exception

/** The product may not be shown in the app. */
data object ProhibitedProductException : Exception("Product prohibited")

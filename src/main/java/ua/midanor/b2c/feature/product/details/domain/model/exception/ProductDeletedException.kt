package ua.midanor.b2c.feature.product.details.domain.model.exception

/** The product was deleted; query is what to search for in its place (its name). */
class ProductDeletedException(val query: String) : Exception("Product deleted")

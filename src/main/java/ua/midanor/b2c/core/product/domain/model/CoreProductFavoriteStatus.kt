package ua.midanor.b2c.core.product.domain.model

import kotlinx.serialization.Serializable

/** Tells whether the product is in the favourites, or being changed. */
@Serializable
enum class CoreProductFavoriteStatus { NOT_IN_FAVORITES, IN_PROGRESS, IN_FAVORITES }

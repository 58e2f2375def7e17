package ua.midanor.b2c.core.product.domain.model

import kotlinx.serialization.Serializable

/** Tells whether the product is in the cart, or being added. */
@Serializable
enum class CoreProductBasketStatus { NOT_IN_BASKET, IN_PROGRESS, IN_BASKET }

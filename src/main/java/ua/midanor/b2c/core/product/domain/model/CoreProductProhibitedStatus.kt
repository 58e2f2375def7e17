package ua.midanor.b2c.core.product.domain.model

import kotlinx.serialization.Serializable

/** Tells whether the product may be sold in the user's region. */
@Serializable
enum class CoreProductProhibitedStatus { ALLOWED, PROHIBITED }

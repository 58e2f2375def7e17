package ua.midanor.b2c.core.prom.pay.domain.model

import kotlinx.serialization.Serializable

/** Kind of a failure that the card payment service reports: the buyer's input, the card, or the service itself. */
@Serializable
enum class StatusCode { CLIENT, CARD, INTERNAL, UNKNOWN }

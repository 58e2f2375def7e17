package ua.midanor.b2c.core.prom.pay.domain.model.exception

import ua.midanor.b2c.core.prom.pay.domain.model.StatusCode

/** The payment service refused the payment for a reason the buyer can fix (input or card); it may be tried again. */
class TryAgainLaterEvoPayException(
    val statusCode: StatusCode,
    override val message: String?,
) : Exception(message)

package unnamed

import kotlinx.serialization.Serializable
import ua.midanor.b2c.core.prom.pay.domain.model.StatusCode

/** Error body of the card payment service. */
@Serializable
data class EvoPayResponse(
    val statusCode: StatusCode? = null,
    val message: String? = null,
)

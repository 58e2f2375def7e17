/*
 * Turns a client error's status code into one of the app's NetworkException subclasses, keeping
 * the message as given.
 */
package unnamed

import ua.midanor.b2c.core.exception.network.BadRequestException
import ua.midanor.b2c.core.exception.network.ForbiddenException
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NotFoundException
import ua.midanor.b2c.core.exception.network.PreconditionFailedException
import ua.midanor.b2c.core.exception.network.UnauthorizedException
import ua.midanor.b2c.core.exception.network.UnknownNetworkException

/** The app's exception for a 4xx answer, by its status code. */
object ClientExceptionFactory {
    /**
     * Any code not listed, whether another 4xx such as 409 or a value outside 4xx, gives
     * UnknownNetworkException.
     */
    fun create(message: String, statusCode: Int): NetworkException = when (statusCode) {
        400 -> BadRequestException(message)
        401 -> UnauthorizedException(message)
        403 -> ForbiddenException(message)
        404 -> NotFoundException(message)
        412 -> PreconditionFailedException(message)
        else -> UnknownNetworkException(message)
    }
}

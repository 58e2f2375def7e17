/*
 * Adapts a UserErrorHandler into a BaseError-to-NetworkException function by forwarding each error
 * to its mapError.
 */
package unnamed

import ua.midanor.b2c.core.exception.network.NetworkException

@Suppress("FunctionName")
class AuthErrorMapper(private val instance: UserErrorHandler) : (BaseError) -> NetworkException {
    override fun invoke(error: BaseError): NetworkException {
        return instance.mapError(error)
    }
}

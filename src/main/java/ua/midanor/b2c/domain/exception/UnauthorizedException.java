/*
 * Exception for a 401 reply: a NETWORK ErrorType holding an UNAUTHORIZED NetworkError, with or
 * without the reason read from the error body.
 */
package ua.midanor.b2c.domain.exception;

import ua.midanor.b2c.data.exception.BaseException;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;

public class UnauthorizedException extends BaseException {
    public UnauthorizedException() {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.UNAUTHORIZED)));
    }
    public UnauthorizedException(String reason) {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.UNAUTHORIZED, reason)));
    }

    /**
     * The message stays "Unauthorized" whatever reason is given; the reason stays in the
     * NetworkError.
     */
    @Override
    public String getMessage() {
        return "Unauthorized";
    }
}

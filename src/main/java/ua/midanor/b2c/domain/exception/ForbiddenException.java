/*
 * Exception for a 403 reply: a NETWORK ErrorType holding a FORBIDDEN NetworkError, with or without
 * the reason read from the error body.
 */
package ua.midanor.b2c.domain.exception;

import ua.midanor.b2c.data.exception.BaseException;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;

public class ForbiddenException extends BaseException {
    public ForbiddenException() {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.FORBIDDEN)));
    }

    public ForbiddenException(String reason) {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.FORBIDDEN, reason)));
    }

    /**
     * The message is fixed text; the reason stays in the NetworkError.
     */
    @Override
    public String getMessage() {
        return "Forbidden";
    }
}

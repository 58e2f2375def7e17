/*
 * Exception for a 400 reply: a NETWORK ErrorType holding a BAD_REQUEST NetworkError, with or
 * without the server's reason.
 */
package ua.midanor.b2c.domain.exception;

import ua.midanor.b2c.data.exception.BaseException;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;

public class BadRequestException extends BaseException {
    public BadRequestException() {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.BAD_REQUEST)));
    }

    public BadRequestException(String reason) {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.BAD_REQUEST, reason)));
    }

    /**
     * The message is fixed text; the reason is kept in the NetworkError, not in the message.
     */
    @Override
    public String getMessage() {
        return "Bad request error";
    }
}

/*
 * Exception for 500, 502 and 504 replies: a NETWORK ErrorType holding an INTERNAL_SERVER_ERROR
 * NetworkError, with no reason and a fixed message.
 */
package ua.midanor.b2c.domain.exception;

import ua.midanor.b2c.data.exception.BaseException;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;

public class InternalServerErrorException extends BaseException {
    public InternalServerErrorException() {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.INTERNAL_SERVER_ERROR)));
    }

    @Override
    public String getMessage() {
        return "Internal server error";
    }
}

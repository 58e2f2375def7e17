/*
 * Exception for a 404 reply: a NETWORK ErrorType holding a NOT_FOUND NetworkError, with no reason
 * and the fixed message "Not found".
 */
package ua.midanor.b2c.domain.exception;

import ua.midanor.b2c.data.exception.BaseException;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;

public class NotFoundException extends BaseException {
    public NotFoundException() {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.NOT_FOUND)));
    }

    @Override
    public String getMessage() {
        return "Not found";
    }
}

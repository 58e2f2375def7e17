/*
 * Exception wrapping a NETWORK ErrorType with a NO_CREDENTIALS NetworkError; it carries no reason,
 * and its message is fixed text.
 */
package ua.midanor.b2c.domain.exception;

import ua.midanor.b2c.data.exception.BaseException;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;

public class NoCredentialsException extends BaseException {
    public NoCredentialsException() {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.NO_CREDENTIALS)));
    }

    @Override
    public String getMessage() {
        return "No credentials";
    }
}

/*
 * Exception wrapping a NETWORK ErrorType with a NO_CONNECTION NetworkError; it carries no reason,
 * and its message is fixed text.
 */
package ua.midanor.b2c.domain.exception;

import ua.midanor.b2c.data.exception.BaseException;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;

public class NoNetworkException extends BaseException {
    public NoNetworkException() {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.NO_CONNECTION)));
    }

    @Override
    public String getMessage() {
        return "No network exception";
    }
}

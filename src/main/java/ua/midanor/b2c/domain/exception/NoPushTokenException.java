/*
 * Exception wrapping a NETWORK ErrorType with a NO_PUSH_TOKEN NetworkError; it carries no reason,
 * and its message is fixed text.
 */
package ua.midanor.b2c.domain.exception;

import ua.midanor.b2c.data.exception.BaseException;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;

public class NoPushTokenException extends BaseException {
    public NoPushTokenException() {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.NO_PUSH_TOKEN)));
    }

    @Override
    public String getMessage() {
        return "No token for push notifications";
    }
}

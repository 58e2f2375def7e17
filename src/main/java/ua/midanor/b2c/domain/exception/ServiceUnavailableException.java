/*
 * Exception for a 503 reply: a NETWORK ErrorType holding a SERVICE_UNAVAILABLE NetworkError, with
 * no reason and a fixed message.
 */
package ua.midanor.b2c.domain.exception;

import ua.midanor.b2c.data.exception.BaseException;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;

public class ServiceUnavailableException extends BaseException {
    public ServiceUnavailableException() {
        super(new ErrorType(ErrorType.Type.NETWORK, new NetworkError(NetworkError.Type.SERVICE_UNAVAILABLE)));
    }

    @Override
    public String getMessage() {
        return "Service Unavailable";
    }
}

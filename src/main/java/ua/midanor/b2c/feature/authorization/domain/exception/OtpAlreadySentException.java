package ua.midanor.b2c.feature.authorization.domain.exception;

import ua.midanor.b2c.core.exception.network.NetworkException;

/**
 * A one-time code was already sent a moment ago, so the server did not send another.
 */
public final class OtpAlreadySentException extends NetworkException {

    public OtpAlreadySentException() {
        super();
    }

}

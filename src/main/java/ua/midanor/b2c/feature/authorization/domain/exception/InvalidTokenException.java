/*
 * Wraps the server's refusal of a sign-in token as a NetworkException; the text goes to the
 * superclass and is also kept in a public field that getMessage returns.
 */
package ua.midanor.b2c.feature.authorization.domain.exception;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.network.NetworkException;


/**
 * The server refused the sign-in token; carries its message.
 */
public final class InvalidTokenException extends NetworkException {

    public final String message;

    public InvalidTokenException(final String message) {
        super(message);
        // A null text throws here, after super has already run.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

}

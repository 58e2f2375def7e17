package ua.midanor.b2c.feature.authorization.domain.exception;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.network.NetworkException;


/**
 * Too many sign-in attempts: the server asks to wait; carries its message.
 */
public final class SignInLimitExceededException extends NetworkException {

    public final String message;

    public SignInLimitExceededException(final String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

}

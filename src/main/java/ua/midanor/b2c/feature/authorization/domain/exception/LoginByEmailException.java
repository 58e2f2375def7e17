package ua.midanor.b2c.feature.authorization.domain.exception;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.network.NetworkException;


/**
 * Sign-in or recovery by email failed for a reason the server names in its message.
 */
public final class LoginByEmailException extends NetworkException {

    public final String message;

    public LoginByEmailException(final String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

}

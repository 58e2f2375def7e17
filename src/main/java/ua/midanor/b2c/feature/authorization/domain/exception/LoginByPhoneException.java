package ua.midanor.b2c.feature.authorization.domain.exception;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.network.NetworkException;


/**
 * Sign-in by phone failed for a reason the server names in its message.
 */
public final class LoginByPhoneException extends NetworkException {

    public final String message;

    public LoginByPhoneException(final String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

}

/*
 * Exception for a rejected middle name with a non-null message, which it keeps in its own field;
 * getMessage returns that field instead of the inherited value.
 */
package ua.midanor.b2c.feature.my.profile.domain.exception;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.network.NetworkException;


public final class InvalidMiddleNameException extends NetworkException {

    public final String message;

    public InvalidMiddleNameException(final String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

}

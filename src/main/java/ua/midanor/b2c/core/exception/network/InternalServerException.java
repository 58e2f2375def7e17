/*
 * Network error that reports "Internal server" from getMessage whatever it was given. The argument
 * is forwarded to NetworkException, where getReason returns it, and mask bit 1 makes it null.
 */
package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InternalServerException extends NetworkException {
    private final String message;

    public InternalServerException(String message) {
        super(message);
        this.message = "Internal server";
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public InternalServerException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public InternalServerException() {
        this(null, 1, null);
    }
}

package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Network error whose getMessage is always "Unauthorized". The reason given is passed to the base
 * class, where getReason returns it, and the no-argument constructor passes null.
 */
public final class UnauthorizedException extends NetworkException {
    private final String message;

    public UnauthorizedException(String reason) {
        super(reason);
        this.message = "Unauthorized";
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public UnauthorizedException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public UnauthorizedException() {
        this(null, 1, null);
    }
}

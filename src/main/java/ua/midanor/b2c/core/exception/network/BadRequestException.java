/*
 * Network error whose getMessage always returns "Bad request". The passed reason is still kept by
 * NetworkException and is available from getReason. Mask bit 1 replaces the reason with null.
 */
package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BadRequestException extends NetworkException {
    private final String message;

    public BadRequestException(String reason) {
        super(reason);
        this.message = "Bad request";
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public BadRequestException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public BadRequestException() {
        this(null, 1, null);
    }
}

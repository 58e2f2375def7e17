/*
 * Network error whose getMessage returns "No result error: " followed by the reason, the same
 * prefix NoResultException builds. The reason is also forwarded to NetworkException, and mask bit
 * 1 nulls it.
 */
package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreconditionFailedException extends NetworkException {
    private final String message;

    public PreconditionFailedException(String reason) {
        super(reason);
        this.message = "No result error: " + reason;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public PreconditionFailedException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public PreconditionFailedException() {
        this(null, 1, null);
    }
}

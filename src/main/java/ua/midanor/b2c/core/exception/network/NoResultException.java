/*
 * Network error whose message prefixes "No result error: " to the reason, which also stays
 * available through getReason. A null reason yields "No result error: null".
 */
package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoResultException extends NetworkException {
    private final String message;

    public NoResultException(String reason) {
        super(reason);
        this.message = "No result error: " + reason;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public NoResultException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public NoResultException() {
        this(null, 1, null);
    }
}

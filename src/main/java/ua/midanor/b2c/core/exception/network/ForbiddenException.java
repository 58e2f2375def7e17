/*
 * Network error whose getMessage is fixed to "Forbidden". The constructor argument survives only
 * as the base class reason, and the no-argument form passes null for it.
 */
package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForbiddenException extends NetworkException {
    private final String message;

    public ForbiddenException(String reason) {
        super(reason);
        this.message = "Forbidden";
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public ForbiddenException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public ForbiddenException() {
        this(null, 1, null);
    }
}

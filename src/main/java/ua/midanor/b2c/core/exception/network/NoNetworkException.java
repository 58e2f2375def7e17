/*
 * Network error whose getMessage is always "No network". The given reason goes to the base class
 * for getReason, and the no-argument constructor uses null for it.
 */
package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoNetworkException extends NetworkException {
    private final String message;

    public NoNetworkException(String reason) {
        super(reason);
        this.message = "No network";
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public NoNetworkException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public NoNetworkException() {
        this(null, 1, null);
    }
}

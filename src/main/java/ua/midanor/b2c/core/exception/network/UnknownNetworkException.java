package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Network error that reports "Unknown" from getMessage regardless of input. The constructor
 * argument lives on only as the NetworkException reason, and mask bit 1 turns it into null.
 */
public final class UnknownNetworkException extends NetworkException {
    private final String message;

    public UnknownNetworkException(String reason) {
        super(reason);
        this.message = "Unknown";
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public UnknownNetworkException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public UnknownNetworkException() {
        this(null, 1, null);
    }
}

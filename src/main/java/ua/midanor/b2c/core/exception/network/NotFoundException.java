package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotFoundException extends NetworkException {
    private final String message;

    /**
     * getMessage always returns Not found. The caller's reason is kept only as getReason.
     */
    public NotFoundException(String reason) {
        super(reason);
        this.message = "Not found";
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public NotFoundException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public NotFoundException() {
        this(null, 1, null);
    }
}

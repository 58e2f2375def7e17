/*
 * Base IOException for network errors. The constructor message is stored both as the IOException
 * message and as reason. Subclasses that override getMessage still expose the original text
 * through getReason.
 */
package ua.midanor.b2c.core.exception.network;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class NetworkException extends IOException {
    private final String reason;

    public String getReason() {
        return this.reason;
    }

    public NetworkException(String message) {
        super(message);
        this.reason = message;
    }

    public NetworkException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 set means the argument was omitted, so null is passed instead.
        this((i & 1) != 0 ? null : str);
    }

    public NetworkException() {
        this(null, 1, null);
    }
}

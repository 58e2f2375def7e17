/*
 * Network error carrying a message, an errors string and a code, all nullable. The message also
 * goes to NetworkException as its reason. The marker constructor maps mask bits 1, 2 and 4 to null
 * for message, errors and code, and the no-argument form sets all three.
 */
package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdvancedNetworkException extends NetworkException {
    private final String code;
    private final String errors;
    private final String message;

    public AdvancedNetworkException(String message, String errors, String code) {
        super(message);
        this.message = message;
        this.errors = errors;
        this.code = code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public AdvancedNetworkException(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }

    public AdvancedNetworkException() {
        this(null, null, null, 7, null);
    }
}

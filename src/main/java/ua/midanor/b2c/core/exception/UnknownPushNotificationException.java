/*
 * Holds a required, non-null message. It extends Throwable directly, so catch blocks for Exception
 * or RuntimeException do not catch it.
 */
package ua.midanor.b2c.core.exception;

import kotlin.jvm.internal.Intrinsics;


public final class UnknownPushNotificationException extends Throwable {
    private final String message;

    public UnknownPushNotificationException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}

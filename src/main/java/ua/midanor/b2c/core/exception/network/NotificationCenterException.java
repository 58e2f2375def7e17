/*
 * Network error that keeps its message in its own field while passing null to the base, so
 * getReason returns null. equals, hashCode and toString look only at that message field. Two
 * instances with the same message, including both null, compare equal, and a null message hashes
 * to 0.
 */
package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.Intrinsics;


public final class NotificationCenterException extends NetworkException {

    private final String message;

    public NotificationCenterException(String message) {
        super(null, 1, null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationCenterException)) {
            return false;
        }
        NotificationCenterException that = (NotificationCenterException) other;
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        // The message is shown as is, so a null one appears as "message=null".
        return "NotificationCenterException(message=" + this.message + ")";
    }
}

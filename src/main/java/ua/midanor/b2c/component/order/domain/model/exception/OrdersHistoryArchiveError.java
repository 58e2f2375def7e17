/*
 * Reports an orders-history archive failure as a NetworkException carrying a success flag and a
 * message. Two instances are equal when both the flag and the message match, and hashCode is built
 * from the same two fields.
 */
package ua.midanor.b2c.component.order.domain.model.exception;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.network.NetworkException;


public final class OrdersHistoryArchiveError extends NetworkException {
    public final boolean success;
    public final String message;

    public OrdersHistoryArchiveError(boolean success, String message) {
        // super(message) has to come before the null check because Java requires the super call
        // first; the message is also kept in a field, which is what getMessage returns.
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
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
        if (!(other instanceof OrdersHistoryArchiveError)) {
            return false;
        }
        OrdersHistoryArchiveError ordersHistoryArchiveError = (OrdersHistoryArchiveError) other;
        return this.success == ordersHistoryArchiveError.success && Intrinsics.areEqual(this.message, ordersHistoryArchiveError.message);
    }

    @Override
    public int hashCode() {
        // Equal success flags and equal messages give equal hash codes, as equals requires.
        return (Boolean.hashCode(this.success) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "OrdersHistoryArchiveError(success=" + this.success + ", message=" + this.message + ")";
    }
}

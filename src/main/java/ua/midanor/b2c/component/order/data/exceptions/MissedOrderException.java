/*
 * A single shared network exception instance, built with a null argument to its parent; the
 * private constructor keeps it the only one.
 */
package ua.midanor.b2c.component.order.data.exceptions;

import ua.midanor.b2c.core.exception.network.NetworkException;

public final class MissedOrderException extends NetworkException {

    public static final MissedOrderException INSTANCE = new MissedOrderException();

    private MissedOrderException() {
        super(null);
    }
}

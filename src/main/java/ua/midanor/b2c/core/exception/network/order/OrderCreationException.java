/*
 * Network exception for a failed order creation that keeps an optional message and an optional raw
 * data string, readable afterwards through getRawData.
 */
package ua.midanor.b2c.core.exception.network.order;

import ua.midanor.b2c.core.exception.network.NetworkException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderCreationException extends NetworkException {
    private final String rawData;

    public OrderCreationException() {
        this(null, null, 3, null);
    }

    public OrderCreationException(final String message, final String rawData) {
        super(message);
        this.rawData = rawData;
    }

    /**
     * Bit 1 of mask drops message and bit 2 drops rawData, so the no-argument constructor's mask 3
     * leaves both null.
     */
    public OrderCreationException(String message, String rawData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : rawData);
    }

    public final String getRawData() {
        return this.rawData;
    }
}

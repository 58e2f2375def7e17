/*
 * Unchecked exception; getMessage returns the fixed text kept in the message field, since no
 * message reaches the superclass constructor.
 */
package ua.midanor.b2c.core.utils.platform.cache;

public final class NotExistInCacheException
extends RuntimeException {
    public final String message = "This entity not available in cache, you should call exist() before to check if data available";

    @Override
    public String getMessage() {
        return this.message;
    }
}

package ua.midanor.b2c.data.exception;

/**
 * Thrown by the memory cache when a key is asked for that it does not hold.
 */
public class NotExistInCacheException extends RuntimeException {

    public NotExistInCacheException() {
        super("No value in the cache for this key");
    }
}

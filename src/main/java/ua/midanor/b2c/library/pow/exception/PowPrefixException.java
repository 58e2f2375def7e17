/*
 * Network exception whose message is the given prefix. getMessage returns the stored field
 * directly, so it is exactly the string passed in.
 */
package ua.midanor.b2c.library.pow.exception;

import ua.midanor.b2c.core.exception.network.NetworkException;

public final class PowPrefixException extends NetworkException {
    public final String prefix;
    public PowPrefixException(String prefix) {
        super(prefix);
        this.prefix = prefix;
    }

    @Override
    public String getMessage() {
        return this.prefix;
    }
}

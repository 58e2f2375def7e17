/*
 * Family of one-time-code network errors whose base constructor is private, so nested subclasses
 * reach it only through the marker constructor, as OtpAlreadySentException does.
 */
package ua.midanor.b2c.core.exception.network.otp;

import ua.midanor.b2c.core.exception.network.NetworkException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OtpNetworkException extends NetworkException {

    public final static class OtpAlreadySentException extends ua.midanor.b2c.core.exception.network.otp.OtpNetworkException {
        @Override
        public String getMessage() {
            return this.message;
        }

        private final String message;

        public OtpAlreadySentException(final String message) {
            super(message, null);
            this.message = message;
        }
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    private final String message;

    /**
     * The superclass receives null here through its mask constructor, so the message lives in this
     * field and getMessage is overridden to return it.
     */
    private OtpNetworkException(final String message) {
        super(null, 1, null);
        this.message = message;
    }

    public OtpNetworkException(String message, DefaultConstructorMarker defaultConstructorMarker) {
        this(message);
    }
}

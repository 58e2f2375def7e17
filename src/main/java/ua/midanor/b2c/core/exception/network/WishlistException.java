/*
 * Abstract network error with three nested concrete subtypes, each built from a message string.
 * The base passes null to NetworkException, so getReason is null and only getMessage carries the
 * text. Each subtype calls the public marker constructor with null, which forwards to the private
 * one, and keeps its own copy of the message.
 */
package ua.midanor.b2c.core.exception.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WishlistException extends NetworkException {
    public static final class WishlistCompanyLimitException extends WishlistException {
        private final String message;

        public WishlistCompanyLimitException(String message) {
            // The second argument is only the marker that selects the public bridge constructor;
            // null is passed for it.
            super(message, null);
            this.message = message;
        }

        @Override
        public String getMessage() {
            return this.message;
        }
    }

    public static final class WishlistProductDeleteDefaultWishlistException extends WishlistException {
        private final String message;

        public WishlistProductDeleteDefaultWishlistException(String message) {
            super(message, null);
            this.message = message;
        }

        @Override
        public String getMessage() {
            return this.message;
        }
    }

    public static final class WishlistProductLimitException extends WishlistException {
        private final String message;

        public WishlistProductLimitException(String message) {
            super(message, null);
            this.message = message;
        }

        @Override
        public String getMessage() {
            return this.message;
        }
    }

    private final String message;

    private WishlistException(String str) {
        // Mask 1 makes NetworkException receive null, so the wishlist text is held only in this
        // class's message field.
        super(null, 1, null);
        this.message = str;
    }

    public WishlistException(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}

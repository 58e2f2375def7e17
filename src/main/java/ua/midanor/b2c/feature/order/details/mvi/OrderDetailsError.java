/*
 * Lists the four reasons an order-details load can fail, as subclasses of one abstract base that
 * OrderDetailsDataState.Error wraps. None of them carries data. Each has a shared INSTANCE, equals
 * that tests only the type, a fixed hash constant and a toString of its bare name. Two errors of
 * the same kind are therefore always interchangeable, whichever instance was built.
 */
package ua.midanor.b2c.feature.order.details.mvi;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OrderDetailsError {

    /**
     * Stateless kind; any NoNetworkError equals any other, and equals gives false for null or a
     * different kind.
     */
    public static final class NoNetworkError extends OrderDetailsError {

        public static final NoNetworkError INSTANCE = new NoNetworkError();

        public NoNetworkError() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NoNetworkError;
        }

        @Override
        public int hashCode() {
            // Fixed constant, the same for every instance, as equals on type alone requires.
            return 578404974;
        }

        @Override
        public String toString() {
            return "NoNetworkError";
        }
    }

    /**
     * Built the same way as NoNetworkError; only the type tells the kinds apart.
     */
    public static final class NotAuthorized extends OrderDetailsError {

        public static final NotAuthorized INSTANCE = new NotAuthorized();

        public NotAuthorized() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NotAuthorized;
        }

        @Override
        public int hashCode() {
            return 1406176475;
        }

        @Override
        public String toString() {
            return "NotAuthorized";
        }
    }

    public static final class OrderNotFound extends OrderDetailsError {

        /**
         * The public constructor allows more instances than this one, but they stay equal to it.
         */
        public static final OrderNotFound INSTANCE = new OrderNotFound();

        public OrderNotFound() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OrderNotFound;
        }

        @Override
        public int hashCode() {
            return -1247690262;
        }

        @Override
        public String toString() {
            return "OrderNotFound";
        }
    }

    /**
     * A separate kind of its own; equals never matches it against the other three kinds.
     */
    public static final class UnknownError extends OrderDetailsError {

        public static final UnknownError INSTANCE = new UnknownError();

        public UnknownError() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof UnknownError;
        }

        @Override
        public int hashCode() {
            return -2046631375;
        }

        @Override
        public String toString() {
            return "UnknownError";
        }
    }

    public OrderDetailsError() {
    }

    /**
     * Subclasses call this with null; the argument is ignored.
     */
    public OrderDetailsError(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

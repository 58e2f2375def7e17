/*
 * Idle is a singleton, while Loading and Error compare by their single field. The base constructor
 * is package-private, so the only subtypes are the three declared in this package. No field is
 * null-checked.
 */
package ua.midanor.b2c.feature.order.history.mvi;

/**
 * Loading state of the order history: Idle before the first page, Loading once orders are in
 * (isRefreshing while a pull-to-refresh runs), Error with the reason when there are none.
 */
public abstract class DataState {
    DataState() {
    }

    public static final class Idle extends DataState {
        /**
         * Idle does not override equals, and that is enough because its private constructor leaves
         * INSTANCE as the only Idle there can be.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    public static final class Loading extends DataState {
        public final boolean isRefreshing;

        public Loading(boolean isRefreshing) {
            this.isRefreshing = isRefreshing;
        }

        public final boolean isRefreshing() {
            return this.isRefreshing;
        }

        /**
         * Replaces the single field, so new Loading(false).copy(true) equals new Loading(true).
         */
        public final Loading copy(boolean isRefreshing) {
            return new Loading(isRefreshing);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Loading && ((Loading) other).isRefreshing == this.isRefreshing;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two Loading values
            // get different hashes.
            return Boolean.hashCode(this.isRefreshing);
        }

        @Override
        public String toString() {
            return "Loading(isRefreshing=" + this.isRefreshing + ')';
        }
    }

    public static final class Error extends DataState {
        public final OrdersHistoryError error;

        public Error(OrdersHistoryError error) {
            this.error = error;
        }

        public final OrdersHistoryError getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object other) {
            // OrdersHistoryError is an enum, so == compares the same way equals would: two
            // Error(NO_NETWORK) instances are equal.
            return other instanceof Error && ((Error) other).error == this.error;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + this.error + ')';
        }
    }
}

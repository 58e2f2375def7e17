/*
 * Models the line under an authorization input as a closed set: the private constructor lets only
 * the three nested classes extend it. Hidden is a single shared instance, while the error and
 * warning kinds compare by their text, so two messages of the same kind with equal text are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The line under an authorization input: hidden, or a text shown as an error or as a warning.
 */
public abstract class AuthorizationMessage {

    private AuthorizationMessage() {
    }

    public static final class Hidden extends AuthorizationMessage {
        /**
         * The one Hidden instance; its private constructor prevents others, so an identity
         * comparison is enough.
         */
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
        }

        @Override
        public String toString() {
            return "Hidden";
        }
    }

    public static final class ErrorMessage extends AuthorizationMessage {
        public final String message;

        public ErrorMessage(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            // The type is checked first, so an ErrorMessage never equals a WarningMessage with the
            // same text; two null texts count as equal.
            return o instanceof ErrorMessage && Intrinsics.areEqual(message, ((ErrorMessage) o).message);
        }

        @Override
        public int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "ErrorMessage(message=" + message + ")";
        }
    }

    public static final class WarningMessage extends AuthorizationMessage {
        public final String message;

        public WarningMessage(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof WarningMessage && Intrinsics.areEqual(message, ((WarningMessage) o).message);
        }

        @Override
        public int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "WarningMessage(message=" + message + ")";
        }
    }
}

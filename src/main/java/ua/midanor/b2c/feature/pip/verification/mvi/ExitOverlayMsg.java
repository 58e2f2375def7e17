/*
 * Defines the message type the payment-in-parts verification reducer consumes, with one nested
 * message, ExitOverlayShown, that carries no data, so every instance of it behaves like the shared
 * instance.
 */
package ua.midanor.b2c.feature.pip.verification.mvi;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ExitOverlayMsg {

    /**
     * Ignores the marker and delegates to the no-argument constructor; subclasses call it with
     * null.
     */
    public ExitOverlayMsg(DefaultConstructorMarker marker) {
        this();
    }

    public ExitOverlayMsg() {
    }

    public static final class ExitOverlayShown extends ExitOverlayMsg {

        public static final ExitOverlayShown instance = new ExitOverlayShown();

        public ExitOverlayShown() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ExitOverlayShown)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 313748225;
        }

        @Override
        public String toString() {
            return "ExitOverlayShown";
        }
    }
}

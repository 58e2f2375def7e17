package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.RecoveryByEmailContext;

/**
 * Events of the recovery flow, each with one non-null payload. None overrides equals, so two
 * events with equal payloads are still unequal.
 */
public abstract class RecoveryEvent {

    public RecoveryEvent() { }

    /**
     * The marker argument is ignored and only separates this overload; subclasses pass null.
     */
    public RecoveryEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class OpenRecovery extends RecoveryEvent {
        public final RecoveryByEmailContext context;

        public OpenRecovery(RecoveryByEmailContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            super(null);
            this.context = context;
        }

        public final RecoveryByEmailContext getContext() {
            return this.context;
        }
    }

    public static final class EmailChanged extends RecoveryEvent {
        public final String email;

        /**
         * Only null is rejected; an empty email is accepted.
         */
        public EmailChanged(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            super(null);
            this.email = email;
        }

        public final String getEmail() {
            return this.email;
        }
    }

    public static final class ErrorOccurred extends RecoveryEvent {
        public final RecoveryError error;

        public ErrorOccurred(RecoveryError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            super(null);
            this.error = error;
        }

        public final RecoveryError getError() {
            return this.error;
        }
    }

    public static final class ButtonStateChanged extends RecoveryEvent {
        public final AuthorizationButtonState buttonState;

        public ButtonStateChanged(AuthorizationButtonState buttonState) {
            Intrinsics.checkNotNullParameter(buttonState, "buttonState");
            super(null);
            this.buttonState = buttonState;
        }

        public final AuthorizationButtonState getButtonState() {
            return this.buttonState;
        }
    }

}

/*
 * Defines four recovery event types, each a final subclass holding one non-null payload set at
 * construction: a context for opening recovery, a changed email, an error, or a new button state.
 * None of them overrides equals or hashCode, so two events with the same payload still compare as
 * different objects.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.RecoveryByEmailContext;

public abstract class RecoveryEvent {

    public RecoveryEvent() { }

    /**
     * Every subclass calls this with null; the marker is ignored, and the call forwards to the
     * no-argument constructor.
     */
    public RecoveryEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class OpenRecovery extends RecoveryEvent {
        public final RecoveryByEmailContext context;

        public OpenRecovery(RecoveryByEmailContext context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final RecoveryByEmailContext getContext() {
            return this.context;
        }
    }

    public static final class EmailChanged extends RecoveryEvent {
        public final String email;

        public EmailChanged(String email) {
            super(null);
            // checkNotNullParameter throws on a null email before the field is set, so getEmail
            // never returns null.
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }

        public final String getEmail() {
            return this.email;
        }
    }

    public static final class ErrorOccurred extends RecoveryEvent {
        public final RecoveryError error;

        public ErrorOccurred(RecoveryError error) {
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final RecoveryError getError() {
            return this.error;
        }
    }

    public static final class ButtonStateChanged extends RecoveryEvent {
        public final AuthorizationButtonState buttonState;

        public ButtonStateChanged(AuthorizationButtonState buttonState) {
            super(null);
            Intrinsics.checkNotNullParameter(buttonState, "buttonState");
            this.buttonState = buttonState;
        }

        public final AuthorizationButtonState getButtonState() {
            return this.buttonState;
        }
    }

}

/*
 * Models four kinds of recovery-step values as subclasses of one abstract type. Each nested final
 * class wraps exactly one value, rejects null at construction and exposes the value through a
 * public final field and a getter. Code receiving a RecoveryStep tells the cases apart by runtime
 * type.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.RecoveryByPhoneContext;

public abstract class RecoveryStep {
    /**
     * Kotlin synthetic constructor. Subclasses call super(null), which resolves here because this
     * is the only one-argument constructor, and it simply delegates to the no-argument
     * constructor.
     */
    public RecoveryStep(DefaultConstructorMarker marker) {
        this();
    }

    public RecoveryStep() {
    }

    public static final class RecoveryContext extends RecoveryStep {
        public final RecoveryByPhoneContext context;

        public RecoveryContext(RecoveryByPhoneContext context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final RecoveryByPhoneContext getContext() {
            return context;
        }
    }

    public static final class PhoneNumber extends RecoveryStep {
        public final String phoneNumber;

        public PhoneNumber(String phoneNumber) {
            super(null);
            // The number is stored exactly as given; this class performs no format check.
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
        }

        public final String getPhoneNumber() {
            return phoneNumber;
        }
    }

    public static final class ErrorState extends RecoveryStep {
        public final RecoveryError error;

        public ErrorState(RecoveryError error) {
            super(null);
            // The error is only null-checked here; how it is shown is up to whoever handles this
            // step.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final RecoveryError getError() {
            return error;
        }
    }

    public static final class SendButtonState extends RecoveryStep {
        public final AuthorizationButtonState sendButtonState;

        public SendButtonState(AuthorizationButtonState sendButtonState) {
            super(null);
            // Holds the button state as a step value, so a change of send-button state travels as
            // its own step.
            Intrinsics.checkNotNullParameter(sendButtonState, "sendButtonState");
            this.sendButtonState = sendButtonState;
        }

        public final AuthorizationButtonState getSendButtonState() {
            return sendButtonState;
        }
    }
}

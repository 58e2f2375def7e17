/*
 * Immutable state of the OTP code verification screen. It holds the phone number and its hash, the
 * code input, the expected code length, the send button state, the resend button colors, a user id
 * and the verification context. Updates go through copy or copy$default, which build a new object,
 * and Companion.defaultState supplies the starting value. The six reference fields are
 * null-checked on every construction; codeLength and userId are plain ints with no range check.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState;
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext;

public final class OtpVerificationState {
    public static final Companion Companion = new Companion(null);
    public final String phoneNumber;
    public final String phoneHash;
    public final CopyHelpers codeInput;
    /**
     * A plain int with no validation here; defaultState sets it to 6.
     */
    public final int codeLength;
    public final AuthorizationButtonState sendButtonState;
    public final ButtonColors resendButtonState;
    /**
     * Also unchecked; defaultState sets it to -1.
     */
    public final int userId;
    public final OtpVerificationContext context;

    /**
     * The null checks run in parameter order, so the thrown message names the first null field
     * among the six references.
     */
    public OtpVerificationState(String str, String str2, CopyHelpers copyHelpers, int i, AuthorizationButtonState authorizationButtonState, ButtonColors buttonColors, int i2, OtpVerificationContext otpVerificationContext) {
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        Intrinsics.checkNotNullParameter(str2, "phoneHash");
        Intrinsics.checkNotNullParameter(copyHelpers, "codeInput");
        Intrinsics.checkNotNullParameter(authorizationButtonState, "sendButtonState");
        Intrinsics.checkNotNullParameter(buttonColors, "resendButtonState");
        Intrinsics.checkNotNullParameter(otpVerificationContext, "context");
        this.phoneNumber = str;
        this.phoneHash = str2;
        this.codeInput = copyHelpers;
        this.codeLength = i;
        this.sendButtonState = authorizationButtonState;
        this.resendButtonState = buttonColors;
        this.userId = i2;
        this.context = otpVerificationContext;
    }

    /**
     * A set bit in i3 keeps the current field instead of the argument: 1 phoneNumber, 2 phoneHash,
     * 4 codeInput, 8 codeLength, 16 sendButtonState, 32 resendButtonState, 64 userId, 128 context.
     * For example, mask 239 (every bit except 16) gives a copy that changes only sendButtonState.
     */
    public static OtpVerificationState copy$default(OtpVerificationState otpVerificationState, String str, String str2, CopyHelpers copyHelpers, int i, AuthorizationButtonState authorizationButtonState, ButtonColors buttonColors, int i2, OtpVerificationContext otpVerificationContext, int i3, Object obj) {
        return otpVerificationState.copy((i3 & 1) != 0 ? otpVerificationState.phoneNumber : str, (i3 & 2) != 0 ? otpVerificationState.phoneHash : str2, (i3 & 4) != 0 ? otpVerificationState.codeInput : copyHelpers, (i3 & 8) != 0 ? otpVerificationState.codeLength : i, (i3 & 16) != 0 ? otpVerificationState.sendButtonState : authorizationButtonState, (i3 & 32) != 0 ? otpVerificationState.resendButtonState : buttonColors, (i3 & 64) != 0 ? otpVerificationState.userId : i2, (i3 & 128) != 0 ? otpVerificationState.context : otpVerificationContext);
    }

    /**
     * Returns a fresh instance, so anything holding the old state keeps seeing the old values.
     */
    public final OtpVerificationState copy(String str, String str2, CopyHelpers copyHelpers, int i, AuthorizationButtonState authorizationButtonState, ButtonColors buttonColors, int i2, OtpVerificationContext otpVerificationContext) {
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        Intrinsics.checkNotNullParameter(str2, "phoneHash");
        Intrinsics.checkNotNullParameter(copyHelpers, "codeInput");
        Intrinsics.checkNotNullParameter(authorizationButtonState, "sendButtonState");
        Intrinsics.checkNotNullParameter(buttonColors, "resendButtonState");
        Intrinsics.checkNotNullParameter(otpVerificationContext, "context");
        return new OtpVerificationState(str, str2, copyHelpers, i, authorizationButtonState, buttonColors, i2, otpVerificationContext);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpVerificationState)) {
            return false;
        }
        OtpVerificationState otpVerificationState = (OtpVerificationState) obj;
        // sendButtonState is compared by identity with ==, the two ints by value, and the
        // remaining fields through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.phoneNumber, otpVerificationState.phoneNumber) && Intrinsics.areEqual(this.phoneHash, otpVerificationState.phoneHash) && Intrinsics.areEqual(this.codeInput, otpVerificationState.codeInput) && this.codeLength == otpVerificationState.codeLength && this.sendButtonState == otpVerificationState.sendButtonState && Intrinsics.areEqual(this.resendButtonState, otpVerificationState.resendButtonState) && this.userId == otpVerificationState.userId && Intrinsics.areEqual(this.context, otpVerificationState.context);
    }

    public final CopyHelpers getCodeInput() {
        return this.codeInput;
    }

    public final int getCodeLength() {
        return this.codeLength;
    }

    public final OtpVerificationContext getContext() {
        return this.context;
    }

    public final String getPhoneHash() {
        return this.phoneHash;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final ButtonColors getResendButtonState() {
        return this.resendButtonState;
    }

    public final AuthorizationButtonState getSendButtonState() {
        return this.sendButtonState;
    }

    public final int getUserId() {
        return this.userId;
    }

    public int hashCode() {
        // Folds all eight fields as h = h*31 + next in declaration order, covering the same fields
        // that equals compares.
        return (((((((((((((this.phoneNumber.hashCode() * 31) + this.phoneHash.hashCode()) * 31) + this.codeInput.hashCode()) * 31) + Integer.hashCode(this.codeLength)) * 31) + this.sendButtonState.hashCode()) * 31) + this.resendButtonState.hashCode()) * 31) + Integer.hashCode(this.userId)) * 31) + this.context.hashCode();
    }

    public String toString() {
        return "OtpVerificationState(phoneNumber=" + this.phoneNumber + ", phoneHash=" + this.phoneHash + ", codeInput=" + this.codeInput + ", codeLength=" + this.codeLength + ", sendButtonState=" + this.sendButtonState + ", resendButtonState=" + this.resendButtonState + ", userId=" + this.userId + ", context=" + this.context + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts with blank phone fields, a new CopyHelpers, code length 6, an ENABLED send
         * button, the default resend colors, user id -1 and a PhoneConfirmation context built with
         * a blank string. Each call creates new objects.
         */
        public final OtpVerificationState defaultState() {
            return new OtpVerificationState("", "", new CopyHelpers(null, null, 3, null), 6, AuthorizationButtonState.ENABLED, ButtonColors.Companion.defaultColor(), -1, new OtpVerificationContext.PhoneConfirmation(""));
        }
    }
}

/*
 * Folds each authorization result into a new OtpVerificationState by copying the old state and
 * replacing only the fields that result affects. Each copy$default call carries a bit mask where a
 * set bit keeps the current field and a clear bit takes the argument in that slot. The eight field
 * slots map to bits 0 through 7. The typed reduce does the work, and the Object overload lets the
 * generic Reducer contract call it.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState;

public final class AuthorizationReducer implements Reducer {
    public OtpVerificationState reduce(OtpVerificationState otpVerificationState, AuthorizationResult2 result) {
        Intrinsics.checkNotNullParameter(otpVerificationState, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Mask 223 clears only bit 5, so Idle changes just the sixth field, setting it to Normal.
        // ErrorCode and TokenChanged below use the same mask with other values.
        if (Intrinsics.areEqual(result, AuthorizationResult2.Idle.INSTANCE)) {
            return OtpVerificationState.copy$default(otpVerificationState, null, null, null, 0, null, ButtonColorState.Normal.INSTANCE, 0, null, 223, null);
        }
        if (result instanceof AuthorizationResult2.ErrorCode) {
            // The code is narrowed to int before it is wrapped as a resource color.
            return OtpVerificationState.copy$default(otpVerificationState, null, null, null, 0, null, new ButtonColorState.ResourceColor((int) ((AuthorizationResult2.ErrorCode) result).getCode()), 0, null, 223, null);
        }
        if (result instanceof AuthorizationResult2.ButtonStateChanged) {
            return OtpVerificationState.copy$default(otpVerificationState, null, null, null, 0, null, null, 0, ((AuthorizationResult2.ButtonStateChanged) result).getButtonState(), 127, null);
        }
        if (result instanceof AuthorizationResult2.ProgressChanged) {
            // Mask 247 clears only bit 3, the first int slot, so only progress changes; the 0
            // passed in the other int slot is ignored.
            return OtpVerificationState.copy$default(otpVerificationState, null, null, null, ((AuthorizationResult2.ProgressChanged) result).getProgress(), null, null, 0, null, 247, null);
        }
        if (result instanceof AuthorizationResult2.TokenChanged) {
            return OtpVerificationState.copy$default(otpVerificationState, null, null, null, 0, null, ((AuthorizationResult2.TokenChanged) result).getToken(), 0, null, 223, null);
        }
        if (result instanceof AuthorizationResult2.PasswordChanged) {
            return OtpVerificationState.copy$default(otpVerificationState, null, null, null, 0, ((AuthorizationResult2.PasswordChanged) result).getPassword(), null, 0, null, 239, null);
        }
        // A submission rewrites the nested code input's message and the fifth field together under
        // mask 235, which clears bits 2 and 4. The nested copy uses mask 1 to keep its first field
        // and replace only the message.
        if (result instanceof AuthorizationResult2.Submitted) {
            SubmitResult submitResult = ((AuthorizationResult2.Submitted) result).getResult();
            if (submitResult instanceof SubmitResult.SuccessResult) {
                return OtpVerificationState.copy$default(otpVerificationState, null, null, CopyHelpers.copy$default(otpVerificationState.getCodeInput(), null, AuthorizationMessage.Hidden.INSTANCE, 1, null), 0, AuthorizationButtonState.ENABLED, null, 0, null, 235, null);
            }
            if (submitResult instanceof SubmitResult.FailureResult) {
                return OtpVerificationState.copy$default(otpVerificationState, null, null, CopyHelpers.copy$default(otpVerificationState.getCodeInput(), null, new AuthorizationMessage.ErrorMessage(((SubmitResult.FailureResult) ((AuthorizationResult2.Submitted) result).getResult()).getMessage()), 1, null), 0, AuthorizationButtonState.ENABLED, null, 0, null, 235, null);
            }
            if (submitResult instanceof SubmitResult.InvalidResult) {
                return OtpVerificationState.copy$default(otpVerificationState, null, null, CopyHelpers.copy$default(otpVerificationState.getCodeInput(), null, new AuthorizationMessage.WarningMessage(((SubmitResult.InvalidResult) ((AuthorizationResult2.Submitted) result).getResult()).getMessage()), 1, null), 0, AuthorizationButtonState.ENABLED, null, 0, null, 235, null);
            }
            // A SubmitResult outside the three handled kinds ends in NoWhenBranchMatchedException
            // rather than leaving the state unchanged.
            throw new NoWhenBranchMatchedException();
        }
        if (result instanceof AuthorizationResult2.ErrorMessage) {
            return OtpVerificationState.copy$default(otpVerificationState, null, null, otpVerificationState.getCodeInput().copy(((AuthorizationResult2.ErrorMessage) result).getMessage(), null), 0, null, null, 0, null, 251, null);
        }
        if (result instanceof AuthorizationResult2.FieldsChanged) {
            AuthorizationResult2.FieldsChanged fieldsChanged = (AuthorizationResult2.FieldsChanged) result;
            // Mask 188 clears bits 0, 1 and 6, so phone, code and counter are replaced in one
            // step.
            return OtpVerificationState.copy$default(otpVerificationState, fieldsChanged.getPhone(), fieldsChanged.getCode(), null, 0, null, null, fieldsChanged.getCounter(), null, 188, null);
        }
        // Any result type without a branch above throws NoWhenBranchMatchedException.
        if (!(result instanceof AuthorizationResult2.PhoneChanged)) {
            throw new NoWhenBranchMatchedException();
        }
        // Mask 254 clears only bit 0, so a phone change touches nothing else.
        return OtpVerificationState.copy$default(otpVerificationState, ((AuthorizationResult2.PhoneChanged) result).getPhone(), null, null, 0, null, null, 0, null, 254, null);
    }

    /**
     * Bridges the generic Reducer call with unchecked casts, so other argument types fail with
     * ClassCastException.
     */
    @Override
    public Object reduce(Object state, Object result) {
        return reduce((OtpVerificationState) state, (AuthorizationResult2) result);
    }
}

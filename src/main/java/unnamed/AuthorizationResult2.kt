package unnamed

import ua.midanor.b2c.feature.authorization.mvi.base.AuthorizationButtonState
import ua.midanor.b2c.feature.authorization.mvi.navigtion.label.OtpVerificationContext

/**
 * The changes of the OTP screen's state that AuthorizationReducer folds in. The names are the
 * reducer's; what each replaces is what the reducer does with it.
 */
sealed class AuthorizationResult2 {
    /** The resend button back to its normal colours. */
    object Idle : AuthorizationResult2()

    /** The resend button in the colour of this resource. */
    data class ErrorCode(val code: Int) : AuthorizationResult2()

    /** The screen's context (which verification this is). */
    data class ButtonStateChanged(val buttonState: OtpVerificationContext) : AuthorizationResult2()

    /** The code's length. */
    data class ProgressChanged(val progress: Int) : AuthorizationResult2()

    /** The resend button's colours. */
    data class TokenChanged(val token: ButtonColors) : AuthorizationResult2()

    /** The send button's state (loading while the code is checked). */
    data class PasswordChanged(val password: AuthorizationButtonState) : AuthorizationResult2()

    /** The outcome of a sent code: its message under the code, and the send button enabled again. */
    data class Submitted(val result: SubmitResult) : AuthorizationResult2()

    /** The code as typed (its message cleared). */
    data class ErrorMessage(val message: String) : AuthorizationResult2()

    /** The phone, its second line and the user's id. */
    data class FieldsChanged(val phone: String, val code: String, val counter: Int) : AuthorizationResult2()

    /** The phone the code was sent to. */
    data class PhoneChanged(val phone: String) : AuthorizationResult2()
}

/** What checking a code gave: accepted, refused with a message (an error), or a warning. */
sealed class SubmitResult {
    object SuccessResult : SubmitResult()

    data class FailureResult(val message: String) : SubmitResult()

    data class InvalidResult(val message: String) : SubmitResult()
}

/** The resend button's colours: its normal ones, or those of a colour resource. */
sealed class ButtonColorState : ButtonColors() {
    object Normal : ButtonColorState()

    data class ResourceColor(val color: Int) : ButtonColorState()
}

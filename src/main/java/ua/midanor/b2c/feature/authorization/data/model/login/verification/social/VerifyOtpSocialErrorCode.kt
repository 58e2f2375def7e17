package ua.midanor.b2c.feature.authorization.data.model.login.verification.social

import kotlinx.serialization.Serializable

/** Why `social_verify_otp` refused the code (VerifyOtpSocialErrorMapper): a wrong code, or too many tries. */
@Serializable
enum class VerifyOtpSocialErrorCode {
    INVALID_OTP,
    SIGN_IN_LIMIT_EXCEEDED,
}

package ua.midanor.b2c.feature.authorization.data.model.login.social

import kotlinx.serialization.Serializable
import ua.midanor.b2c.feature.authorization.data.model.user.UserPayload

/**
 * The answer of `social_login`: the account the social token belongs to, and the token that
 * authorizes the next step, `social_verify_otp` (SocialVerifyOtpRequest), with the code that was
 * sent to the account's phone.
 */
@Serializable
data class SocialLoginResponse(val token: String, val user: UserPayload)

/** The answer of `social_verify_otp`: the signed-in user and the session token its requests carry. */
@Serializable
data class SocialVerifyOtpResponse(val token: String, val user: UserPayload)

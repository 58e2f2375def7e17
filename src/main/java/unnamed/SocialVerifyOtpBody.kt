package unnamed

import kotlinx.serialization.Serializable

/** Body of `social_verify_otp`: the phone the code was sent to and the code typed in. */
@Serializable
data class SocialVerifyOtpBody(val phone: String, val code: String)

package unnamed

import kotlinx.serialization.Serializable

/** Body of `forgot_password`: the email the recovery letter goes to. */
@Serializable
data class ForgotPasswordBody(val email: String)

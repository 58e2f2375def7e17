package unnamed

import ua.midanor.b2c.feature.authorization.data.model.login.social.SocialLoginResponse
import ua.midanor.b2c.feature.authorization.data.model.login.social.SocialVerifyOtpResponse
import ua.midanor.b2c.feature.authorization.domain.model.SocialProvider
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData

/**
 * The newer authorization feature's calls, in the form its view models call them (the
 * continuation-passing AuthService.java of the tree is another version that nothing calls).
 */
interface AuthService {
    /** Sets a new password with a recovery code (from a recovery link or a code sent to the phone); the user it belongs to. */
    suspend fun changePassword(authCode: String, password: String): Result2<UserInitialData>

    /** Asks for a password recovery letter to the email. */
    suspend fun cancelVerification(email: String): kotlin.Result<Unit>

    /** Signs in with a social service's token (`social_login`): the account, and the token that lets its phone's code be checked. */
    suspend fun signInWithSocial(token: String, provider: SocialProvider): Result2<SocialLoginResponse>

    /** Checks the code sent to the phone of a social sign-in (`social_verify_otp`, authorized by the sign-in's token). */
    suspend fun verifySocialOtp(phone: String, code: String, token: String): Result2<SocialVerifyOtpResponse>
}

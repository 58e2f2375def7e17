package unnamed

import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData

/**
 * The newer authorization feature's calls, in the form its view models call them (the
 * continuation-passing AuthService.java of the tree is another version that nothing calls).
 */
interface AuthService {
    /** Sets a new password with a recovery code (from a recovery link or a code sent to the phone); the user it belongs to. */
    suspend fun signInWithPhone(authCode: String, password: String, userId: Long): Result2<UserInitialData>

    /** Asks for a password recovery letter to the email. */
    suspend fun cancelVerification(email: String): kotlin.Result<Unit>
}

package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.data.exception.ErrorType
import ua.midanor.b2c.data.exception.NetworkError
import ua.midanor.b2c.data.model.network.password.ForgotPasswordRequest
import ua.midanor.b2c.data.model.network.password.SetPasswordByCodeRequest
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.feature.authorization.domain.exception.LoginByEmailException
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData
import kotlin.coroutines.resume

/**
 * AuthService on the older data layer: the new password is set by the recovery code through
 * UserInteractor.setPasswordByCode (MyPromApi's change_password_by_auth_code). A refusal gives
 * NetworkException with the server's reason; no connection gives NoNetworkException.
 */
class AuthServiceImpl(
    private val userInteractor: UserInteractor,
) : AuthService {

    override suspend fun signInWithPhone(authCode: String, password: String, userId: Long): Result2<UserInitialData> =
        suspendCancellableCoroutine { continuation ->
            val subscription = userInteractor.setPasswordByCode(SetPasswordByCodeRequest(authCode, password)).subscribe(
                { answer -> continuation.resume(Result2.success(UserInitialData(answer.result.first().id.toLong()))) },
                { error -> continuation.resume(Result2.failure(authError(error))) },
            )
            continuation.invokeOnCancellation { subscription.unsubscribe() }
        }

    override suspend fun cancelVerification(email: String): kotlin.Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val subscription = userInteractor.forgotPassword(ForgotPasswordRequest(email)).subscribe(
                { continuation.resume(kotlin.Result.success(Unit)) },
                { error ->
                    // the server's refusal (no such user) is shown with its own reason
                    val failure = authError(error)
                    continuation.resume(kotlin.Result.failure(if (failure is NetworkException && !failure.message.isNullOrBlank()) LoginByEmailException(failure.message!!) else failure))
                },
            )
            continuation.invokeOnCancellation { subscription.unsubscribe() }
        }

    private fun authError(error: Throwable): Throwable {
        val type = ErrorType.getType(error)
        return when {
            !type.isNetworkError -> error
            type.networkError == NetworkError.Type.NO_CONNECTION -> NoNetworkException()
            else -> NetworkException(type.networkReason)
        }
    }
}

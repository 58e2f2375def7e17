/*
 * Turns two networking styles into suspend functions that return results. The password calls wrap
 * callback subscriptions in suspendCancellableCoroutine, resume with a success or with the error
 * sorted by authError, and unsubscribe if the caller is cancelled. The social calls run a Ktor
 * request through networkClient with an error strategy that records the server's refusal in a
 * local variable. call then prefers that refusal over the generic failure.
 */
package unnamed

import io.ktor.client.call.body
import kotlin.reflect.typeOf
import kotlinx.coroutines.suspendCancellableCoroutine
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.data.exception.ErrorType
import ua.midanor.b2c.data.exception.NetworkError
import ua.midanor.b2c.data.model.network.password.ForgotPasswordRequest
import ua.midanor.b2c.data.model.network.password.SetPasswordByCodeRequest
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.feature.authorization.data.model.login.social.SocialLoginResponse
import ua.midanor.b2c.feature.authorization.data.model.login.social.SocialVerifyOtpResponse
import ua.midanor.b2c.feature.authorization.data.model.login.verification.social.VerifyOtpSocialErrorCode
import ua.midanor.b2c.feature.authorization.domain.exception.LoginByEmailException
import ua.midanor.b2c.feature.authorization.domain.model.SocialProvider
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData
import kotlin.coroutines.resume

/**
 * AuthService on the older data layer: the new password is set by the recovery code through
 * UserInteractor.setPasswordByCode (MyPromApi's change_password_by_auth_code). A refusal gives
 * NetworkException with the server's reason; no connection gives NoNetworkException. The social
 * sign-in runs its Ktor requests (SocialLoginRequest, SocialVerifyOtpRequest) on the app's client;
 * a refused code is read by VerifyOtpSocialErrorMapper.
 */
class AuthServiceImpl(
    private val userInteractor: UserInteractor,
    private val networkClient: NetworkClient,
) : AuthService {

    override suspend fun changePassword(authCode: String, password: String): Result2<UserInitialData> =
        suspendCancellableCoroutine { continuation ->
            val subscription = userInteractor.setPasswordByCode(SetPasswordByCodeRequest(authCode, password)).subscribe(
                { answer -> continuation.resume(Result2.success(UserInitialData(answer.result.first().id.toLong()))) },
                { error -> continuation.resume(Result2.failure(authError(error))) },
            )
            // Cancelling the caller unsubscribes from the request.
            continuation.invokeOnCancellation { subscription.unsubscribe() }
        }

    override suspend fun cancelVerification(email: String): kotlin.Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val subscription = userInteractor.forgotPassword(ForgotPasswordRequest(email)).subscribe(
                { continuation.resume(kotlin.Result.success(Unit)) },
                { error ->
                    // the server's refusal (no such user) is shown with its own reason
                    val failure = authError(error)
                    // A refusal with a non-blank message, for example NetworkException("No user"),
                    // becomes LoginByEmailException("No user"); a lost connection and other errors
                    // pass on unchanged.
                    continuation.resume(kotlin.Result.failure(if (failure is NetworkException && !failure.message.isNullOrBlank()) LoginByEmailException(failure.message!!) else failure))
                },
            )
            continuation.invokeOnCancellation { subscription.unsubscribe() }
        }

    /**
     * Sorts a failure three ways: a non-network error passes through unchanged, a lost connection
     * becomes NoNetworkException, and any other network error becomes NetworkException with the
     * server's reason.
     */
    private fun authError(error: Throwable): Throwable {
        val type = ErrorType.getType(error)
        return when {
            !type.isNetworkError -> error
            type.networkError == NetworkError.Type.NO_CONNECTION -> NoNetworkException()
            else -> NetworkException(type.networkReason)
        }
    }

    override suspend fun signInWithSocial(token: String, provider: SocialProvider): Result2<SocialLoginResponse> {
        // The strategy's callback writes this while the request runs, and call reads it
        // afterwards; it stays null if no failure is reported or its message is blank.
        var refusal: NetworkException? = null
        // The failure body is typed as ResponseFailure<String>, and only its message is kept.
        val strategy = NetworkErrorStrategy(typeOf<ResponseFailure<String>>()) { failure ->
            refusal = (failure as ResponseFailure<*>).message?.takeIf { it.isNotBlank() }?.let(::NetworkException)
        }
        // The request object is invoked with the client to send it, and the answer's body is read
        // as SocialLoginResponse.
        return call(strategy, { refusal }) { client -> SocialLoginRequest(SocialLoginBody(provider, token))(client).body<SocialLoginResponse>() }
    }

    override suspend fun verifySocialOtp(phone: String, code: String, token: String): Result2<SocialVerifyOtpResponse> {
        var refusal: NetworkException? = null
        // Here the failure carries a VerifyOtpSocialErrorCode, and the mapper turns the whole
        // failure into the refusal.
        val strategy = NetworkErrorStrategy(typeOf<ResponseFailure<VerifyOtpSocialErrorCode>>()) { failure ->
            refusal = VerifyOtpSocialErrorMapper().toNetworkException(failure as ResponseFailure<*>)
        }
        return call(strategy, { refusal }) { client -> SocialVerifyOtpRequest(SocialVerifyOtpBody(phone, code), token)(client).body<SocialVerifyOtpResponse>() }
    }

    /** One call on the app's client: its answer, or the server's refusal as the strategy read it, else the failure. */
    private suspend fun <T> call(
        strategy: NetworkErrorStrategy,
        refusal: () -> NetworkException?,
        block: suspend (io.ktor.client.HttpClient) -> T,
    ): Result2<T> {
        // The body comes back inside HttpResponseWrapper, so it is cast back to T here; on
        // failure, a refusal recorded by the strategy takes precedence over execute's own error.
        @Suppress("UNCHECKED_CAST")
        return when (val result = networkClient.execute(NetworkRequest(), strategy) { client -> HttpResponseWrapper(block(client)) }) {
            is Result2.Success -> Result2.success(result.value.body as T)
            is Result2.Failure -> Result2.failure(refusal() ?: result.error)
        }
    }
}

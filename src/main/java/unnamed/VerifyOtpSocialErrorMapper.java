/*
 * Maps a failed social OTP verification response to a domain exception. The invalid-OTP and
 * sign-in-limit codes become their own exceptions carrying the server message, and every other
 * code becomes a plain NetworkException. handleFailure only checks its argument for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.exception.network.NetworkException;
import ua.midanor.b2c.feature.authorization.data.model.login.verification.social.VerifyOtpSocialErrorCode;
import ua.midanor.b2c.feature.authorization.domain.exception.InvalidOtpException;
import ua.midanor.b2c.feature.authorization.domain.exception.SignInLimitExceededException;

public final class VerifyOtpSocialErrorMapper implements NetworkFailureMapper {
    @Override
    public NetworkException toNetworkException(ResponseFailure error) {
        Intrinsics.checkNotNullParameter(error, "error");
        NetworkException networkException;
        CharSequence message = error.getMessage();
        // The specific exceptions need a message: a null or empty message falls back to the
        // generic exception even when the code is INVALID_OTP.
        if (message != null && message.length() != 0) {
            if (error.getCode() == VerifyOtpSocialErrorCode.INVALID_OTP) {
                networkException = new InvalidOtpException(error.getMessage());
            } else if (error.getCode() == VerifyOtpSocialErrorCode.SIGN_IN_LIMIT_EXCEEDED) {
                networkException = new SignInLimitExceededException(error.getMessage());
            } else {
                networkException = new NetworkException(null, 1, null);
            }
        } else {
            networkException = new NetworkException(null, 1, null);
        }
        return networkException;
    }

    @Override
    public void handleFailure(RequestFailure networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "response");
    }
}

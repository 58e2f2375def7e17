/*
 * Converts a send-OTP API response into an OtpSendResult of token, contact and resend delay. It
 * also maps an error response to an exception object that is returned, not thrown.
 */
package unnamed;

import ua.midanor.b2c.core.exception.network.NetworkException;
import ua.midanor.b2c.feature.authorization.data.model.login.verification.firstLogin.sendOtp.SendFirstLoginVerificationOtpCodeErrorCode;
import ua.midanor.b2c.feature.authorization.domain.exception.InvalidTokenException;

public final class OtpResponseMapper implements SendOtpMapper {
    public OtpSendResult mapResponse(ApiResponse response) {
        jf2.k(response, "response");
        return new OtpSendResult(((SendOtpData) response.getData()).getToken(), ((SendOtpData) response.getData()).getContact(), ((SendOtpData) response.getData()).getResendDelay());
    }

    public NetworkException mapError(ApiResponse error) {
        jf2.k(error, "error");
        // Only the INVALID_DATA code yields an InvalidTokenException carrying H60.j0 of the error
        // messages. Every other code gets a plain NetworkException built through its defaults
        // constructor.
        return error.getErrorCode() == SendFirstLoginVerificationOtpCodeErrorCode.INVALID_DATA ? new InvalidTokenException((String) H60.j0(((SendOtpErrorData) error.getData()).getMessages())) : new NetworkException(null, 1, null);
    }
}

/*
 * Turns the server's answers to a phone-login request into domain results and exceptions. A
 * success response is mapped by its code through the WhenMappings table to one of the LoginResult
 * singletons. The fingerprint code instead goes through resolveFingerprintResult, which consults
 * the feature toggle and the user payload mapper. An error response is mapped by comparing its
 * code directly, giving OtpAlreadySentException, InvalidPhoneException, LoginByPhoneException, or
 * a plain NetworkException when no message is present. Beyond its two injected collaborators the
 * mapper holds no state.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.core.exception.network.NetworkException;
import ua.midanor.b2c.feature.authorization.data.model.login.phone.LoginByPhoneErrorCode;
import ua.midanor.b2c.feature.authorization.data.model.login.phone.LoginByPhoneSuccessCode;
import ua.midanor.b2c.feature.authorization.data.model.user.UserPayload;
import ua.midanor.b2c.feature.authorization.domain.exception.InvalidPhoneException;
import ua.midanor.b2c.feature.authorization.domain.exception.LoginByPhoneException;
import ua.midanor.b2c.feature.authorization.domain.exception.OtpAlreadySentException;
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData;

public final class LoginByPhoneResultMapper implements LoginByPhoneMapper {

    /**
     * Used only in the fingerprint branch, to build UserInitialData from the response payload.
     */
    public final UserPayloadMapper userPayloadMapper;
    /**
     * Checked against FingerprintLogin on each fingerprint response; when it is off, that code
     * falls back to the password step.
     */
    public final FeatureToggle featureToggle;

    public LoginByPhoneResultMapper(UserPayloadMapper userPayloadMapper, FeatureToggle featureToggle) {
        Intrinsics.checkNotNullParameter(userPayloadMapper, "userPayloadMapper");
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        this.userPayloadMapper = userPayloadMapper;
        this.featureToggle = featureToggle;
    }

    /**
     * A null code selects -1 and yields Unknown instead of failing. A code whose table entry was
     * never set reads 0, matches no case and throws NoWhenBranchMatchedException. For example,
     * VERIFY_FINGERPRINT is stored as 4 and goes to resolveFingerprintResult.
     */
    @Override
    public LoginResult toLoginResult(LoginByPhoneSuccessResponse response) {
        Object obj;
        Intrinsics.checkNotNullParameter(response, "response");
        LoginByPhoneSuccessCode code = (LoginByPhoneSuccessCode) response.getCode();
        switch (code == null ? -1 : WhenMappings.$SwitchMap$ua$prom$b2c$feature$authorization$data$model$login$phone$LoginByPhoneSuccessCode[code.ordinal()]) {
            case 1:
                obj = LoginResult.PasswordStepRequired.INSTANCE;
                break;
            case 2:
                obj = LoginResult.OtpStepRequired.INSTANCE;
                break;
            case 3:
                obj = LoginResult.RegistrationOtpVerification.INSTANCE;
                break;
            case 4:
                obj = resolveFingerprintResult(response);
                break;
            case -1:
                obj = LoginResult.Unknown.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return (LoginResult) obj;
    }

    /**
     * SMS_CODE_ALREADY_SENT always yields OtpAlreadySentException, whatever the message. For
     * INVALID_PHONE and every other code, a null code included, the message decides the result. A
     * null or empty message gives a plain NetworkException; otherwise the message is passed to
     * InvalidPhoneException or LoginByPhoneException respectively.
     */
    @Override
    public NetworkException toLoginError(LoginByPhoneErrorResponse error) {
        NetworkException networkException;
        Intrinsics.checkNotNullParameter(error, "error");
        LoginByPhoneErrorCode code = (LoginByPhoneErrorCode) error.getCode();
        if (code == LoginByPhoneErrorCode.SMS_CODE_ALREADY_SENT) {
            networkException = new OtpAlreadySentException();
        } else if (code == LoginByPhoneErrorCode.INVALID_PHONE) {
            String message = error.getMessage();
            if (message == null || message.length() == 0) {
                networkException = new NetworkException(null, 1, null);
            } else {
                networkException = new InvalidPhoneException(error.getMessage());
            }
        } else {
            String message2 = error.getMessage();
            if (message2 == null || message2.length() == 0) {
                networkException = new NetworkException(null, 1, null);
            } else {
                networkException = new LoginByPhoneException(error.getMessage());
            }
        }
        return networkException;
    }

    /**
     * Returns Success only when the toggle is on, the response has data, the data has a payload
     * and the mapper gives a non-null result; any missing step falls back to PasswordStepRequired.
     * The toggle is checked first, so with it off the response is not read at all.
     */
    public final LoginResult resolveFingerprintResult(LoginByPhoneSuccessResponse response) {
        UserInitialData uiDataByResponse = null;
        if (!this.featureToggle.isEnabled(FingerprintLogin.INSTANCE)) {
            return LoginResult.PasswordStepRequired.INSTANCE;
        }
        LoginByPhoneResponseData data = (LoginByPhoneResponseData) response.getData();
        if (data != null) {
            UserPayload payload = data.getPayload();
            if (payload != null) {
                uiDataByResponse = this.userPayloadMapper.toInitialData(payload);
            }
        }
        return uiDataByResponse != null ? new LoginResult.Success(uiDataByResponse) : LoginResult.PasswordStepRequired.INSTANCE;
    }

    // Maps enum ordinals to branch numbers; constants missing at runtime are skipped.
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$ua$prom$b2c$feature$authorization$data$model$login$phone$LoginByPhoneSuccessCode;
        public static final int[] $SwitchMap$ua$prom$b2c$feature$authorization$data$model$login$phone$LoginByPhoneErrorCode;

        static {
            // Sized by the number of enum constants, so every ordinal is a valid index. Entries
            // not assigned below stay 0, which the switch in toLoginResult treats as no match. The
            // numbers 1 to 4 must match the case labels there.
            int[] successCodes = new int[LoginByPhoneSuccessCode.values().length];
            try {
                successCodes[LoginByPhoneSuccessCode.PASSWORD_STEP_REQUIRED.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                successCodes[LoginByPhoneSuccessCode.OTP_STEP_REQUIRED.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                successCodes[LoginByPhoneSuccessCode.VERIFY_REGISTRATION_OTP.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                successCodes[LoginByPhoneSuccessCode.VERIFY_FINGERPRINT.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$ua$prom$b2c$feature$authorization$data$model$login$phone$LoginByPhoneSuccessCode = successCodes;
            int[] errorCodes = new int[LoginByPhoneErrorCode.values().length];
            try {
                errorCodes[LoginByPhoneErrorCode.SMS_CODE_ALREADY_SENT.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                errorCodes[LoginByPhoneErrorCode.INVALID_PHONE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$ua$prom$b2c$feature$authorization$data$model$login$phone$LoginByPhoneErrorCode = errorCodes;
        }
    }
}

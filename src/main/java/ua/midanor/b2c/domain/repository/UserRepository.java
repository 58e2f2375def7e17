/*
 * Declares the user-account operations the domain layer uses: registration, sign-in, social auth
 * and sign-out, cookie and credential access, language, search history, the stored user and push
 * token, rating and tooltip flags, order history and details, support tickets, profile changes,
 * and password recovery by SMS code. Most operations return RxJava Singles. A few getters and
 * flags return plain values synchronously.
 */
package ua.midanor.b2c.domain.repository;

import java.util.ArrayList;

import rx.Single;

import ua.midanor.b2c.data.Language;
import ua.midanor.b2c.data.model.database.UserModel;
import ua.midanor.b2c.data.model.network.BaseResponse;
import ua.midanor.b2c.data.model.network.kayako.KayakoModel;
import ua.midanor.b2c.data.model.network.order.OrderDetailModel;
import ua.midanor.b2c.data.model.network.order.OrderHistoryItemModel;
import ua.midanor.b2c.data.model.network.password.BasePasswordResponse;
import ua.midanor.b2c.data.model.network.password.ForgotPasswordRequest;
import ua.midanor.b2c.data.model.network.password.PasswordVerificationResponse;
import ua.midanor.b2c.data.model.network.password.ResendSmsRequest;
import ua.midanor.b2c.data.model.network.password.SetPasswordByCodeRequest;
import ua.midanor.b2c.data.model.network.password.SmsTokenVerificationRequest;
import ua.midanor.b2c.data.model.network.user.AuthResponse;
import ua.midanor.b2c.data.model.network.user.ChangeEmailRequest;
import ua.midanor.b2c.data.model.network.user.ChangeEmailResponse;
import ua.midanor.b2c.data.model.network.user.ChangeNamesRequest;
import ua.midanor.b2c.data.model.network.user.ChangePhoneRequest;
import ua.midanor.b2c.data.model.network.user.ChangePhoneResponse;
import ua.midanor.b2c.data.model.network.user.RegisterResponse;

public interface UserRepository {

    Single<RegisterResponse> register(String name, String email, String password);

    Single<AuthResponse> signIn(String email, String password);

    Single<AuthResponse> socialAuth(String accessToken, String socialNetwork);

    Single<Boolean> isAuthorized();

    /**
     * Synchronous counterpart of isAuthorized, returning a plain boolean instead of a Single.
     */
    boolean isAuthorizedSync();

    Single<Boolean> signOut();
    Single<String> getCookie();

    Single<String> getCredential();

    void setLanguage(Language language);

    Language getLanguage();

    /**
     * Search history is written, read and cleared here, while ProductRepositoryImpl reads history
     * from its own search history cache.
     */
    void addToSearchHistory(String search);

    Single<ArrayList<String>> getSearchHistory();

    void clearSearchHistory();

    void set(UserModel userModel);

    Single<UserModel> initUser();

    Single<UserModel> get();

    void setPushToken(String pushToken);

    void setRateAppShow(boolean show);

    boolean isRateAppNeedToShow();

    void setCloseToolTip(boolean isVisible);

    boolean isClosedToolTip();

    /**
     * Order details are looked up by a long hash, while getHistory takes no argument.
     */
    Single<OrderDetailModel> getOrderDetail(long hash);

    Single<ArrayList<OrderHistoryItemModel>> getHistory();

    /**
     * Returns Single<Object>, so callers get no typed result after sending a ticket.
     */
    Single<Object> sendTicket(KayakoModel kayakoModel);

    Single<ChangeEmailResponse> changeEmail(ChangeEmailRequest changeEmailRequest);

    Single<BaseResponse> changeNames(ChangeNamesRequest changeNamesRequest);

    /**
     * Sending and resending the phone-change SMS take a bare phone string, while changePhone
     * itself takes a ChangePhoneRequest.
     */
    Single<BaseResponse> sendSmsForChangePhone(String phone);

    Single<BaseResponse> resendSmsCodeForChangePhone(String phone);

    Single<ChangePhoneResponse> changePhone(ChangePhoneRequest changePhoneRequest);

    /**
     * Each password-recovery step takes its own request object, and smsTokenVerification and
     * setPasswordByCode both return PasswordVerificationResponse.
     */
    Single<BasePasswordResponse> forgotPassword(ForgotPasswordRequest forgotPasswordRequest);

    String getLastEmail();

    Single<BasePasswordResponse> resendSmsCode(ResendSmsRequest resendSmsRequest);

    Single<PasswordVerificationResponse>  smsTokenVerification (SmsTokenVerificationRequest smsTokenRequest);

    Single<PasswordVerificationResponse>  setPasswordByCode (SetPasswordByCodeRequest newPasswordRequest);
}

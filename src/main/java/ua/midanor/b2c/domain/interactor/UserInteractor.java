/*
 * Exposes user account operations (sign-in, registration, profile edits, password recovery, order
 * history, support tickets and local preferences) to callers as RxJava Singles or plain values,
 * and each of them is served by a UserRepository. Network-bound methods read NetworkState at the
 * moment they are called. When offline they return an immediate NoNetworkException error instead
 * of touching the repository; the remaining methods skip that check. Each Single that reaches the
 * repository is passed through an ExecutorSingleTransformer built from the shared ExecutorService,
 * while the synchronous getters and setters return the repository's answer directly. A few methods
 * add their own logic: filtering history, testing whether a credential exists, looking up the user
 * before an email change, and building a Locale.
 */
package ua.midanor.b2c.domain.interactor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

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
import ua.midanor.b2c.data.network.NetworkState;
import ua.midanor.b2c.domain.DependencyResolver;
import ua.midanor.b2c.domain.exception.NoNetworkException;
import ua.midanor.b2c.domain.executor.ExecutorService;
import ua.midanor.b2c.domain.executor.ExecutorSingleTransformer;
import ua.midanor.b2c.domain.repository.UserRepository;

public class UserInteractor extends BaseInteractor {

    /**
     * Single data source: every operation here, whether network-bound or local, ends in a call on
     * this repository.
     */
    private UserRepository mUserRepository;
    /**
     * Consulted synchronously when a method is invoked. The check is not repeated when the
     * returned Single is later subscribed.
     */
    private NetworkState mNetworkState;
    /**
     * A new ExecutorSingleTransformer is created on every call, but all of them wrap this one
     * service.
     */
    private ExecutorService mExecutorService;

    /**
     * The network state goes to BaseInteractor and is also kept here for the per-method
     * connectivity checks.
     */
    public UserInteractor(UserRepository userRepository, NetworkState networkState, ExecutorService executorService) {
        super(networkState);
        mUserRepository = userRepository;
        mNetworkState = networkState;
        mExecutorService = executorService;
    }

    /**
     * Convenience constructor that takes the repository, network state and executor service from
     * the resolver and chains to the explicit constructor.
     */
    public UserInteractor(DependencyResolver resolver) {
        this(resolver.getUserRepository(), resolver.getNetworkState(),
                resolver.getExecutorService());
    }

    /**
     * When offline, this returns Single.error(NoNetworkException) without calling the repository.
     * The methods below that use the same ternary behave the same way.
     */
    public Single<AuthResponse> signIn(String login, String password) {
        return mNetworkState.isConnected() ? mUserRepository.signIn(login, password)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    public Single<AuthResponse> socialAuth(String providerName, String accessToken) {
        return mNetworkState.isConnected() ? mUserRepository.socialAuth(providerName, accessToken)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }


    /**
     * Needs connectivity, unlike isAuthorized. The repository's get() is also reused by
     * changeEmail to obtain the cookie.
     */
    public Single<UserModel> getUser() {
        return mNetworkState.isConnected() ? mUserRepository.get().compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    /**
     * No network check, so authorization state is answered even offline. isAuthorizedSync below
     * asks the repository's synchronous counterpart without a Single.
     */
    public Single<Boolean> isAuthorized() {
        return mUserRepository.isAuthorized().compose(new ExecutorSingleTransformer<>(mExecutorService));
    }

    public boolean isAuthorizedSync() {
        return mUserRepository.isAuthorizedSync();
    }



    /**
     * Hands the model to the repository's set() synchronously, with no network check and no
     * executor transformer.
     */
    public void addOrUpdate(UserModel userModel){
        mUserRepository.set(userModel);
    }

    public Single<ArrayList<OrderHistoryItemModel>> getHistory() {
        // The filter runs inside map, before the executor transformer is applied, and drops each
        // order whose basket holds zero items. Example: orders with 2, 0 and 5 basket items come
        // back as two orders, in the same list instance.
        return mNetworkState.isConnected() ? mUserRepository.getHistory().map(items -> {
            Iterator<OrderHistoryItemModel> iterator = items.iterator();
            while (iterator.hasNext()) {
                OrderHistoryItemModel orderItem = iterator.next();
                if (orderItem.getBasket().getItems().size() == 0) {
                    // Removing through the Iterator lets the list be edited while it is walked.
                    // Removing through the list itself inside a for-each loop would throw
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
            return items;
        }).compose(new ExecutorSingleTransformer<>(mExecutorService))
                : Single.error(new NoNetworkException());
    }

    public Single<OrderDetailModel> getOrderDetail(long id) {
        return mNetworkState.isConnected() ? mUserRepository.getOrderDetail(id)
                .compose(new ExecutorSingleTransformer<>(mExecutorService))
                : Single.error(new NoNetworkException());
    }


    /**
     * Skips the connectivity check, so the repository is asked to sign out even when offline.
     */
    public Single<Boolean> signOut() {
        return mUserRepository.signOut().compose(new ExecutorSingleTransformer<>(mExecutorService));
    }

    public Single<RegisterResponse> register(String name, String email, String password) {
        return mNetworkState.isConnected() ? mUserRepository.register(name, email, password)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) : Single.error(new NoNetworkException());
    }

    public Single<UserModel> initUser() {
        return mNetworkState.isConnected() ? mUserRepository.initUser().compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    /**
     * Reports whether a stored credential token exists. The map runs after the transformer and
     * turns a missing token, or one with no characters, into false. Any other token, such as
     * "abc", becomes true.
     */
    public Single<Boolean> existCredential() {
        return mNetworkState.isConnected()
                ? mUserRepository.getCredential().compose(new ExecutorSingleTransformer<>(mExecutorService))
                .map(token -> (token == null || token.isEmpty()) ? false : true) : Single.error(new NoNetworkException());
    }

    /**
     * The preference reads and writes from here through setCloseToolTip are synchronous
     * pass-throughs with no network check.
     */
    public boolean isRateAppNeedToShow() {
        return mUserRepository.isRateAppNeedToShow();
    }

    public boolean isClosedToolTip() {
        return mUserRepository.isClosedToolTip();
    }


    public void setRateAppShow(boolean isNeedToShow) {
        mUserRepository.setRateAppShow(isNeedToShow);
    }

    public void setCloseToolTip(boolean isNeedToShow) {
        mUserRepository.setCloseToolTip(isNeedToShow);
    }

    public Single<Object> sendTicket(KayakoModel kayakoModel) {
        return mNetworkState.isConnected() ? mUserRepository.sendTicket(kayakoModel)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) : Single.error(new NoNetworkException());
    }

    public Single<BasePasswordResponse> forgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
        return mNetworkState.isConnected() ?  mUserRepository.forgotPassword(forgotPasswordRequest)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) :Single.error(new NoNetworkException());
    }

    public Single<PasswordVerificationResponse> setPasswordByCode(
            SetPasswordByCodeRequest setPasswordByCodeRequest) {
        return mNetworkState.isConnected() ? mUserRepository.setPasswordByCode(setPasswordByCodeRequest)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)): Single.error(new NoNetworkException());
    }

    public Single<PasswordVerificationResponse> smsTokenVerification(SmsTokenVerificationRequest
                                                                             smsTokenVerificationRequest) {
        return mNetworkState.isConnected() ? mUserRepository.smsTokenVerification(smsTokenVerificationRequest)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) : Single.error(new NoNetworkException());
    }

    public Single<BasePasswordResponse> resendSmsCode(ResendSmsRequest resendSmsRequest) {
        return mNetworkState.isConnected() ? mUserRepository.resendSmsCode(resendSmsRequest)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) : Single.error(new NoNetworkException());
    }

    /**
     * The three name parts are wrapped into one ChangeNamesRequest, so the repository receives a
     * single request object.
     */
    public Single<BaseResponse> changeNames(String firstName, String secondName, String lastName) {
        return mNetworkState.isConnected() ? mUserRepository
                .changeNames(
                        new ChangeNamesRequest(firstName, secondName, lastName))
                .compose(new ExecutorSingleTransformer<>(mExecutorService))
                : Single.error(new NoNetworkException());
    }

    /**
     * Two repository calls run in sequence. get() loads the current user, and flatMap feeds that
     * user's cookie into the ChangeEmailRequest, so the change starts only after the lookup
     * succeeds. A failed lookup ends the chain with that error. The one connectivity check covers
     * both calls.
     */
    public Single<ChangeEmailResponse> changeEmail(String email, String password) {
        return mNetworkState.isConnected()
                ? mUserRepository.get().flatMap(user ->
                mUserRepository.changeEmail(new ChangeEmailRequest(email, password,
                        user.getCookie())))
                .compose(new ExecutorSingleTransformer<>(mExecutorService))
                : Single.error(new NoNetworkException());
    }

    public Single<BaseResponse> sendSmsCodeForChangePhone(String phone) {
        return mNetworkState.isConnected() ? mUserRepository.sendSmsForChangePhone(phone)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    /**
     * Sends the phone together with an smsToken in one ChangePhoneRequest.
     * sendSmsCodeForChangePhone and resendSmsCodeForChangePhone pass only the phone.
     */
    public Single<ChangePhoneResponse> changePhone(String phone, String smsToken) {
        return mNetworkState.isConnected() ? mUserRepository
                .changePhone(new ChangePhoneRequest(phone, smsToken))
                .compose(new ExecutorSingleTransformer<>(mExecutorService))
                : Single.error(new NoNetworkException());
    }

    public Single<BaseResponse> resendSmsCodeForChangePhone(String phone) {
        return mNetworkState.isConnected() ? mUserRepository.resendSmsCodeForChangePhone(phone)
                .compose(new ExecutorSingleTransformer<>(mExecutorService)) :
                Single.error(new NoNetworkException());
    }

    /**
     * Language is stored and read through the repository without Single wrapping. getLocale builds
     * on getLanguage.
     */
    public void setLanguage(Language language) {
        mUserRepository.setLanguage(language);
    }

    public Language getLanguage() {
        return mUserRepository.getLanguage();
    }

    /**
     * Builds a language-only Locale from the stored language's locale name, lowercased first. For
     * example, a name "EN" yields new Locale("en").
     */
    public Locale getLocale(){
        return new Locale(getLanguage().getLocaleName().toLowerCase());
    }

    /**
     * Returns the repository's last email value directly, without a network check.
     */
    public String getLastEmail() {return mUserRepository.getLastEmail();}
}

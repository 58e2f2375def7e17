/*
 * Keeps the user account state by joining a local user cache, favorites and search-history caches
 * and a network data source behind one repository. Most network calls follow one shape: take push
 * token and cookie from the cached user, call the server, run NetworkErrorHandler on the raw
 * response, then read its body. Calls that return a user write it back into the cache, so later
 * reads see the server's version. Sign-in paths post SignInEvent on the default EventBus and
 * sign-out posts LogoutEvent, letting other parts react to a change of session.
 */
package ua.midanor.b2c.domain.repository;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Single;

import ua.midanor.b2c.data.Language;
import ua.midanor.b2c.data.cache.FavoriteProductsCache;
import ua.midanor.b2c.data.cache.SearchHistoryCache;
import ua.midanor.b2c.data.cache.UserCache;
import ua.midanor.b2c.data.datasource.NetworkDataSource;
import ua.midanor.b2c.data.event.LogoutEvent;
import ua.midanor.b2c.data.event.SignInEvent;
import ua.midanor.b2c.data.mapper.UserMapper;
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
import ua.midanor.b2c.data.model.network.user.AuthRequest;
import ua.midanor.b2c.data.model.network.user.AuthResponse;
import ua.midanor.b2c.data.model.network.user.ChangeEmailRequest;
import ua.midanor.b2c.data.model.network.user.ChangeEmailResponse;
import ua.midanor.b2c.data.model.network.user.ChangeNamesRequest;
import ua.midanor.b2c.data.model.network.user.ChangePhoneRequest;
import ua.midanor.b2c.data.model.network.user.ChangePhoneResponse;
import ua.midanor.b2c.data.model.network.user.RegisterRequest;
import ua.midanor.b2c.data.model.network.user.RegisterResponse;
import ua.midanor.b2c.data.model.network.user.SocialAuthRequest;
import ua.midanor.b2c.domain.NetworkErrorHandler;
import ua.midanor.b2c.domain.exception.NoCredentialsException;
import ua.midanor.b2c.domain.exception.UnauthorizedException;

/**
 * Every Single built here is lazy, so caching and events happen only when the caller subscribes.
 */
public class UserRepositoryImpl implements UserRepository {

    /**
     * The four collaborators are set once in the constructor and never swapped afterwards.
     */
    private UserCache mUserCache;
    private FavoriteProductsCache mFavoriteCache;
    private SearchHistoryCache mSearchHistoryCache;
    private NetworkDataSource mNetworkDataSource;

    public UserRepositoryImpl(UserCache userCache,
                              FavoriteProductsCache favoriteCache,
                              SearchHistoryCache searchHistoryCache,
                              NetworkDataSource networkDataSource) {
        this.mUserCache = userCache;
        this.mFavoriteCache = favoriteCache;
        this.mSearchHistoryCache = searchHistoryCache;
        this.mNetworkDataSource = networkDataSource;
    }

    @Override
    public Single<AuthResponse> signIn(String email, String password) {
        // The cached user is read first because the auth request needs its cookie and the call
        // needs its push token. The caller gets the response once the mapped user is cached and
        // SignInEvent is posted; initUser then runs as a separate subscription whose result and
        // error are both ignored.
        return mUserCache.get().flatMap(userModel -> mNetworkDataSource.auth(userModel.getPushToken(), new AuthRequest(email, password, userModel.getCookie()))
                                .map(response -> {
                                    new NetworkErrorHandler(response).process();
                                    AuthResponse authResponse = response.body();
                                    mUserCache.addOrUpdate(UserMapper.mapToUserModel(authResponse.getResult()));
                                    EventBus.getDefault().post(new SignInEvent());
                                    return authResponse;
                                })).doOnSuccess(authResponse -> initUser().subscribe(r->{},t->{}));
    }

    @Override
    public Single<RegisterResponse> register(String name, String email, String password) {
        return mUserCache.get().flatMap(userModel -> mNetworkDataSource.register(userModel.getPushToken(), new RegisterRequest(name, email, password, userModel.getCookie()))
                                .map(response -> {
                                    new NetworkErrorHandler(response).process();
                                    RegisterResponse authResponse = response.body();
                                    mUserCache.addOrUpdate(UserMapper.mapToUserModel(authResponse.getResult()));
                                    // Posted as sticky, unlike signIn, so a subscriber that
                                    // registers after registration finishes still receives the
                                    // last SignInEvent.
                                    EventBus.getDefault().postSticky(new SignInEvent());
                                    return authResponse;
                                })).doOnSuccess(authResponse -> initUser().subscribe(r->{},t->{}));
    }

    @Override
    public Single<AuthResponse> socialAuth(String provider, String accessToken) {
        // Like register, it caches the mapped user and posts a sticky SignInEvent. Unlike signIn
        // and register, it does not start an initUser refresh afterwards.
        return mUserCache.get()
                .flatMap(it -> mNetworkDataSource.socialAuth(it.getPushToken(), new SocialAuthRequest(accessToken, provider, it.getCookie()))
                                .map(response -> {
                                    new NetworkErrorHandler(response).process();
                                    AuthResponse authResponse = response.body();
                                    mUserCache.addOrUpdate(UserMapper.mapToUserModel(authResponse.getResult()));
                                    EventBus.getDefault().postSticky(new SignInEvent());
                                    return authResponse;
                                }));
    }

    @Override
    public Single<UserModel> get() {
        // The cache is trusted when either the cookie or the token is non-empty. Only when both
        // are empty does it call initUser, which hits the server and overwrites the cached user.
        return mUserCache.get().flatMap(userModel -> {
            if (!userModel.getCookie().isEmpty() || !userModel.getToken().isEmpty())
                return Single.just(userModel);
            return initUser();
        });
    }

    @Override
    public void set(UserModel userModel) {
        mUserCache.addOrUpdate(userModel);
    }

    @Override
    public Single<ArrayList<String>> getSearchHistory() {
        // History storage and ordering are left entirely to SearchHistoryCache; this repository
        // only delegates.
        return mSearchHistoryCache.get();
    }

    @Override
    public void clearSearchHistory() {
        mSearchHistoryCache.clear();
    }

    @Override
    public void addToSearchHistory(String query) {
        mSearchHistoryCache.add(query);
    }

    @Override
    public boolean isRateAppNeedToShow() {
        return mUserCache.isRateAppNeedToShow();
    }

    @Override
    public void setRateAppShow(boolean show) {
        mUserCache.setRateAppShow(show);
    }

    @Override
    public Single<Object> sendTicket(KayakoModel kayakoModel) {
        // Fields of the model are passed positionally, so the argument order must match the data
        // source's parameter order. No NetworkErrorHandler runs here, and the Single<Object>
        // result is returned as received.
        return mNetworkDataSource.sendTicket(
                kayakoModel.getSubject(), kayakoModel.getFullname(), kayakoModel.getEmail(),
                kayakoModel.getContents(), kayakoModel.getDepartmentid(), kayakoModel.getTicketstatusid(),
                kayakoModel.getTicketpriorityid(), kayakoModel.getTickettypeid(), kayakoModel.getAutouserid(),
                kayakoModel.getIgnoreautoresponder(), kayakoModel.getApikey(), kayakoModel.getSalt(),
                kayakoModel.getSignature());
    }

    @Override
    public Single<BasePasswordResponse> forgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
        return mNetworkDataSource.forgotPassword(forgotPasswordRequest)
                .map(basePasswordResponseResponse -> {
                    // The handler runs before body() is read, the same as in the three password
                    // calls below.
                    new NetworkErrorHandler(basePasswordResponseResponse).process();
                    return basePasswordResponseResponse.body();
                });
    }

    @Override
    public Single<PasswordVerificationResponse> setPasswordByCode(SetPasswordByCodeRequest setPasswordByCodeRequest) {
        return mNetworkDataSource.setPasswordByCode(setPasswordByCodeRequest)
                .map(basePasswordResponseResponse -> {
                    new NetworkErrorHandler(basePasswordResponseResponse).process();
                    return basePasswordResponseResponse.body();
                });
    }

    @Override
    public Single<PasswordVerificationResponse> smsTokenVerification(SmsTokenVerificationRequest smsTokenVerificationRequest) {
        return mNetworkDataSource.smsTokenVerification(smsTokenVerificationRequest)
                .map(basePasswordResponseResponse -> {
                    new NetworkErrorHandler(basePasswordResponseResponse).process();
                    return basePasswordResponseResponse.body();
                });
    }

    @Override
    public Single<BasePasswordResponse> resendSmsCode(ResendSmsRequest resendSmsRequest) {
        return mNetworkDataSource.resendSmsCode(resendSmsRequest)
                .map(basePasswordResponseResponse -> {

                    new NetworkErrorHandler(basePasswordResponseResponse).process();
                    return basePasswordResponseResponse.body();
                });
    }

    @Override
    public void setLanguage(Language language) {
        mUserCache.setLanguage(language);
    }

    @Override
    public Language getLanguage() {
        return mUserCache.getLanguage();
    }

    @Override
    public String getLastEmail() {
        return mUserCache.getLastEmail();
    }

    /**
     * The server call and the cache read are combined with zipWith, so the cached user arrives
     * alongside the response rather than being fetched after it.
     */
    @Override
    public Single<BaseResponse> changeNames(ChangeNamesRequest request) {
        return mNetworkDataSource.changeNames(request)
                .map(baseResponseResponse -> {
                    new NetworkErrorHandler(baseResponseResponse).process();
                    return baseResponseResponse.body();
                })
                .zipWith(mUserCache.get(), (baseResponse, userModel) -> {
                    // Cached names change only when the server reports success; a failed response
                    // is still returned to the caller, but the cache is left as it was. The
                    // request's middle_name is stored as the user's second name.
                    if(baseResponse.isSuccess()) {
                        userModel.setFirstName(request.getFirst_name());
                        userModel.setLastName(request.getLast_name());
                        userModel.setSecondName(request.getMiddle_name());
                        mUserCache.addOrUpdate(userModel);
                    }
                    return baseResponse;
                });
    }

    @Override
    public Single<ChangeEmailResponse> changeEmail(ChangeEmailRequest request) {
        return mNetworkDataSource.changeEmail(request)
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    ChangeEmailResponse authResponse = response.body();
                    // The whole cached user is replaced by the mapped result, not just the email
                    // field.
                    mUserCache.addOrUpdate(UserMapper.mapToUserModel(authResponse.getResult()));
                    return response.body();
                });
    }

    @Override
    public Single<ChangePhoneResponse> changePhone(ChangePhoneRequest request) {
        return mNetworkDataSource.changePhone(request)
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    // Only the phone field of the cached user is updated, using the number from
                    // the request rather than anything in the response.
                    mUserCache.updateUserPhone(request.getPhone());
                    return response.body();
                });
    }

    @Override
    public Single<BaseResponse> sendSmsForChangePhone(String phone) {
        return mNetworkDataSource.sendSmsForChangePhone(phone)
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    return response.body();
                });
    }

    @Override
    public Single<BaseResponse> resendSmsCodeForChangePhone(String phone) {
        return mNetworkDataSource.resendSmsCodeForChangePhone(phone)
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    return response.body();
                });
    }

    @Override
    public boolean isClosedToolTip() {
        return mUserCache.isClosedToolTip();
    }

    @Override
    public void setCloseToolTip(boolean close) {
        mUserCache.setCloseToolTip(close);
    }

    @Override
    public Single<String> getCredential() {
        // Relies on get(), which calls initUser when both token and cookie are empty. So
        // NoCredentialsException is reached only if the user from init still has neither. The
        // token is preferred: with token "abc" and cookie "xyz" this returns "abc", and with token
        // "" and cookie "xyz" it returns "xyz".
        return get().map(user -> {
            String token;
            if (!user.getToken().isEmpty()) {
                token = user.getToken();
            } else {
                if (user.getCookie().isEmpty()) {
                    throw new NoCredentialsException();
                } else {
                    token = user.getCookie();
                }
            }
            return token;
        });
    }

    @Override
    public Single<String> getCookie() {
        // Goes through get(), so an empty cached session triggers a server init before a cookie is
        // returned.
        return get().map(UserModel::getCookie);
    }

    @Override
    public void setPushToken(String token) {
        mUserCache.addPushToken(token);
    }

    @Override
    public Single<ArrayList<OrderHistoryItemModel>> getHistory() {
        return mUserCache.get()
                .map(realmUser -> {
                    // Order history needs a non-empty token; a cookie alone is not enough. In that
                    // case UnauthorizedException stops the chain before any network request is
                    // made. getOrderDetail below has no such check.
                    if (realmUser.getToken().isEmpty()) {
                        throw new UnauthorizedException();
                    }
                    return realmUser;
                })
                .flatMap(realmUser -> mNetworkDataSource.orderHistory())
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    return response.body().getResult();
                });
    }

    @Override
    public Single<OrderDetailModel> getOrderDetail(long orderId) {
        // Unlike getHistory, the cached token is not checked before the request is sent.
        return mNetworkDataSource.getOrderDetail(orderId)
                .map(response -> {
                    new NetworkErrorHandler(response).process();
                    return response.body().getResult();
                });
    }

    @Override
    public Single<Boolean> signOut() {
        // defer postpones clearing until subscription, so merely calling signOut changes nothing.
        // Each subscription clears again. The caches are emptied and favorite merging is turned
        // off before LogoutEvent is posted, so listeners reacting to the event already see the
        // cleared state.
        return Single.defer(() -> {
            mUserCache.remove();
            mFavoriteCache.clear();
            mFavoriteCache.setMergeFavorites(false);
            EventBus.getDefault().post(new LogoutEvent());
            return Single.just(true);
        });
    }

    @Override
    public Single<UserModel> initUser() {
            // Sends the cached push token and cookie to the server's init endpoint. The user built
            // from the result replaces the cached one, which is how get() and signIn obtain a
            // fresh session.
            return mUserCache.get()
                    .flatMap(userModel -> mNetworkDataSource.init(userModel.getPushToken(), userModel.getCookie()))
                    .map(initResponseResponse -> {
                        new NetworkErrorHandler(initResponseResponse).process();
                        UserModel user = UserMapper.mapToUserModel(initResponseResponse.body().getResult());
                        mUserCache.addOrUpdate(user);
                        return user;
                    });
    }

    @Override
    public Single<Boolean> isAuthorized() {
        // Reads the flag from the cached user through the asynchronous cache read;
        // isAuthorizedSync below asks the cache directly and returns at once.
        return mUserCache.get().map(UserModel::isAuthorized);
    }

    @Override
    public boolean isAuthorizedSync() {
        return mUserCache.isAuthorized();
    }
}

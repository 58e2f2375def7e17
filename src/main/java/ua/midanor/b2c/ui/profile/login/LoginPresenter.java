/*
 * Validates a login form and runs sign-in through UserInteractor, reporting field errors, progress
 * and the outcome to LoginView. The last submitted pair is kept so the retry callback can replay
 * the same request. bindView must come before signIn, since every step calls getView(), and
 * unbindView cancels a pending request.
 */
package ua.midanor.b2c.ui.profile.login;

import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import rx.SingleSubscriber;
import rx.Subscription;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.exception.ErrorType;
import ua.midanor.b2c.data.exception.NetworkError;
import ua.midanor.b2c.data.model.network.user.AuthResponse;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;
import ua.midanor.b2c.util.DataValidator;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.analytics.CrashlyticsWrapper;
import ua.midanor.b2c.util.ui.NetworkUtil;

public class LoginPresenter extends BasePresenter<LoginView> {

    private UserInteractor mUserInteractor;
    private Subscription mLoginSub;
    // save the login data to repeat the query on retry
    private String mLogin;
    private String mPass;
    /**
     * Replays the stored pair through signIn, so signIn must have run at least once before this
     * fires.
     */
    private NetworkUtil.IRetryCallback mRetryCallback = new NetworkUtil.IRetryCallback() {
        @Override
        public void onRetry(View v) {
            signIn(mLogin, mPass);
        }
    };

    public LoginPresenter(UserInteractor userInteractor) {
        mUserInteractor = userInteractor;
    }

    @Override
    public void bindView(@NonNull LoginView view) {
        super.bindView(view);
        // Prefills the login field with the last stored email unless that value is empty.
        getView().isProgressActive(false);
        String login = mUserInteractor.getLastEmail();
        if (!TextUtils.isEmpty(login)) {
            getView().showLastLogin(login);
        }
    }

    @Override
    public void unbindView() {
        // Cancelling here stops the success and error callbacks, which both call getView(), from
        // firing after the view is released.
        if (mLoginSub != null && !mLoginSub.isUnsubscribed()) {
            mLoginSub.unsubscribe();
        }
        super.unbindView();
    }

    public NetworkUtil.IRetryCallback getRetryCallback() {
        return mRetryCallback;
    }

    public void signIn(String login, String pass) {
        // after click on the retry button we can use same query
        mLogin = login.replaceAll("^\\s+", "").trim();
        // The password is kept as typed: spaces may be part of it.
        mPass = pass;

        // Invalid input only shows field errors; no request is sent and the spinner is left as it
        // was.
        if (validateAndShowError(mLogin, mPass)) {
            getView().isProgressActive(true);
            mLoginSub = mUserInteractor.signIn(mLogin, mPass)
                    .subscribe(new SingleSubscriber<AuthResponse>() {
                        @Override
                        public void onSuccess(AuthResponse value) {
                            // Saves the credentials and passes the response's sender email to the
                            // analytics service; the spinner is not turned off on this path.
                            getView().saveCredentialsToSmartlock();
                            AnalyticsWrapper.getAnalyticsWrapper().getCriteoService()
                                    .setEmail(value.getResult().getOrderDefaultFields().getFromEmail());
                        }

                        @Override
                        public void onError(Throwable error) {
                            handleError(error);
                        }
                    });
        }
    }

    /**
     * A missing connection calls noNetwork; other network errors show the server's reason text
     * (and log it) or the generic auth error when that text is empty; non-network errors show the
     * generic auth error. Every path logs the raw message and hides the spinner.
     */
    private void handleError(Throwable error) {
        ErrorType type = ErrorType.getType(error);
        if (type.isNetworkError()) {
            NetworkError.Type networkType = type.getNetworkError();
            if (networkType == NetworkError.Type.NO_CONNECTION) {
                getView().noNetwork();
            } else {
                if (type.getNetworkReason().isEmpty()) {
                    getView().onError(R.string.error_auth);
                } else {
                    getView().onError(type.getNetworkReason());
                    CrashlyticsWrapper.log("signin-error: " + type.getNetworkReason());
                }
            }
        } else {
            getView().onError(R.string.error_auth);
        }

        if(type.isDefaultError()){
            getView().onError(R.string.error_auth);
        }

        CrashlyticsWrapper.log("signin-error: " + error.getMessage());
        getView().isProgressActive(false);
    }

    /**
     * Each field is checked separately, so an empty login and an empty password give two errors
     * and false; a non-empty login must read as an email or a mobile number.
     */
    private boolean validateAndShowError(String login, String password) {
        boolean hasNoError = true;
        if (login.isEmpty()) {
            hasNoError = false;
            getView().onErrorLogin(R.string.field_is_required);
        } else if (!(DataValidator.isValidEmail(login) || DataValidator.isValidMobile(login))) {
            hasNoError = false;
            getView().onErrorLogin(R.string.wrong_format);
        }
        if (password.isEmpty()) {
            hasNoError = false;
            getView().onErrorPassword(R.string.error_filling);
        }
        return hasNoError;
    }

    /**
     * Returns the login unchanged if it reads as an email or mobile number, otherwise an empty
     * string.
     */
    public String filterLogin(String login) {
        if (DataValidator.isValidEmail(login) || DataValidator.isValidMobile(login)) {
            return login;
        }
        return "";
    }
}

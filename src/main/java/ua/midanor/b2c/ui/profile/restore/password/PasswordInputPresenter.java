/*
 * Validates a new password and submits it with the stored authorization code, reporting the
 * outcome to the bound PasswordInputView. The code and login are fixed at construction for the
 * presenter's lifetime. Each submission builds a SetPasswordByCodeRequest from the code and the
 * typed password and keeps its subscription in one CompositeSubscription, which unbindView
 * cancels. The SMS and email entry points send the same request and differ only in how a transport
 * error is reported.
 */
package ua.midanor.b2c.ui.profile.restore.password;

import android.text.TextUtils;

import rx.SingleSubscriber;
import rx.subscriptions.CompositeSubscription;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.password.PasswordVerificationResponse;
import ua.midanor.b2c.data.model.network.password.SetPasswordByCodeRequest;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;

public class PasswordInputPresenter extends BasePresenter<PasswordInputView> {
    private int mUserId;
    private UserInteractor mUserInteractor;
    private CompositeSubscription mSubscription = new CompositeSubscription();
    private String mAuthCode;
    private String mLogin;

    public PasswordInputPresenter(int userId, String authCode, String login, UserInteractor userInteractor) {
        mUserId = userId;
        mAuthCode = authCode;
        mLogin = login;
        mUserInteractor = userInteractor;
    }

    /**
     * Length bounds are inclusive: "ab" (2) gets the short-password message, 3 through 254
     * characters pass, and 255 characters get the long-password message. Empty or null text gets
     * the can't-be-empty message first.
     */
    public void validate(String password) {
        if (TextUtils.isEmpty(password)) {
            getView().onValidateError(R.string.cant_be_empty);
        } else if (password.length() < 3) {
            getView().onValidateError(R.string.short_password);
        } else if (password.length() > 254) {
            getView().onValidateError(R.string.long_password);
        } else {
            getView().onValidateSuccess();
        }
    }

    public void onPasswordSmsChanges(final String password) {
        mSubscription.add(mUserInteractor.setPasswordByCode(new SetPasswordByCodeRequest(mAuthCode, password))
                .subscribe(new SingleSubscriber<PasswordVerificationResponse>() {
                    @Override
                    public void onSuccess(PasswordVerificationResponse value) {
                        if (value.isSuccess()) {
                            // The login from construction and the password just sent go to the
                            // view, which forwards them to the host; a refused change shows a
                            // generic error instead.
                            getView().showProfile(mLogin, password);
                        } else {
                            getView().showError(R.string.something_wrong);
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        // Transport errors go to BasePresenter's handler with no fallback message,
                        // unlike the email variant below.
                        handleNetworkError(error);
                    }
                }));
    }

    public void onPasswordEmailChanges(final String password) {
        mSubscription.add(mUserInteractor.setPasswordByCode(new SetPasswordByCodeRequest(mAuthCode, password))
                .subscribe(new SingleSubscriber<PasswordVerificationResponse>() {
                    @Override
                    public void onSuccess(PasswordVerificationResponse value) {
                        if (value.isSuccess()) {
                            getView().showProfile(mLogin, password);
                        } else {
                            getView().showError(R.string.something_wrong);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Passes a fallback string resource to BasePresenter's handler along with
                        // the error.
                        handleNetworkError(error, R.string.something_wrong);
                    }
                }));
    }

    @Override
    public void unbindView() {
        // Cancels pending set-password requests before the base class detaches the view.
        mSubscription.unsubscribe();
        super.unbindView();
    }
}

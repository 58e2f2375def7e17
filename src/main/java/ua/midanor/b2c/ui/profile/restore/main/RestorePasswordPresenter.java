/*
 * Decides whether a login is an acceptable email or phone number and sends the forgot-password
 * request for it. Every outcome is reported to the bound RestorePasswordView. Network calls are
 * held in one CompositeSubscription so unbindView can cancel them together.
 */
package ua.midanor.b2c.ui.profile.restore.main;

import rx.SingleSubscriber;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.password.BasePasswordResponse;
import ua.midanor.b2c.data.model.network.password.ForgotPasswordRequest;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;
import ua.midanor.b2c.util.DataValidator;

public class RestorePasswordPresenter extends BasePresenter<RestorePasswordView> {

    private UserInteractor mUserInteractor;
    private CompositeSubscription mSubscription = new CompositeSubscription();

    public RestorePasswordPresenter(UserInteractor userInteractor) {
        mUserInteractor = userInteractor;
    }

    /**
     * When neither validator accepts the login, its shape picks the message: a rejected "+380" or
     * "0501" (leading plus or digits only) gets the phone-format text, and a rejected "john@" gets
     * the generic format text.
     */
    public void validate(String login) {
        if (DataValidator.isValidEmail(login) || DataValidator.isValidMobile(login)) {
            getView().onValidateSuccess();
        } else {
            if (login.startsWith("+") || login.matches("[0-9]+")) {
                getView().onValidateError(R.string.phone_format);
            } else {
                getView().onValidateError(R.string.wrong_format);
            }
        }
    }

    public void onForgotPassword(String login) {
        mSubscription.add(mUserInteractor.forgotPassword(new ForgotPasswordRequest(login))
                .subscribe(new SingleSubscriber<BasePasswordResponse>() {
                    @Override
                    public void onSuccess(BasePasswordResponse value) {
                        if (value.isSuccess()) {
                            // The view hears of success only when the login passes one of the
                            // validators; a server-side failure passes the response's result to
                            // showError instead.
                            if (DataValidator.isValidEmail(login) || DataValidator.isValidMobile(login)) {
                                getView().onForgotPasswordRequestSuccess(login);
                            }
                        } else {
                            getView().showError(value.getResult());
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        // The error is logged, then BasePresenter's handleNetworkError reports it
                        // to the view.
                        Timber.e(error.getMessage());
                        handleNetworkError(error);
                    }
                }));
    }

    @Override
    public void unbindView() {
        // Unsubscribing the composite cancels pending requests, and in RxJava 1 any subscription
        // added afterwards is unsubscribed at once, so this presenter cannot start requests after
        // unbindView.
        mSubscription.unsubscribe();
        super.unbindView();
    }
}

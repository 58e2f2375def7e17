/*
 * Holds the logic of the SMS-code step for a bound SMSVerificationPhoneView. It checks the typed
 * code for emptiness, asks UserInteractor to resend the code, and submits the phone and code for
 * verification. Every request's subscription goes into one CompositeSubscription, and unbindView
 * unsubscribes them before the base class drops the view. Successful verifications are routed by
 * how many accounts come back, and failures go to showError or handleNetworkError.
 */
package ua.midanor.b2c.ui.profile.restore.sms;

import android.text.TextUtils;

import rx.SingleSubscriber;
import rx.subscriptions.CompositeSubscription;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.password.BasePasswordResponse;
import ua.midanor.b2c.data.model.network.password.ForgotPasswordRequest;
import ua.midanor.b2c.data.model.network.password.PasswordVerificationResponse;
import ua.midanor.b2c.data.model.network.password.SmsTokenVerificationRequest;
import ua.midanor.b2c.data.model.network.password.SmsTokenVerificationUserModel;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;

public class SMSVerificationPhonePresenter extends BasePresenter<SMSVerificationPhoneView> {

    private UserInteractor mUserInteractor;
    /**
     * After unbindView unsubscribes it, this composite unsubscribes anything added later at once,
     * so requests made after unbinding deliver no callbacks.
     */
    private CompositeSubscription mSubscription = new CompositeSubscription();

    public SMSVerificationPhonePresenter(UserInteractor userInteractor) {
        mUserInteractor = userInteractor;
    }

    /**
     * Only emptiness is checked: null or "" reports cant_be_empty, and any other string, even a
     * single space, counts as valid.
     */
    public void validate(String smsCode) {
        if (TextUtils.isEmpty(smsCode)) {
            getView().onValidateError(R.string.cant_be_empty);
        } else {
            getView().onValidateSuccess();
        }
    }

    public void resendCode(String phone) {
        // Resending sends a ForgotPasswordRequest for the same phone. Only a successful response
        // is reported, through showError with resend_code; an unsuccessful one shows nothing.
        mSubscription.add(mUserInteractor.forgotPassword(new ForgotPasswordRequest(phone))
                .subscribe(new SingleSubscriber<BasePasswordResponse>() {
                    @Override
                    public void onSuccess(BasePasswordResponse value) {
                        if (value.isSuccess()) {
                            getView().showError(R.string.resend_code);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        handleNetworkError(error);
                    }
                }));
    }

    /**
     * phone is final because the anonymous subscriber reads it when the result arrives.
     */
    public void onVerificationCode(final String phone, String smsToken) {
        mSubscription.add(mUserInteractor.smsTokenVerification(new SmsTokenVerificationRequest(phone, smsToken))
                .subscribe(new SingleSubscriber<PasswordVerificationResponse>() {
                    @Override
                    public void onSuccess(PasswordVerificationResponse value) {
                        // The result list is read only on success, and its size picks the branch.
                        // For example, 1 account goes to onChoosePassword with that account's id
                        // and authCode, while 0 or 3 accounts both go to onChooseAccount with the
                        // whole list.
                        if (value.isSuccess()) {
                            // A single matching account goes straight to password selection
                            if (value.getResult().size() == 1) {
                                SmsTokenVerificationUserModel smsTokenVerificationUserModel = value.getResult().get(0);
                                getView().onChoosePassword(smsTokenVerificationUserModel.getId(), smsTokenVerificationUserModel.getAuthCode(), phone);
                            } else {
                                getView().onChooseAccount(value.getResult());
                            }
                        } else {
                            // The failure reason comes from the response as text, so the String
                            // overload of showError is used.
                            getView().showError(value.getReason());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        handleNetworkError(error);
                    }
                }));
    }

    @Override
    public void unbindView() {
        // Unsubscribing first stops pending results before super.unbindView releases the view they
        // would call.
        mSubscription.unsubscribe();
        super.unbindView();
    }
}

/*
 * Forwards verification-step notifications to the bound RestorePasswordView. When the view is
 * unbound, it cancels any live login subscription before detaching, so no result reaches a view
 * that is gone.
 */
package ua.midanor.b2c.ui.profile.restore;

import rx.Subscription;

import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;

public class RestorePasswordPresenter extends BasePresenter<RestorePasswordView> {

    private Subscription mLoginSub;
    private final String ERROR = "Ошибка авторизации";
    private final String SUCCESS = "Авторизация прошла успешно";
    private UserInteractor mUserInteractor;

    public RestorePasswordPresenter(UserInteractor userInteractor) {
        mUserInteractor = userInteractor;
    }

    public void onSMSVerificationCodeSent() {
        getView().showSMSVerificationCodeView();
    }

    public void onEmailVerificationSent(String login) {
        getView().showEmailVerificationView(login);
    }

    @Override
    public void unbindView() {
        // Unsubscribes only when a subscription exists and is still active.
        if (mLoginSub != null && !mLoginSub.isUnsubscribed()) {
            mLoginSub.unsubscribe();
        }
        super.unbindView();
    }
}

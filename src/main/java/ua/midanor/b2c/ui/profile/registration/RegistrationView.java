package ua.midanor.b2c.ui.profile.registration;

import ua.midanor.b2c.ui.base.BaseView;

/** The registration form as RegistrationPresenter reads and answers it. */
public interface RegistrationView extends BaseView {
    String getUserName();

    String getLogin();

    String getPassword();

    boolean isTermsAndConditionsAgreed();

    void onErrorUserName(int resId);

    void onErrorLogin(int resId);

    void onErrorPassword(int resId);

    void onErrorAgreementCheckRequired();

    void onRegistrationSuccess();

    void showProgress(boolean show);
}

package ua.midanor.b2c.ui.profile.restore;

import ua.midanor.b2c.ui.base.BaseView;

/**
 * What RestorePasswordPresenter shows through RestorePasswordActivity: which step of the recovery
 * is on screen.
 */
public interface RestorePasswordView extends BaseView {
    void showRestorePasswordView();

    void showSMSVerificationCodeView();

    void showEmailVerificationView(String login);

    void onSuccess(String text);
}

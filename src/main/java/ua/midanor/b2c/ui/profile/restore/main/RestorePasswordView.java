package ua.midanor.b2c.ui.profile.restore.main;

import ua.midanor.b2c.ui.base.BaseView;

/**
 * The first recovery step: the email or phone the user typed is checked, then the recovery is
 * requested for it.
 */
public interface RestorePasswordView extends BaseView {
    void onValidateError(int resId);

    void onValidateSuccess();

    void onForgotPasswordRequestSuccess(String login);
}

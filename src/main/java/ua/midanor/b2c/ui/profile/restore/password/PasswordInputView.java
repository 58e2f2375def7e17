package ua.midanor.b2c.ui.profile.restore.password;

import ua.midanor.b2c.ui.base.BaseView;

/**
 * The last recovery step: the new password is checked, then set; showProfile follows a change
 * that went through.
 */
public interface PasswordInputView extends BaseView {
    void onValidateError(int resId);

    void onValidateSuccess();

    void showProfile(String login, String password);
}

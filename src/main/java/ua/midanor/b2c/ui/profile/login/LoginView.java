/*
 * Callbacks the login presenter drives: spinner toggling, field and general errors, prefilling the
 * last login, and saving credentials after sign-in.
 */
package ua.midanor.b2c.ui.profile.login;

import androidx.annotation.StringRes;

import ua.midanor.b2c.ui.base.BaseView;

public interface LoginView extends BaseView {

    void isProgressActive(boolean isActive);

    void onErrorLogin(@StringRes int error);

    void onErrorPassword(@StringRes int error);

    void showLastLogin(String login);

    void onError(@StringRes int res);

    void onError(String message);

    void onSuccess();

    void saveCredentialsToSmartlock();
}

/*
 * Callbacks the sign-up presenter drives: progress, success, and the valid or invalid state of
 * each field; each invalid call takes either message text or a string resource id.
 */
package ua.midanor.b2c.ui.profile.register;

import androidx.annotation.StringRes;

import ua.midanor.b2c.ui.base.BaseView;

public interface RegisterView extends BaseView{

    void registerSuccess();
    void showProgressBar();
    void hideProgressBar();

    void validNameField();

    void invalidNameField(String error);

    void invalidNameField(@StringRes int error);

    void validEmailField();

    void invalidEmailField(String error);

    void invalidEmailField(@StringRes int error);

    void validPasswordField();

    void invalidPasswordField(String error);

    void invalidPasswordField(@StringRes int error);

}

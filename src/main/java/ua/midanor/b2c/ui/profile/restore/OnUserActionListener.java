package ua.midanor.b2c.ui.profile.restore;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.password.SmsTokenVerificationUserModel;

/**
 * The steps of password recovery that its fragments hand back to RestorePasswordActivity.
 */
public interface OnUserActionListener {
    void onSMSCodeVerificationSent(String login);

    void onEmailVerificationSent(String login);

    void onEmailChooseDialog();

    void onChooseAccount(ArrayList<SmsTokenVerificationUserModel> smsTokenVerificationUserModels);

    void onChoosePassword(int userId, String authCode, String phone);

    void onChangePasswordSuccess(String login, String password);
}

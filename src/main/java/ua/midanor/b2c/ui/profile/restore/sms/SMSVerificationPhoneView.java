package ua.midanor.b2c.ui.profile.restore.sms;

import java.util.ArrayList;

import ua.midanor.b2c.data.model.network.password.SmsTokenVerificationUserModel;
import ua.midanor.b2c.ui.base.BaseView;

/**
 * The SMS step of the recovery: the code is checked, then one matching account goes on to the new
 * password and several go to the account choice.
 */
public interface SMSVerificationPhoneView extends BaseView {
    void onValidateError(int resId);

    void onValidateSuccess();

    void onChoosePassword(int userId, String authCode, String phone);

    void onChooseAccount(ArrayList<SmsTokenVerificationUserModel> smsTokenVerificationUserModels);
}

/*
 * Validates the sign-up fields and, when all pass and a connection exists, sends the register
 * request through UserInteractor, reporting every outcome to the bound RegisterView. Validation
 * reports each field separately, so one press sets or clears all three field errors.
 */
package ua.midanor.b2c.ui.profile.register;

import android.text.TextUtils;

import rx.subscriptions.CompositeSubscription;

import ua.midanor.b2c.R;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.base.BasePresenter;
import ua.midanor.b2c.util.DataValidator;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    private UserInteractor mUserInteractor;
    /**
     * unsubscribe() in unbindView ends this composite for good; anything added afterwards is
     * unsubscribed at once.
     */
    private final CompositeSubscription mSubscription = new CompositeSubscription();

    public RegisterPresenter(UserInteractor userInteractor) {
        mUserInteractor = userInteractor;
    }

    @Override
    public void unbindView() {
        mSubscription.unsubscribe();
        super.unbindView();
    }

    public void register(String name, String login, String password){

        boolean validData = validate(name, login, password);
        if (validData) {

            // Without a connection no request is made and the progress bar is never shown.
            if (mUserInteractor.isConnected()) {
                getView().showProgressBar();
                // On success the progress bar stays up because the view finishes; on failure the
                // error is handled first and then the button comes back.
                mSubscription.add(mUserInteractor.register(name, login, password)
                        .subscribe(
                                registerResponse -> getView().registerSuccess(),
                                throwable -> {
                                    handleNetworkError(throwable);
                                    getView().hideProgressBar();
                                }));
            } else {
                getView().noNetwork();
            }
        }
    }

    /**
     * Checks all three fields without stopping at the first failure: an empty name with a valid
     * e-mail shows the name error, clears the e-mail error and returns false.
     */
    private boolean validate(String name, String login, String password) {
        boolean result = true;
        if (TextUtils.isEmpty(name)) {
            getView().invalidNameField(R.string.cant_be_empty);
            result = false;
        } else {
            getView().validNameField();
        }
        if (TextUtils.isEmpty(login)){
            getView().invalidEmailField(R.string.cant_be_empty);
            result = false;
        } else if (!DataValidator.isValidEmail(login)){
            // A rejected e-mail gets a more specific message: one with no "@" asks for the symbol,
            // and one that has it is reported as a wrong format.
            if (!login.contains("@")) {
                getView().invalidEmailField(R.string.field_should_be_contain_email_symbol);
            } else{
                getView().invalidEmailField(R.string.incorrect_email_format);
            }

            result = false;
        } else {
            getView().validEmailField();
        }

        if (TextUtils.isEmpty(password)){
            getView().invalidPasswordField(R.string.cant_be_empty);
            result = false;
        } else {
            getView().validPasswordField();
        }
        return result;
    }
}

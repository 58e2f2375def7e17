/*
 * Runs the password-recovery flow by swapping fragments into the container: the main form, SMS or
 * email verification, account choice and new-password input. Fragments call back through
 * OnUserActionListener, and each callback opens the next step with addFragment. mLogin is the
 * login carried between steps; it comes from the launch intent, is saved across recreation, and is
 * updated whenever a verification is sent. A launch URL carrying a mail token skips straight to
 * password input. The flow ends either with onSuccess, which returns RESULT_OK to the caller, or
 * with onChangePasswordSuccess, which opens LoginActivity.
 */
package ua.midanor.b2c.ui.profile.restore;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.event.SignInEvent;
import ua.midanor.b2c.data.model.network.password.SmsTokenVerificationUserModel;
import ua.midanor.b2c.ui.profile.login.LoginActivity;
import ua.midanor.b2c.ui.profile.restore.account.ChooseAccountFragment;
import ua.midanor.b2c.ui.profile.restore.email.EmailVerificationFragment;
import ua.midanor.b2c.ui.profile.restore.main.RestorePasswordFragment;
import ua.midanor.b2c.ui.profile.restore.password.PasswordInputFragment;
import ua.midanor.b2c.ui.profile.restore.sms.SMSVerificationPhoneFragment;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

/**
 * Activity for handling password recovery view
 */

public class RestorePasswordActivity extends AppCompatActivity implements RestorePasswordView, OnUserActionListener {

    /**
     * Boolean extra key set on the LoginActivity intent after a password change succeeds.
     */
    public static final String PASSWORD_CHANGED_SUCCESS = "password_changed_success";
    /**
     * Used as the key for both the incoming intent extra and the saved instance state, so one name
     * covers both sources of the login.
     */
    public static final String ARG_PARAM_LOGIN = "login";

    @BindView(R.id.container) protected FrameLayout mContainer;
    @BindView(ua.midanor.b2c.R.id.toolbar) protected Toolbar mToolbar;

    /**
     * Starts empty, so RestorePasswordFragment receives "" when the intent carries no login.
     */
    private String mLogin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore_password);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(ARG_PARAM_LOGIN)) {
            mLogin = extras.getString(ARG_PARAM_LOGIN);
        }
        // Saved state wins over the intent extra, falling back to the intent value when no saved
        // login exists.
        if (savedInstanceState != null) {
            mLogin = savedInstanceState.getString(ARG_PARAM_LOGIN, mLogin);
        } else {
            // Only on first creation, because the fragment manager restores fragments itself after
            // recreation. isParentBack is true, so this screen is not on the back stack and Back
            // from it finishes the activity.
            addFragment(RestorePasswordFragment.newInstance(mLogin), true, true);
        }

        // Everything after the last '=' is taken as the mail token, e.g. "...?token=abc" gives
        // "abc". With no '=' lastIndexOf returns -1 and the whole URL becomes the token. Skipped
        // on recreation so the step is not pushed twice.
        String url = getIntent().getDataString();
        if (url != null && savedInstanceState == null) {
            int index = url.lastIndexOf('=');
            String mailToken = url.substring(index + 1, url.length());
            if (!mailToken.isEmpty()) {
                // userId -1 because the email link identifies the user by token only. The step
                // goes on the back stack above the main form.
                onChoosePassword(-1, mailToken, mLogin);
            }
        }
        AnalyticsWrapper.getAnalyticsWrapper().sendView("Profile / Login / Password recovery");
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("profile_login_recovery_page");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the login chosen during the flow across recreation.
        outState.putString(ARG_PARAM_LOGIN, mLogin);
    }

    @Override
    public void showRestorePasswordView() {

    }

    @Override
    public void showSMSVerificationCodeView() {
        AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / Login / Password recovery - sms sent");
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("profile_login_recovery_sms_sent");

        // Added to the back stack, so Back returns to the previous step.
        addFragment(SMSVerificationPhoneFragment.newInstance(mLogin), true, false);
    }

    @Override
    public void showEmailVerificationView(String login) {
        AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / Login / Password recovery - email sent");
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("profile_login_recovery_email_sent");

        addFragment(EmailVerificationFragment.newInstance(login), true, false);
        // Stored after the fragment is built; the fragment already received the login as an
        // argument.
        mLogin = login;
    }

    @Override
    public void onSuccess(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        // Posts a sign-in event, then hands RESULT_OK with "isSuccess" back to the caller before
        // closing.
        EventBus.getDefault().post(new SignInEvent());
        Intent returnIntent = new Intent();
        returnIntent.putExtra("isSuccess", true);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Method for adding fragments
     *
     * @param fragment        - fragment for adding
     * @param isAnimate       - animation
     * @param isParentBack    - parent backstack: true, if will use in onBackPressed() method,
     *                        else - false for adding fragment to existing backstack.
     */
    public void addFragment(Fragment fragment, boolean isAnimate, boolean isParentBack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (isAnimate) {
            ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }
        // A freshly created fragment has no tag yet, so getTag() is null here and the back-stack
        // entry is unnamed.
        ft.replace(R.id.container, fragment, fragment.getTag());
        if (!isParentBack) {
            ft.addToBackStack(fragment.getTag());
        }
        // Allows the switch even after state is saved, e.g. when a callback arrives late, at the
        // cost that such a change may be lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void noNetwork() {
        Util.INSTANCE.showSnackBar(getString(R.string.no_network_connection), mContainer);
    }

    @Override
    public void showError(@StringRes int stringId) {
        Util.INSTANCE.showSnackBar(getString(stringId), mContainer);
    }

    @Override
    public void showError(String message) {
        Util.INSTANCE.showSnackBar(message, mContainer);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSMSCodeVerificationSent(String login) {
        // Set before showSMSVerificationCodeView, which reads mLogin to build the fragment.
        mLogin = login;
        showSMSVerificationCodeView();
    }

    @Override
    public void onEmailVerificationSent(String login) {
        mLogin = login;
        showEmailVerificationView(login);
    }

    @Override
    public void onEmailChooseDialog() {
        showMailChooserDialog();
    }

    @Override public void onChooseAccount(ArrayList<SmsTokenVerificationUserModel> smsTokenVerificationUserModels) {
        addFragment(ChooseAccountFragment.newInstance(smsTokenVerificationUserModels), true, false);
    }

    @Override
    public void onChangePasswordSuccess(String login, String password) {
        // The login and password arguments are not forwarded; LoginActivity receives only the
        // success flag.
        final Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(PASSWORD_CHANGED_SUCCESS, true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onChoosePassword(int userId, String authToken, String email) {
        addFragment(PasswordInputFragment.newInstance(userId, authToken, email), true, false);
    }

    void showMailChooserDialog() {
        try {
            // Opens the device's email app as a new task; any failure, such as having no email
            // client, is shown as a snackbar.
            final Intent mCalRIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
            mCalRIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mCalRIntent);
        } catch (Exception e) {
            showError(R.string.not_exist_email_clients);
        }
    }
}

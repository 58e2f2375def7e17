/*
 * Runs the sign-in screen: the user types an email or phone and a password, fields are checked
 * when they lose focus, and the login button or credentials retrieved by SmartLockClient are
 * passed to LoginPresenter.signIn. The presenter reports back through the LoginView callbacks
 * implemented here: progress, field errors, snackbars, credential saving and success. onSuccess
 * broadcasts AuthorizationMsg on EventBus, restarts ChatNotificationService with a reconnect flag,
 * sets RESULT_OK and finishes; a registration that returns RESULT_OK and a completed SmartLock
 * save also end there. Timing and attempt counters gathered during the session are sent as
 * analytics in onDestroy.
 */
package ua.midanor.b2c.ui.profile.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.StringRes;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.event.SignInEvent;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.model.eventbus.AuthorizationMsg;
import ua.midanor.b2c.triggerpush.TriggerPush;
import ua.midanor.b2c.ui.chat.ChatNotificationService;
import ua.midanor.b2c.ui.main.MainActivity;
import ua.midanor.b2c.ui.profile.registration.RegistrationEmailActivity;
import ua.midanor.b2c.util.DataValidator;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsEvents;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.analytics.CrashlyticsWrapper;
import ua.midanor.b2c.util.ui.NetworkUtil;
import ua.midanor.b2c.util.ui.TextWatcherImpl;
import ua.midanor.b2c.util.ui.UiUtils;

public class LoginActivity extends AppCompatActivity implements LoginView {

    /**
     * Intent extra: true switches the analytics label to the chat variant and is forwarded to the
     * registration screen.
     */
    public static final String OPEN_FROM_CHAT_EXTRA = "open_from_chat_extra";
    /**
     * Intent extra: true hides the open-cabinet button.
     */
    public static final String HIDE_CABINET_LABEL_EXTRA = "hide_cabinet_label_extra";
    /**
     * Intent extra, read with a default of true: when true, onCreate asks SmartLockClient for
     * saved credentials.
     */
    public static final String SMARTLOCK_DIALOG_ENABLED_EXTRA = "smartlock_dialog_enabled_extra";
    /**
     * Request code for RegistrationEmailActivity; a RESULT_OK reply with this code is handled as a
     * completed sign-in.
     */
    public static final int REGISTER_REQUEST_CODE = 123;

    /**
     * These fields are filled by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind, so they are usable only between the two.
     */
    @BindView(ua.midanor.b2c.R.id.progressBar) protected ProgressBar mProgressBar;
    @BindView(ua.midanor.b2c.R.id.toolbar) protected Toolbar mToolbar;
    @BindView(R.id.input_layout_name_phone) protected TextInputLayout mInputNamePhoneEditText;
    @BindView(R.id.name_editText) protected EditText mNameEditText;
    @BindView(R.id.input_layout_password) protected TextInputLayout mInputPasswordEditText;
    @BindView(R.id.password_editText) protected EditText mPasswordEditText;
    @BindView(R.id.btnLogin) protected Button mLoginButton;
    @BindView(R.id.createAccount_textView) protected TextView mCreateAccountTextView;
    @BindView(R.id.openCabinet_button) View mOpenCabinetView;
    @BindView(R.id.loginFormContainer) protected View mLoginFormContainer;
    @BindView(R.id.scroll_view) ScrollView scrollView;

    private LoginPresenter mLoginPresenter;
    /**
     * Set when launched with password_changed_success; makes onSuccess also start MainActivity.
     */
    private boolean mOpenFromRestorePassword;

    /**
     * Together with the next flag, lets firstActivateField ignore the first focus event and record
     * only the second one as the user's real first activation.
     */
    private boolean mFirstFieldWasActivated = false;
    private boolean mFirstIncorrectFocusEditText = false;
    /**
     * True once registration returned RESULT_OK; onDestroy then sends none of the form analytics.
     */
    private boolean mClosedByRegistration = false;
    private long mFirstFieldActivatedTime;
    private String mAnalyticView;
    /**
     * Number of login button presses; stays 0 if the form was never sent.
     */
    private int mAttemptsSendForm;
    /**
     * Both stay 0 until set; mSuccessSendTime == 0 in onDestroy means no login succeeded.
     */
    private long mFirstClickSendButtonTime, mSuccessSendTime;
    private SmartLockClient smartLockClient;
    /**
     * Marks that the current sign-in came from SmartLock credentials so onSuccess reports
     * "smartlock"; the login button resets it.
     */
    private boolean isLoginFromSmartLock = false;
    /**
     * Display height in pixels cached by fitScrollToMakeEditTextVisible; 0 means not measured yet.
     */
    private int screenHeight = 0;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before initViews
        // touches the fields.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initViews();

        // The presenter is created and bound before the SmartLock listener is registered, because
        // that listener calls mLoginPresenter.signIn.
        mLoginPresenter = new LoginPresenter(new UserInteractor(Shnagger.INSTANCE));
        mLoginPresenter.bindView(this);
        // fromChat picks the analytics view name and is also captured by the create-account click
        // listener below.
        boolean fromChat = getIntent().getBooleanExtra(OPEN_FROM_CHAT_EXTRA, false);
        if (!fromChat) {
            mAnalyticView = "Form_Sign_in_Profile";
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "show", "");
        } else {
            mAnalyticView = "Form_Sign_in_Chat";
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "show", "");
        }
        AnalyticsWrapper.getAnalyticsWrapper().sendView("Profile / Login");
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.PROFILE_LOGIN_PAGE);
        Util.INSTANCE.hideSoftKeyboard(this, getCurrentFocus());

        // Arriving after a password change shows a confirmation dialog and makes a later
        // successful login open MainActivity as well.
        if (getIntent() != null && getIntent().getBooleanExtra("password_changed_success", false)) {
            mOpenFromRestorePassword = true;
            showPasswordSuccessChnagedDialog();
        }

        // Html.fromHtml renders the markup contained in the string resource.
        mCreateAccountTextView.setText(Html.fromHtml(getString(R.string.create_account_label)));
        mCreateAccountTextView.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), RegistrationEmailActivity.class);
            intent.putExtra(RegistrationEmailActivity.Companion.getOPEN_FROM_CHAT_EXTRA(), fromChat);
            // Started for a result so that onActivityResult can treat a successful registration as
            // a sign-in.
            startActivityForResult(intent, REGISTER_REQUEST_CODE);
        });

        if (getIntent() != null && getIntent().getBooleanExtra(HIDE_CABINET_LABEL_EXTRA, false)) {
            mOpenCabinetView.setVisibility(View.GONE);
        }

        UiUtils.removeFitsSystemWindow(findViewById(R.id.scroll_view));

        smartLockClient = new SmartLockClient(this);
        // Progress is ignored; a finished credential save completes the sign-in through onSuccess.
        smartLockClient.setSmartlockCredentialListener(new SmartLockClient.SmartlockCredentialListener() {
            @Override public void onProgress(boolean isBusy) {
            }

            @Override public void onCredentialsSaveComplete() {
                onSuccess();
            }

            @Override public void onLoginPasswordRetrieved(@NotNull String login, @Nullable String password) {
                // Retrieved credentials are submitted at once; the flag set right after makes
                // onSuccess report the login method as smartlock.
                mLoginPresenter.signIn(login, password);
                isLoginFromSmartLock = true;
            }
        });

        // Posts a 250 ms delayed request that focuses the form and opens the keyboard for the
        // focused field.
        showKeyboard(true, mLoginFormContainer);

        boolean smartLockDialogEnabled = getIntent().getBooleanExtra(SMARTLOCK_DIALOG_ENABLED_EXTRA, true);
        if (smartLockDialogEnabled) {
            startSmartLock();
        }
    }

    /**
     * Opens password recovery prefilled with the typed login after the presenter's filterLogin.
     */
    @OnClick(R.id.tvForgotPassword) void openRestorePassword() {
        Router.openRestorePassword(this, mLoginPresenter.filterLogin(mNameEditText.getText().toString()));
    }

    private void startSmartLock() {
        // Auto-login is disabled before the request; any stored login and password arrive in
        // onLoginPasswordRetrieved.
        smartLockClient.disableAutoLogin();
        smartLockClient.requestSavedCredentials();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to SmartLockClient first so it can process its own requests; only
        // REGISTER_REQUEST_CODE with RESULT_OK is handled below.
        smartLockClient.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REGISTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Set before onSuccess finishes the activity so that onDestroy skips the form
            // analytics.
            mClosedByRegistration = true;
            onSuccess();
            EventBus.getDefault().post(new SignInEvent());
        }
    }

    private void initViews() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.enter_to_profile_label);
        // Shows a clear icon at the right edge while the login field has text and removes it when
        // the field is empty.
        mNameEditText.addTextChangedListener(new TextWatcherImpl() {
            @Override public void afterTextChanged(Editable s) {
                if (mNameEditText.length() > 0) {
                    mNameEditText.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            R.drawable.ic_close_white_24dp,
                            0);
                } else {
                    mNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });
        // On losing focus the trimmed login must be non-empty and pass DataValidator as an email
        // or a mobile number, else the layout shows an error; gaining focus clears the error and
        // counts as a field activation.
        mNameEditText.setOnFocusChangeListener((view, isFocus) -> {
            if (!isFocus) {
                String mailPhone = mNameEditText.getText().toString().trim();
                if (mailPhone.isEmpty()) {
                    mInputNamePhoneEditText.setError(getString(R.string.field_is_required));
                } else if (!DataValidator.isValidEmail(mailPhone) && !DataValidator.isValidMobile(mailPhone)) {
                    mInputNamePhoneEditText.setError(getString(R.string.wrong_format));
                } else {
                    mInputNamePhoneEditText.setError(null);
                }
            } else {
                mInputNamePhoneEditText.setError(null);
                firstActivateField("InputNamePhone");
                fitScrollToMakeEditTextVisible(mNameEditText);
            }
        });
        // The password is only checked for being empty and is not trimmed, so a password of spaces
        // passes here.
        mPasswordEditText.setOnFocusChangeListener((view, isFocus) -> {
            if (!isFocus) {
                String pass = mPasswordEditText.getText().toString();
                if (pass.isEmpty()) {
                    mInputPasswordEditText.setError(getString(R.string.field_is_required));
                }
            } else {
                mInputPasswordEditText.setError(null);
                firstActivateField("InputPasswordPhone");
                fitScrollToMakeEditTextVisible(mPasswordEditText);
            }
        });
        mNameEditText.setOnTouchListener((view, motionEvent) -> {
            boolean handled = true;

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The right drawable at index 2 exists only while the field has text, because the
                // watcher above sets it then; the emptiness check guards that lookup.
                if (!mNameEditText.getText().toString().isEmpty()) {
                    // Threshold for a tap on the clear icon, compared with the raw screen X.
                    // Example: right edge 1000 px, icon width 72 px and 56 dp as 168 px give 1096,
                    // so taps with raw X of 1096 or more clear the field.
                    int xPosWithoutViewAndFields = mNameEditText.getRight()
                            - mNameEditText.getCompoundDrawables()[2].getBounds()
                            .width()
                            + UiUtils.dpToPx(this, 56);
                    if (motionEvent.getRawX() >= xPosWithoutViewAndFields) {
                        mNameEditText.setText("");
                        mNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        // Returning true consumes the ACTION_DOWN so the EditText does not process
                        // the tap that cleared it.
                        return handled;
                    }
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                fitScrollToMakeEditTextVisible(mNameEditText);
            }
            // Other touches focus the field and return false, so the EditText still handles them
            // normally.
            mNameEditText.requestFocus();
            return false;
        });
        mPasswordEditText.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                fitScrollToMakeEditTextVisible(mPasswordEditText);
            }
            return false;
        });
        // The field starts without the clear icon until text is entered.
        mNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Tints the indeterminate spinner white.
        mProgressBar.getIndeterminateDrawable()
                .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Only on API level 18 or lower and screens at most 800 px tall: after 750 ms scrolls to Y 100
     * for the login field or Y 200 for the password field, and only when the view is scrolled less
     * than that.
     */
    private void fitScrollToMakeEditTextVisible(EditText view) {
        if (Build.VERSION.SDK_INT <= 18) {
            if (screenHeight == 0) {
                WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);
                screenHeight = dm.heightPixels;
            }
            if (screenHeight <= 800) {
                if (view == mNameEditText && scrollView.getScrollY() < 100) {
                    view.postDelayed(() -> scrollView.scrollTo(0, 100), 750);
                }
                if (view == mPasswordEditText && scrollView.getScrollY() < 200) {
                    view.postDelayed(() -> scrollView.scrollTo(0, 200), 750);
                }
            }
        }
    }

    /**
     * After 100 ms opens the keyboard, shifts the form down by half its height and animates it
     * back up over 500 ms.
     */
    private void animateScreenStart(){
        mLoginFormContainer.postDelayed(() -> {
            showKeyboard(true, mLoginFormContainer);
            mLoginFormContainer.setTranslationY(mLoginFormContainer.getTranslationY() + mLoginFormContainer.getHeight() / 2);
            mLoginFormContainer.animate().translationYBy(-mLoginFormContainer.getHeight() / 2).setDuration(500);
        }, 100);

    }

    /**
     * Back closes the screen with a fade transition instead of the default animation.
     */
    @Override public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Hiding is skipped for a null view, but showing needs a non-null view. Showing opens the
     * soft input after 250 ms for the focused editor inside view; an open keyboard stays open.
     */
    protected void showKeyboard(boolean isShow, View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!isShow) {
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else {
            view.postDelayed(() -> {
                if (view.findFocus() == null) view.requestFocus();
                View focused = view.findFocus();
                imm.showSoftInput(focused != null ? focused : view, InputMethodManager.SHOW_FORCED);
            }, 250);
        }
    }

    @Override public void showError(@StringRes int messageStringId) {
    }

    @Override public void showError(String text) {
    }

    /**
     * Launches the companion app by package name when installed; otherwise opens its store page
     * through a market: URI, and falls back to the web store URL when no activity handles market:.
     */
    @OnClick(R.id.openCabinet_button) void openCabinetClick() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.uaprom.satu");
        if (launchIntent != null) {
            startActivity(launchIntent);//null pointer check in case package name was not found
        } else {
            try {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.uaprom.satu"));
                startActivity(marketIntent);
            } catch (ActivityNotFoundException ex) {
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.uaprom.satu"));
                startActivity(marketIntent);
            }
        }
    }

    /**
     * Shows the presenter's error on the login field and sends it to analytics with the message
     * text appended.
     */
    @Override public void onErrorLogin(@StringRes int errorResId) {
        String error = getString(errorResId);
        mInputNamePhoneEditText.setError(error);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "error", "InputNamePhone_" + error);
    }

    @Override public void onErrorPassword(@StringRes int errorResId) {
        String error = getString(errorResId);
        mInputPasswordEditText.setError(error);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "error", "InputPasswordPhone_" + error);
    }

    /**
     * Allows up to five lines so that long error messages are not cut off at the Snackbar's
     * default limit.
     */
    @Override public void onError(String error) {
        Snackbar snack = Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG);
        TextView textView = snack.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(5);
        snack.show();
    }

    @Override public void onError(int error) {
        Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Requested by the presenter; saves the typed login and password, and the listener's
     * onCredentialsSaveComplete then calls onSuccess.
     */
    @Override public void saveCredentialsToSmartlock() {
        String login = mNameEditText.getText().toString();
        smartLockClient.saveCredentials(login, mPasswordEditText.getText().toString());
    }

    /**
     * Places the cursor after the filled-in login.
     */
    @Override public void showLastLogin(String lastLogin) {
        mNameEditText.setText(lastLogin);
        mNameEditText.setSelection(lastLogin.length());
    }

    @Override public void onSuccess() {
        TriggerPush.deactivateTriggerForComeBackAndBuy(this);
        mSuccessSendTime = System.currentTimeMillis();
        Toast.makeText(this, R.string.success_auth, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new AuthorizationMsg(true));
        // Only when the screen was opened after a password change is the main screen started
        // again.
        if (mOpenFromRestorePassword) {
            startActivity(new Intent(this, MainActivity.class));
        }

        String login = mNameEditText.getText().toString();
        // The SmartLock flag takes precedence; otherwise a login containing "@" counts as email
        // and anything else as phone, for example "12345" gives phone.
        String loginMethod;
        if (isLoginFromSmartLock) {
            loginMethod = "smartlock";
        } else if (login.contains("@")) {
            loginMethod = "email";
        } else {
            loginMethod = "phone";
        }
        AnalyticsWrapper.getAnalyticsWrapper().sendLoginWithProviderSuccessEventToFa(loginMethod);
        AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / Login / " + loginMethod);
        Intent intentService = new Intent(this, ChatNotificationService.class);
        intentService.putExtra("reconnect", true);
        startService(intentService);
        // Tells the caller the user is now signed in before the screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick(R.id.btnLogin) void onLoginClick() {
        // Logs the typed login to CrashlyticsWrapper before each attempt.
        CrashlyticsWrapper.log(String.format(Locale.ENGLISH, "Authorize, signIn: %s", mNameEditText.getText().toString()));
        // Only the first press stores the start time, so later retries do not move it.
        if (mAttemptsSendForm == 0) {
            mFirstClickSendButtonTime = System.currentTimeMillis();
        }
        mAttemptsSendForm++;
        Util.INSTANCE.hideSoftKeyboard(this, getCurrentFocus());
        mLoginPresenter.signIn(mNameEditText.getText().toString(), mPasswordEditText.getText().toString());
        // Reset after a manual submit so that onSuccess reports email or phone rather than
        // smartlock.
        isLoginFromSmartLock = false;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onDestroy() {
        // The presenter is unbound first so it cannot call back into a closing view.
        mLoginPresenter.unbindView();

        if (!mClosedByRegistration) {
            // Milliseconds from the first field activation to the first send click; for example
            // activation at 10000 and first click at 13500 give "3500".
            long diffTimeSend = Math.abs(mFirstClickSendButtonTime - mFirstFieldActivatedTime);
            diffTimeSend = Math.abs(diffTimeSend);

            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "send", String.valueOf(diffTimeSend));
            // Without a success the attempt count is sent as unsuccessful-N; otherwise the time to
            // success and successful-N are sent.
            if (mSuccessSendTime == 0) {
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "attempts_count", "unsuccessful-" + mAttemptsSendForm);
            } else {
                long diffTimeSuccessSend = Math.abs(mSuccessSendTime - mFirstFieldActivatedTime);
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "send", "success_send-" + diffTimeSuccessSend);
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "attempts_count", "successful-" + mAttemptsSendForm);
            }
        }

        super.onDestroy();
    }

    @Override public void isProgressActive(boolean isProgress) {
        // The flag ends up as the opposite of isProgress: true disables both inputs and the button
        // and shows the spinner, while false enables them and hides it.
        boolean isWidgetDisabled = true;
        if (isProgress) {
            isWidgetDisabled = false;
        }
        mInputNamePhoneEditText.setEnabled(isWidgetDisabled);
        mInputPasswordEditText.setEnabled(isWidgetDisabled);
        mLoginButton.setEnabled(isWidgetDisabled);

        if (isProgress) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
        // Focus is moved to the login button after each change.
        mLoginButton.requestFocusFromTouch();
    }

    private void firstActivateField(String field) {
        // The first focus event only sets the flag; the second records the activation time and
        // sends the activation event once, and later ones are ignored.
        if (!mFirstIncorrectFocusEditText) {
            mFirstIncorrectFocusEditText = true;
        } else if (!mFirstFieldWasActivated) {
            mFirstFieldWasActivated = true;
            mFirstFieldActivatedTime = System.currentTimeMillis();
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "activation", field);
        }
    }

    @Override public void noNetwork() {
        // Shows the no-network snackbar with the presenter's retry callback as its action.
        NetworkUtil.showNoNetworkSnackbar(findViewById(android.R.id.content), mLoginPresenter.getRetryCallback());
    }

    private void showPasswordSuccessChnagedDialog() {
        // Shows a dialog confirming the password change; its close button dismisses it, and the
        // window is sized to 320 dp wide with its height wrapping the content.
        View dialogView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.view_password_changed_dialog, null, false);

        AlertDialog dialog = new AlertDialog.Builder(LoginActivity.this)
                .setView(dialogView)
                .create();

        dialogView.findViewById(ua.midanor.b2c.R.id.close_button).setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
        dialog.getWindow().setLayout(UiUtils.dpToPx(LoginActivity.this, 320), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

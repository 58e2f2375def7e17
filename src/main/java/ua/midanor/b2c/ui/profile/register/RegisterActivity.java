/*
 * Sign-up screen. The register button reads the name, e-mail and password fields and hands them to
 * RegisterPresenter, which validates them and calls back through RegisterView to set field errors,
 * swap in the progress bar or report success. The activity also sends analytics events: which
 * entry point opened it, each focus move onto a field, each field error, the time from first field
 * activation to the first send and to success, and the attempt count on leaving. On success it
 * starts the chat notification service, returns RESULT_OK and closes.
 */
package ua.midanor.b2c.ui.profile.register;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.StringRes;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ua.midanor.b2c.R;

import ua.midanor.b2c.Router;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.chat.ChatNotificationService;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.NetworkUtil;
import ua.midanor.b2c.util.ui.UiUtils;

public class RegisterActivity extends AppCompatActivity implements RegisterView {


    /**
     * Boolean intent extra; true selects the chat analytics label, and false or absent selects the
     * profile label.
     */
    public static final String OPEN_FROM_CHAT_EXTRA = "open_from_chat_extra";

    @BindView(ua.midanor.b2c.R.id.password_inputLayout)
    TextInputLayout mPasswordInputLayout;
    @BindView(ua.midanor.b2c.R.id.email_inputLayout)
    TextInputLayout mEmailInputLayout;
    @BindView(ua.midanor.b2c.R.id.name_inputLayout)
    TextInputLayout mNameInputLayout;
    @BindView(R.id.register_button)
    Button mRegisterButton;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.login_textView)
    TextView loginTextView;
    @BindView(ua.midanor.b2c.R.id.policyCheckBox)
    CheckBox policyCheckBox;
    @BindView(ua.midanor.b2c.R.id.policyTextView)
    TextView policyTextView;
    private RegisterPresenter mPresenter;
    /**
     * Analytics screen label chosen in onCreate from OPEN_FROM_CHAT_EXTRA; every later event uses
     * it.
     */
    private String mAnalyticView;
    /**
     * Starts true so the first global focus change is skipped, whichever view it targets, and
     * sends no activation event.
     */
    private boolean mIgnoreFocus=true;
    /**
     * Number of register button presses, reported as successful-N or unsuccessful-N.
     */
    private int mCountAttempts;
    /**
     * Time in milliseconds of the first focus on any of the three fields; it stays 0 until then
     * and is set once.
     */
    private long mFirstActiviteField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ua.midanor.b2c.R.layout.activity_register);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        UiUtils.removeFitsSystemWindow(findViewById(ua.midanor.b2c.R.id.scroll_view));

        // The listener is attached before mPresenter is created, but clicks are only delivered
        // after onCreate returns, when the presenter exists.
        mRegisterButton.setOnClickListener(v -> {

            mPresenter.register(mNameInputLayout.getEditText().getText().toString(),
                    mEmailInputLayout.getEditText().getText().toString(),
                    mPasswordInputLayout.getEditText().getText().toString());
            Util.INSTANCE.hideSoftKeyboard(this, findViewById(android.R.id.content));
            mCountAttempts++;
            // Only the first press sends the timing event: first focus at 10000 ms and first press
            // at 16500 ms sends "6500".
            if (mCountAttempts==1){
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView, "send",String.valueOf(String.valueOf(System.currentTimeMillis() - mFirstActiviteField)));
            }
        });

        mPresenter = new RegisterPresenter(new UserInteractor(Shnagger.INSTANCE));
        mPresenter.bindView(this);

        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Register","Page");
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("register_page");

        loginTextView.setText(Html.fromHtml(getString(ua.midanor.b2c.R.string.exist_account_login)));
        loginTextView.setOnClickListener(v -> Router.openLogin(RegisterActivity.this, true, true));

        // A missing extra defaults to false, so the profile label is used.
        boolean fromChat = getIntent().getBooleanExtra(OPEN_FROM_CHAT_EXTRA, false);
        if (!fromChat) {
            mAnalyticView = "Form_Sign_up_Profile";
        } else {
            mAnalyticView = "Form_Sign_up_Chat";
        }
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"show");
        View currentFocusedView = findViewById(android.R.id.content);
        // Focus changes anywhere in the content tree are watched to report which input field the
        // user activates.
        currentFocusedView.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            // Only a view whose grandparent is a TextInputLayout counts as a field; any other
            // target, like the very first event, clears mIgnoreFocus and returns.
            if (newFocus ==null ||  newFocus.getParent()==null || newFocus.getParent().getParent()==null || !(newFocus.getParent().getParent() instanceof TextInputLayout) || mIgnoreFocus){
                mIgnoreFocus = false;
                return;
            }
            // A field sends its activation event each time it gains focus, while
            // mFirstActiviteField keeps only the earliest time.
            switch (((TextInputLayout)newFocus.getParent().getParent()).getId()){
                case ua.midanor.b2c.R.id.email_inputLayout:
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"activation","email");
                    if (mFirstActiviteField==0)
                        mFirstActiviteField = System.currentTimeMillis();
                    break;
                case ua.midanor.b2c.R.id.name_inputLayout:
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"activation","name");
                    if (mFirstActiviteField==0)
                        mFirstActiviteField = System.currentTimeMillis();
                    break;
                case ua.midanor.b2c.R.id.password_inputLayout:
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"activation","password");
                    if (mFirstActiviteField==0)
                        mFirstActiviteField = System.currentTimeMillis();
                    break;
            }
        });

    }

    private void setRegisterButtonEnabled(CompoundButton buttonView, boolean isChecked) {
        mRegisterButton.setEnabled(isChecked);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes through onBackPressed, so it also sends the unsuccessful
        // attempt count.
        if (item.getItemId()== android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void noNetwork() {
        NetworkUtil.showNoNetworkSnackbar(findViewById(android.R.id.content));
    }

    @Override
    public void showError(@StringRes int error) {
        Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_SHORT).show();
    }
    @Override
    public void showProgressBar() {
        // The button is hidden while a request runs, so it cannot be pressed again until
        // hideProgressBar.
        mRegisterButton.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mRegisterButton.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void validNameField() {
        mNameInputLayout.setError(null);
    }

    @Override
    public void invalidNameField(String error) {
        // The same text shown on the field is sent to analytics with a name_ prefix.
        mNameInputLayout.setError(error);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"error","name_"+error);
    }

    @Override
    public void invalidNameField(@StringRes int error) {
        // The resource id is resolved first so the shown text and the analytics text match.
        String stringError = getString(error);
        mNameInputLayout.setError(stringError);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"error","name_"+stringError);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent on each back press; N is the number of register presses so far.
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"attempts_count","unsuccessful-"+mCountAttempts);
    }

    @Override
    public void validEmailField() {
        mEmailInputLayout.setError(null);
    }

    @Override
    public void invalidEmailField(String error) {
        mEmailInputLayout.setError(error);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"error","email_"+error);
    }

    @Override
    public void invalidEmailField(@StringRes int error) {
        String stringError = getString(error);
        mEmailInputLayout.setError(stringError);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"error","email_"+stringError);
    }

    @Override
    public void validPasswordField() {
        mPasswordInputLayout.setError(null);
    }

    @Override
    public void invalidPasswordField(String error) {
        mPasswordInputLayout.setError(error);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"error","password_"+error);
    }

    @Override
    public void invalidPasswordField(@StringRes int error) {
        String s = getString(error);
        mPasswordInputLayout.setError(s);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"error","password_"+s);
    }

    @Override
    public void registerSuccess() {

        // Starts ChatNotificationService with the reconnect extra set to true once registration
        // succeeds.
        Intent intent = new Intent(this, ChatNotificationService.class);
        intent.putExtra("reconnect", true);
        startService(intent);

        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"attempts_count","successful-"+mCountAttempts);
        // Milliseconds from the first field focus to success.
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(mAnalyticView,"success_send",String.valueOf(System.currentTimeMillis() - mFirstActiviteField));
        // RESULT_OK tells the calling activity that registration finished.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    protected void onDestroy() {
        // Unbinding unsubscribes the presenter's pending register request, so no callback reaches
        // this destroyed activity.
        mPresenter.unbindView();
        super.onDestroy();
    }
}

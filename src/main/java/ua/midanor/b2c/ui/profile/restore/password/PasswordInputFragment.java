/*
 * Lets the user enter a new password after restore verification and submits it with the
 * authorization code received earlier. The user id, code and login come in through newInstance
 * arguments and go into a PasswordInputPresenter built in onCreate, which validates each keystroke
 * and sends the change request. Its callbacks toggle the field error and the Continue button or
 * show errors with the progress bar hidden. On success they log completion to analytics and hand
 * the login and new password to the host activity through OnUserActionListener. The presenter
 * lives from onCreate to onDestroy, longer than the view.
 */
package ua.midanor.b2c.ui.profile.restore.password;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.StringRes;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ua.midanor.b2c.R;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.profile.restore.OnUserActionListener;
import ua.midanor.b2c.ui.profile.restore.RestorePasswordActivity;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.TextWatcherImpl;

public class PasswordInputFragment extends Fragment implements PasswordInputView {

    /**
     * Bundle keys shared by newInstance and onCreate; renaming a key on one side alone would leave
     * the other side reading defaults.
     */
    private static String ARG_USER_ID = "id";
    private static String ARG_AUTH_CODE = "authCode";
    private static String ARG_LOGIN = "login";
    private OnUserActionListener mOnUserActionListener;
    @BindView(R.id.passInputContainer)
    protected View passInputContainer;
    @BindView(R.id.tilPassword)
    protected TextInputLayout tilPassword;
    @BindView(R.id.etPassword)
    protected AppCompatEditText mEtPassword;
    @BindView(R.id.btnContinue)
    protected Button mBtnContinue;
    @BindView(ua.midanor.b2c.R.id.progressBar)
    protected ProgressBar mProgressBar;
    private PasswordInputPresenter mPasswordInputPresenter;
    private int mUserId;
    private String mEmailToken;
    private String mAuthCode;
    private String mLogin;

    public PasswordInputFragment() {

    }

    public static PasswordInputFragment newInstance(int userId, String authCode, String login) {
        PasswordInputFragment smsVerificationPhoneFragment = new PasswordInputFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_ID, userId);
        args.putString(ARG_AUTH_CODE, authCode);
        args.putString(ARG_LOGIN, login);
        smsVerificationPhoneFragment.setArguments(args);
        return smsVerificationPhoneFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments these fields keep 0 and null, and the presenter below is built
            // with those values.
            mUserId = getArguments().getInt(ARG_USER_ID);
            mAuthCode = getArguments().getString(ARG_AUTH_CODE);
            mLogin = getArguments().getString(ARG_LOGIN);
        }
        // The presenter is created here rather than in onCreateView, so it survives view
        // recreation and is unbound only in onDestroy.
        mPasswordInputPresenter = new PasswordInputPresenter(mUserId, mAuthCode, mLogin, new UserInteractor(Shnagger.INSTANCE));
        mPasswordInputPresenter.bindView(this);
        // These screen-view and event names record reaching the new-password step; the matching
        // completion events are sent in showProfile.
        AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / Login / Password recovery - new password");
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("profile_login_recovery_new_password");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_password, container, false);
        ButterKnife.bind(this, view);
        mEtPassword.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mPasswordInputPresenter.validate(s.toString());
            }
        });
        // Only onValidateSuccess enables Continue, which happens for a password of 3 to 254
        // characters.
        mBtnContinue.setEnabled(false);
        return view;
    }

    @OnClick(R.id.btnContinue)
    public void onContinueClick() {
        // The text is read before the keyboard is hidden and the button disabled, and the
        // presenter returns it unchanged in showProfile.
        final String password = mEtPassword.getText().toString();
        Util.INSTANCE.hideSoftKeyboard(getActivity(), getView());
        // Every error callback hides the progress bar, but the success path does not.
        mProgressBar.setVisibility(View.VISIBLE);
        mBtnContinue.setEnabled(false);
        if (mEmailToken == null || mEmailToken.isEmpty()) {
            mPasswordInputPresenter.onPasswordSmsChanges(password);
        } else {
            mPasswordInputPresenter.onPasswordEmailChanges(password);
        }
    }

    @Override
    public void onValidateError(int r) {
        tilPassword.setError(getString(r));
        mBtnContinue.setEnabled(false);
    }

    @Override
    public void onValidateSuccess() {
        tilPassword.setError(null);
        mBtnContinue.setEnabled(true);
    }

    @Override
    public void showProfile(String login, String password) {
        AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / Login / Password recovery - done");
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("profile_login_recovery_done");

        // mOnUserActionListener is set in onAttach only when the host is a
        // RestorePasswordActivity.
        mOnUserActionListener.onChangePasswordSuccess(login, password);
    }

    @Override
    public void noNetwork() {
        // Each failure callback hides the progress bar and re-enables Continue so the same
        // password can be submitted again.
        Util.INSTANCE.showSnackBar(getString(R.string.no_network_connection), passInputContainer);
        mProgressBar.setVisibility(View.GONE);
        mBtnContinue.setEnabled(true);
    }

    @Override
    public void showError(@StringRes int r) {
        Util.INSTANCE.showSnackBar(getString(r), passInputContainer);
        mProgressBar.setVisibility(View.GONE);
        mBtnContinue.setEnabled(true);
    }

    @Override
    public void showError(String text) {
        Util.INSTANCE.showSnackBar(text, passInputContainer);
        mProgressBar.setVisibility(View.GONE);
        mBtnContinue.setEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RestorePasswordActivity) {
            mOnUserActionListener = (RestorePasswordActivity) context;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the presenter's pending requests before the fragment is destroyed.
        mPasswordInputPresenter.unbindView();
        super.onDestroy();
    }
}

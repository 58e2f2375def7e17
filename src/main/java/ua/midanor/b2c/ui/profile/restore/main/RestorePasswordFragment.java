/*
 * Collects an email or phone login for password restore, checks it on every keystroke through
 * RestorePasswordPresenter and, on Continue, submits it. The presenter answers through the
 * RestorePasswordView methods. Validation results toggle the field error and the Continue button,
 * and request failures show a snackbar and restore the button. Success picks SMS or email
 * verification by the login's format. The host activity receives that next step through
 * OnUserActionListener, which is captured in onAttach.
 */
package ua.midanor.b2c.ui.profile.restore.main;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.StringRes;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.TextUtils;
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
import ua.midanor.b2c.util.DataValidator;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.ui.TextWatcherImpl;

public class RestorePasswordFragment extends Fragment implements
        RestorePasswordView {

    @BindView(R.id.restoreFragmentContainer)
    protected View mRestoreFragmentContainer;
    @BindView(R.id.tilMailPhone)
    protected TextInputLayout mTilMailPhone;
    @BindView(R.id.etMailPhone)
    protected AppCompatEditText mEtMailPhone;
    @BindView(R.id.btnContinue)
    protected Button mBtnContinue;
    @BindView(ua.midanor.b2c.R.id.progressBar)
    protected ProgressBar mProgressBar;

    private OnUserActionListener mOnUserActionListener;
    private RestorePasswordPresenter mRestorePasswordPresenter;
    /**
     * Login passed by newInstance under the "login" key; it prefills the input field when
     * non-empty.
     */
    private String mLogin;

    public RestorePasswordFragment() {
    }

    public static RestorePasswordFragment newInstance(String login) {
        RestorePasswordFragment fragment = new RestorePasswordFragment();
        Bundle args = new Bundle();
        args.putString("login", login);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mLogin = getArguments().getString("login");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restore_password, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created and bound before the text watcher is attached, so the prefill
        // below already has a view to report to.
        mRestorePasswordPresenter = new RestorePasswordPresenter(new UserInteractor(Shnagger.INSTANCE));
        mRestorePasswordPresenter.bindView(this);
        mEtMailPhone.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mRestorePasswordPresenter.validate(s.toString());
            }
        });
        // Starts disabled; only onValidateSuccess enables it.
        mBtnContinue.setEnabled(false);
        if (!TextUtils.isEmpty(mLogin)) {
            // Because the watcher is already attached, this prefill runs validate at once, so a
            // valid stored login re-enables Continue without the user typing.
            mEtMailPhone.setText(mLogin);
        }
        return view;
    }

    @OnClick(R.id.btnContinue)
    public void onContinueClick() {
        Util.INSTANCE.hideSoftKeyboard(getActivity(), getView());
        // The progress bar stays visible until a failure callback hides it, and the disabled
        // button stops a second request while one is pending.
        mProgressBar.setVisibility(View.VISIBLE);
        mBtnContinue.setEnabled(false);
        mRestorePasswordPresenter.onForgotPassword(mEtMailPhone.getText().toString());
    }

    @Override
    public void onValidateError(int r) {
        mTilMailPhone.setError(getString(r));
        mBtnContinue.setEnabled(false);
    }

    @Override
    public void onValidateSuccess() {
        mTilMailPhone.setError(null);
        mBtnContinue.setEnabled(true);
    }

    @Override
    public void onForgotPasswordRequestSuccess(String login) {
        // The presenter reports success only for a login that passed email or mobile validation,
        // so a login that is not a valid mobile here is a valid email.
        if (DataValidator.isValidMobile(login)) {
            mOnUserActionListener.onSMSCodeVerificationSent(login);
        } else {
            mOnUserActionListener.onEmailVerificationSent(login);
        }
    }

    @Override
    public void noNetwork() {
        // Like both showError variants, this hides the progress bar and re-enables Continue so the
        // user can retry with the same input.
        Util.INSTANCE.showSnackBar(getString(R.string.no_network_connection), mRestoreFragmentContainer);
        mProgressBar.setVisibility(View.GONE);
        mBtnContinue.setEnabled(true);
    }

    @Override
    public void showError(@StringRes int r) {
        Util.INSTANCE.showSnackBar(getString(r), mRestoreFragmentContainer);
        mProgressBar.setVisibility(View.GONE);
        mBtnContinue.setEnabled(true);
    }

    @Override
    public void showError(String text) {
        Util.INSTANCE.showSnackBar(text, mRestoreFragmentContainer);
        mProgressBar.setVisibility(View.GONE);
        mBtnContinue.setEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RestorePasswordActivity) {
            // mOnUserActionListener stays null when the host is any other activity.
            mOnUserActionListener = (RestorePasswordActivity) context;
        }
    }
}

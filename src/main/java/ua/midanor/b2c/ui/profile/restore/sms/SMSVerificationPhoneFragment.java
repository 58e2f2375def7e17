/*
 * Shows the SMS-code step of password restore for one phone number and hands user input to
 * SMSVerificationPhonePresenter, which answers through the SMSVerificationPhoneView callbacks. The
 * phone arrives as a fragment argument and is read in onCreate. It is then reused for the title
 * text, the resend call and the verification call. The continue button starts disabled and is
 * enabled when validation of the typed code succeeds. It is disabled again while verification
 * runs, and error or no-network callbacks re-enable it and hide the progress bar. Verification
 * outcomes are forwarded to the hosting activity's OnUserActionListener.
 */
package ua.midanor.b2c.ui.profile.restore.sms;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.StringRes;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.password.SmsTokenVerificationUserModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.UserInteractor;
import ua.midanor.b2c.ui.profile.restore.OnUserActionListener;
import ua.midanor.b2c.ui.profile.restore.RestorePasswordActivity;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.ui.TextWatcherImpl;

public class SMSVerificationPhoneFragment extends Fragment implements SMSVerificationPhoneView {

    /**
     * Bundle key under which newInstance stores the phone and onCreate reads it back.
     */
    public static String ARG_PHONE_NUMBER = "phone";

    private SMSVerificationPhonePresenter mSMSVerificationPhonePresenter;

    @BindView(R.id.containerSmsVerification)
    protected View mContainerSmsVerification;
    @BindView(R.id.tvTitleCodeVerification)
    protected TextView mTvTitleCodeVerification;
    @BindView(R.id.tilCodeFromSMS)
    protected TextInputLayout mTilCodeFromSMS;
    @BindView(R.id.etCodeFromSMS)
    protected AppCompatEditText mEtCodeFromSMS;
    @BindView(R.id.btnContinue)
    protected Button mBtnContinue;
    @BindView(R.id.tvResendCode)
    protected TextView mTvResendCode;
    @BindView(ua.midanor.b2c.R.id.progressBar)
    protected ProgressBar mProgressBar;

    private String mPhoneNumber;
    /**
     * Set in onAttach only when the host is a RestorePasswordActivity; with any other host it
     * stays null.
     */
    private OnUserActionListener mOnUserActionListener;

    /**
     * Puts the phone into the arguments Bundle, which the framework keeps when it re-creates the
     * fragment, instead of passing it through a constructor.
     */
    public static SMSVerificationPhoneFragment newInstance(String phone) {
        SMSVerificationPhoneFragment smsVerificationPhoneFragment = new SMSVerificationPhoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PHONE_NUMBER, phone);
        smsVerificationPhoneFragment.setArguments(args);
        return smsVerificationPhoneFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mPhoneNumber stays null, and that null is what the title, resend and
        // verification calls receive.
        if (getArguments() != null) {
            mPhoneNumber = getArguments().getString(ARG_PHONE_NUMBER);
        }
        // The presenter is created and bound here, before onCreateView registers the listeners
        // that call it, and it is unbound in onDestroy.
        mSMSVerificationPhonePresenter = new SMSVerificationPhonePresenter(new UserInteractor(Shnagger.INSTANCE));
        mSMSVerificationPhonePresenter.bindView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restore_password_sms_code_verification, container, false);
        ButterKnife.bind(this, view);
        // LinkMovementMethod makes link spans inside the resend text respond to taps, alongside
        // the plain click listener set below.
        mTvResendCode.setMovementMethod(LinkMovementMethod.getInstance());
        mTvResendCode.setOnClickListener(v -> {
            Util.INSTANCE.hideSoftKeyboard(getActivity(), getView());
            mSMSVerificationPhonePresenter.resendCode(mPhoneNumber);
        });
        // Validation runs on every edit, so the button tracks whether the field is empty; deleting
        // the last digit passes "" and disables it.
        mEtCodeFromSMS.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mSMSVerificationPhonePresenter.validate(s.toString());
            }
        });
        mTvTitleCodeVerification.setText(String.format(getString(R.string.confirm_code_was_send_to_number), mPhoneNumber));
        // Starts disabled because no text change has fired yet for the initially empty field.
        mBtnContinue.setEnabled(false);
        return view;
    }

    @OnClick(R.id.btnContinue)
    public void onContinueClick() {
        Util.INSTANCE.hideSoftKeyboard(getActivity(), getView());
        // Disabling before the request blocks a second submit until an error callback re-enables
        // it or the flow moves on.
        mBtnContinue.setEnabled(false);
        mProgressBar.setVisibility(View.VISIBLE);
        mSMSVerificationPhonePresenter.onVerificationCode(mPhoneNumber, mEtCodeFromSMS.getText().toString());
    }

    @Override
    public void onValidateError(int resId) {
        // The validation error is shown on the title view, and the button is disabled so an empty
        // code cannot be submitted.
        mTvTitleCodeVerification.setError(getString(resId));
        mBtnContinue.setEnabled(false);
    }

    @Override
    public void onValidateSuccess() {
        mTvTitleCodeVerification.setError(null);
        mBtnContinue.setEnabled(true);
    }

    @Override
    public void onChoosePassword(int userId, String authCode, String phone) {
        mOnUserActionListener.onChoosePassword(userId, authCode, phone);
    }

    @Override
    public void onChooseAccount(ArrayList<SmsTokenVerificationUserModel> smsTokenVerificationUserModels) {
        mOnUserActionListener.onChooseAccount(smsTokenVerificationUserModels);
    }

    @Override
    public void noNetwork() {
        Util.INSTANCE.showSnackBar(getString(R.string.no_network_connection), mContainerSmsVerification);
        mBtnContinue.setEnabled(true);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(@StringRes int resId) {
        Util.INSTANCE.showSnackBar(getString(resId), mContainerSmsVerification);
        mBtnContinue.setEnabled(true);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String text) {
        Util.INSTANCE.showSnackBar(text, mContainerSmsVerification);
        mBtnContinue.setEnabled(true);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Unbinding cancels pending requests, before super.onDestroy while the presenter still
        // has its view.
        mSMSVerificationPhonePresenter.unbindView();
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RestorePasswordActivity) {
            mOnUserActionListener = (RestorePasswordActivity) context;
        }
    }
}

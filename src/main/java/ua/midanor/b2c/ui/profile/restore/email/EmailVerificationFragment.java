/*
 * Shows a confirmation that a password-restore message was sent to an email address, then hands
 * control back to the host activity. The address arrives in the arguments bundle built by
 * newInstance. It is read in onCreate and formatted into the text when the view is created, so
 * onCreate must run before onCreateView, which the fragment lifecycle guarantees.
 */
package ua.midanor.b2c.ui.profile.restore.email;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ua.midanor.b2c.R;
import ua.midanor.b2c.ui.profile.restore.OnUserActionListener;
import ua.midanor.b2c.ui.profile.restore.RestorePasswordActivity;
import ua.midanor.b2c.util.Util;

public class EmailVerificationFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the address and onCreate reads it back; both sides
     * must use this same key.
     */
    public static String ARG_EMAIL = "mail";
    @BindView(R.id.tvEmailSentText)
    protected TextView mTvEmailSentText;
    private String mEmail;
    private OnUserActionListener mOnUserActionListener;

    public EmailVerificationFragment() {

    }

    public static EmailVerificationFragment newInstance(String email) {
        EmailVerificationFragment smsVerificationPhoneFragment = new EmailVerificationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        smsVerificationPhoneFragment.setArguments(args);
        return smsVerificationPhoneFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEmail = getArguments().getString(ARG_EMAIL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_email_restore_password, container, false);
        ButterKnife.bind(this, view);
        // The email fills the string's format placeholder; if no arguments were set, mEmail stays
        // null and String.format renders it as "null".
        mTvEmailSentText.setText(String.format(getString(R.string.mail_for_restore_password_was_send), mEmail));
        return view;
    }

    @OnClick(2131755702)
    public void onContinueClick() {
        Util.INSTANCE.hideSoftKeyboard(getActivity(), getView());
        // The listener is assigned in onAttach only when the host is a RestorePasswordActivity,
        // and onAttach runs before any click can arrive.
        mOnUserActionListener.onEmailChooseDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RestorePasswordActivity) {
            mOnUserActionListener = (RestorePasswordActivity) context;
        }
    }
}

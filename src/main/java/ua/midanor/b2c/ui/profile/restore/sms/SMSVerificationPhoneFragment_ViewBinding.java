/*
 * Assigns the fragment's bound fields from the inflated layout, routes continue-button clicks to
 * onContinueClick, and undoes both in unbind. Utils.findRequiredView throws when the source view
 * lacks one of the listed ids, naming the field in the message. unbind may run only once per
 * binding.
 */
package ua.midanor.b2c.ui.profile.restore.sms;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class SMSVerificationPhoneFragment_ViewBinding implements Unbinder {
    private SMSVerificationPhoneFragment target;

    /**
     * Keeps the continue button so unbind can remove its click listener after the target's fields
     * are cleared.
     */
    private View view2131755712;

    @UiThread
    public SMSVerificationPhoneFragment_ViewBinding(final SMSVerificationPhoneFragment target, View source) {
        this.target = target;

        View view;
        target.mContainerSmsVerification = Utils.findRequiredView(source, R.id.containerSmsVerification, "field 'mContainerSmsVerification'");
        target.mTvTitleCodeVerification = Utils.findRequiredViewAsType(source, R.id.tvTitleCodeVerification, "field 'mTvTitleCodeVerification'", TextView.class);
        target.mTilCodeFromSMS = Utils.findRequiredViewAsType(source, R.id.tilCodeFromSMS, "field 'mTilCodeFromSMS'", TextInputLayout.class);
        target.mEtCodeFromSMS = Utils.findRequiredViewAsType(source, R.id.etCodeFromSMS, "field 'mEtCodeFromSMS'", AppCompatEditText.class);
        // The button is looked up as a plain View first, so the same reference can be cast for the
        // field and also kept for the listener.
        view = Utils.findRequiredView(source, R.id.btnContinue, "field 'mBtnContinue' and method 'onContinueClick'");
        target.mBtnContinue = Utils.castView(view, R.id.btnContinue, "field 'mBtnContinue'", Button.class);
        view2131755712 = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap on continue
        // calls onContinueClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClick();
            }
        });
        target.mTvResendCode = Utils.findRequiredViewAsType(source, R.id.tvResendCode, "field 'mTvResendCode'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SMSVerificationPhoneFragment target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerSmsVerification = null;
        target.mTvTitleCodeVerification = null;
        target.mTilCodeFromSMS = null;
        target.mEtCodeFromSMS = null;
        target.mBtnContinue = null;
        target.mTvResendCode = null;
        target.mProgressBar = null;

        // Removing the listener releases the anonymous listener's reference to the fragment, so
        // the view no longer keeps it reachable.
        view2131755712.setOnClickListener(null);
        view2131755712 = null;
    }
}

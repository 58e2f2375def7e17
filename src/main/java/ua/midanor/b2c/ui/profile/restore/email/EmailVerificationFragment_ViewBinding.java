package ua.midanor.b2c.ui.profile.restore.email;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

/**
 * Binds the mail-sent text of EmailVerificationFragment and wires its continue click (the view id
 * 2131755702 that the fragment names); unbind() clears both.
 */
public class EmailVerificationFragment_ViewBinding implements Unbinder {
  private EmailVerificationFragment target;

  private View view2131755702;

  @UiThread
  public EmailVerificationFragment_ViewBinding(final EmailVerificationFragment target, View source) {
    this.target = target;

    View view;
    target.mTvEmailSentText = Utils.findRequiredViewAsType(source, R.id.tvEmailSentText, "field 'mTvEmailSentText'", TextView.class);
    view = Utils.findRequiredView(source, 2131755702, "method 'onContinueClick'");
    view2131755702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailVerificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmailSentText = null;

    view2131755702.setOnClickListener(null);
    view2131755702 = null;
  }
}

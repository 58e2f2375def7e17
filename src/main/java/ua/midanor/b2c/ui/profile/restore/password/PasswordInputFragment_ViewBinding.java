/*
 * Connects PasswordInputFragment's annotated fields and Continue click handler to the views of an
 * inflated layout. The constructor resolves every view from source by id and stores it in the
 * fragment. unbind undoes that by nulling the fields and removing the click listener, so it must
 * follow the constructor and may run only once.
 */
package ua.midanor.b2c.ui.profile.restore.password;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class PasswordInputFragment_ViewBinding implements Unbinder {
  private PasswordInputFragment target;

  private View btnContinueView;

  @UiThread
  public PasswordInputFragment_ViewBinding(final PasswordInputFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the field in the message, so
    // the layout must contain all five views.
    target.passInputContainer = Utils.findRequiredView(source, R.id.passInputContainer, "field 'passInputContainer'");
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", AppCompatEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'mBtnContinue' and method 'onContinueClick'");
    target.mBtnContinue = Utils.castView(view, R.id.btnContinue, "field 'mBtnContinue'", Button.class);
    btnContinueView = view;
    // Rapid repeat taps are debounced, so onContinueClick, which starts a request, runs once per
    // burst rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordInputFragment target = this.target;
    // target doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passInputContainer = null;
    target.tilPassword = null;
    target.mEtPassword = null;
    target.mBtnContinue = null;
    target.mProgressBar = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}

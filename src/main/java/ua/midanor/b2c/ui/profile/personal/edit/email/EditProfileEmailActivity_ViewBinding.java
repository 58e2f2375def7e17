/*
 * Binds eight view fields of the email-editing screen by id and attaches one click handler to the
 * close-warning button, which calls back into the activity. This binder keeps the button it put
 * the listener on. Unbind therefore has to clear the fields and also detach that listener. Without
 * the detach, the button would keep a listener that still refers to the activity.
 */
package ua.midanor.b2c.ui.profile.personal.edit.email;

import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public final class EditProfileEmailActivity_ViewBinding implements Unbinder {
  private EditProfileEmailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this button.
   */
  private View closeWarningImageButtonView;

  @UiThread
  public EditProfileEmailActivity_ViewBinding(EditProfileEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileEmailActivity_ViewBinding(final EditProfileEmailActivity target, View source) {
    this.target = target;

    target.nowEmailEditText = Utils.findRequiredViewAsType(source, R.id.nowEmail_editText, "field 'nowEmailEditText'", EditText.class);
    target.newEmailEditText = Utils.findRequiredViewAsType(source, R.id.newEmail_editText, "field 'newEmailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_editText, "field 'passwordEditText'", EditText.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_inputLayout, "field 'emailInputLayout'", TextInputLayout.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_InputLayout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.warningView = Utils.findRequiredView(source, R.id.warning_view, "field 'warningView'");
    // The description names a method rather than a field, so a missing button is reported as the
    // handler that could not be wired.
    View view = Utils.findRequiredView(source, R.id.closeWarning_imageButton, "method 'closeWarningClick'");
    closeWarningImageButtonView = view;
    // DebouncingOnClickListener ignores a further click that arrives before it has re-enabled
    // itself, so a quick double tap calls closeWarningClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeWarningClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nowEmailEditText = null;
    target.newEmailEditText = null;
    target.passwordEditText = null;
    target.emailInputLayout = null;
    target.passwordInputLayout = null;
    target.saveButton = null;
    target.progressBar = null;
    target.warningView = null;

    // The listener is removed before the reference is dropped; it captured the target, so leaving
    // it attached would keep the activity reachable from the button.
    closeWarningImageButtonView.setOnClickListener(null);
    closeWarningImageButtonView = null;
  }
}

package ua.midanor.b2c.ui.profile.register;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

/**
 * Binds RegisterActivity's @BindView fields to the views of its layout, as ButterKnife's processor
 * generates it (ButterKnife.bind looks this class up by name); unbind() clears them again.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.mPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_inputLayout, "field 'mPasswordInputLayout'", TextInputLayout.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_inputLayout, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mNameInputLayout = Utils.findRequiredViewAsType(source, R.id.name_inputLayout, "field 'mNameInputLayout'", TextInputLayout.class);
    target.mRegisterButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'mRegisterButton'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.login_textView, "field 'loginTextView'", TextView.class);
    target.policyCheckBox = Utils.findRequiredViewAsType(source, R.id.policyCheckBox, "field 'policyCheckBox'", CheckBox.class);
    target.policyTextView = Utils.findRequiredViewAsType(source, R.id.policyTextView, "field 'policyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordInputLayout = null;
    target.mEmailInputLayout = null;
    target.mNameInputLayout = null;
    target.mRegisterButton = null;
    target.mProgressBar = null;
    target.mToolbar = null;
    target.loginTextView = null;
    target.policyCheckBox = null;
    target.policyTextView = null;
  }
}

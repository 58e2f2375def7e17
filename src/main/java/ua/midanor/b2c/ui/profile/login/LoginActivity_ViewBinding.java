/*
 * Connects LoginActivity's fields and click methods to the views of its layout for ButterKnife.
 * The constructor finds each required view by id, casts it to the field's type and stores it in
 * the activity, then wires click listeners on the login button, the open-cabinet button and the
 * forgot-password view to onLoginClick, openCabinetClick and openRestorePassword. unbind undoes
 * this by nulling the activity's fields and removing the listeners; it can run only once per
 * binding.
 */
package ua.midanor.b2c.ui.profile.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind.
   */
  private LoginActivity target;

  /**
   * Views kept only so that unbind can remove their click listeners.
   */
  private View view2131755382;

  private View view2131755385;

  private View view2131755383;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field when the id is absent or the view has
    // another type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mInputNamePhoneEditText = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.input_layout_name_phone, "field 'mInputNamePhoneEditText'", TextInputLayout.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.name_editText, "field 'mNameEditText'", EditText.class);
    target.mInputPasswordEditText = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.input_layout_password, "field 'mInputPasswordEditText'", TextInputLayout.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.password_editText, "field 'mPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, ua.midanor.b2c.R.id.btnLogin, "field 'mLoginButton' and method 'onLoginClick'");
    target.mLoginButton = Utils.castView(view, ua.midanor.b2c.R.id.btnLogin, "field 'mLoginButton'", Button.class);
    view2131755382 = view;
    // Clicks go through DebouncingOnClickListener, so rapid repeated taps do not trigger several
    // calls at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.mCreateAccountTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.createAccount_textView, "field 'mCreateAccountTextView'", TextView.class);
    view = Utils.findRequiredView(source, ua.midanor.b2c.R.id.openCabinet_button, "field 'mOpenCabinetView' and method 'openCabinetClick'");
    target.mOpenCabinetView = view;
    view2131755385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCabinetClick();
      }
    });
    target.mLoginFormContainer = Utils.findRequiredView(source, ua.midanor.b2c.R.id.loginFormContainer, "field 'mLoginFormContainer'");
    target.scrollView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The forgot-password view is bound only for its click method and is not stored in any field.
    view = Utils.findRequiredView(source, ua.midanor.b2c.R.id.tvForgotPassword, "method 'openRestorePassword'");
    view2131755383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRestorePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mToolbar = null;
    target.mInputNamePhoneEditText = null;
    target.mNameEditText = null;
    target.mInputPasswordEditText = null;
    target.mPasswordEditText = null;
    target.mLoginButton = null;
    target.mCreateAccountTextView = null;
    target.mOpenCabinetView = null;
    target.mLoginFormContainer = null;
    target.scrollView = null;

    // Detaching the listeners releases the references they hold to the activity.
    view2131755382.setOnClickListener(null);
    view2131755382 = null;
    view2131755385.setOnClickListener(null);
    view2131755385 = null;
    view2131755383.setOnClickListener(null);
    view2131755383 = null;
  }
}

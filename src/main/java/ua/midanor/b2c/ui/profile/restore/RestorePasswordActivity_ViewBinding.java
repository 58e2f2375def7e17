package ua.midanor.b2c.ui.profile.restore;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

/**
 * Binds RestorePasswordActivity's step container (where its fragments and error snackbars go) and
 * its toolbar; unbind() clears them.
 */
public class RestorePasswordActivity_ViewBinding implements Unbinder {
  private RestorePasswordActivity target;

  @UiThread
  public RestorePasswordActivity_ViewBinding(RestorePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestorePasswordActivity_ViewBinding(RestorePasswordActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestorePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mToolbar = null;
  }
}

/*
 * Looks up the personal-info screen's views by resource id under a root view, stores them in the
 * activity's fields, and clears them on unbind. Every lookup is required, and any missing id or
 * mismatched view class makes the constructor throw, so the activity's layout must be set first.
 * Unbind works once, because the held target is the guard against a second call.
 */
package ua.midanor.b2c.ui.profile.personal;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roughike.bottombar.BottomBar;

import ua.midanor.b2c.R;

import ua.midanor.b2c.ui.custom.NotifChatView;

public final class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Using the window's decor view as the root lets ids anywhere in the activity's window
    // resolve; if this runs before the content view is set, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.tvMail, "field 'tvMail'", TextView.class);
    // These four fields are bound through findRequiredView with no class argument, so they are
    // plain View and no type check is made.
    target.userView = Utils.findRequiredView(source, ua.midanor.b2c.R.id.user_view, "field 'userView'");
    target.emailView = Utils.findRequiredView(source, ua.midanor.b2c.R.id.email_view, "field 'emailView'");
    target.phoneView = Utils.findRequiredView(source, ua.midanor.b2c.R.id.phone_view, "field 'phoneView'");
    target.emailNotifImageView = Utils.findRequiredView(source, ua.midanor.b2c.R.id.emailNotif_imageView, "field 'emailNotifImageView'");
    target.bottomBar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.bottomNavigation, "field 'bottomBar'", BottomBar.class);
    target.notifChatView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.notifChatView, "field 'notifChatView'", NotifChatView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // The target is copied to a local and the field is nulled first, so a second unbind throws
    // instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding ends.
    target.toolbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvMail = null;
    target.userView = null;
    target.emailView = null;
    target.phoneView = null;
    target.emailNotifImageView = null;
    target.bottomBar = null;
    target.notifChatView = null;
  }
}

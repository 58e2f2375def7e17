/*
 * Connects a popular-region row holder to its ImageRadioButton and drops that reference on unbind.
 * The constructor finds the view by id inside the given row and fails with an exception naming the
 * field if the view is missing or has the wrong type. unbind can succeed only once per binding.
 */
package ua.midanor.b2c.ui.profile.region;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class PopularRegionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopularRegionAdapter.ViewHolder target;

  @UiThread
  public PopularRegionAdapter$ViewHolder_ViewBinding(PopularRegionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", ImageRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularRegionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a second unbind hits the check above and throws.
    this.target = null;

    target.radioButton = null;
  }
}

/*
 * Binds mRvList on ChooseAccountFragment to the rvList view, and clears it on unbind so the
 * fragment drops the view reference.
 */
package ua.midanor.b2c.ui.profile.restore.account;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class ChooseAccountFragment_ViewBinding implements Unbinder {
  private ChooseAccountFragment target;

  @UiThread
  public ChooseAccountFragment_ViewBinding(ChooseAccountFragment target, View source) {
    this.target = target;

    // Throws if rvList is missing from the layout or is not a RecyclerView.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAccountFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}

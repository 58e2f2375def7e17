/*
 * Fills the activity's rootView and toolbar fields from its window's view tree at construction and
 * nulls them in unbind, which may run only once.
 */
package ua.midanor.b2c.ui.product.variations;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

/**
 * Binds the root view and the toolbar of VariationsProductActivity's layout to its fields; clears
 * them again on unbind.
 */
public final class VariationsProductActivity_ViewBinding implements Unbinder {
  private VariationsProductActivity target;

  @UiThread
  public VariationsProductActivity_ViewBinding(VariationsProductActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VariationsProductActivity_ViewBinding(VariationsProductActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, throws with a message naming the field.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VariationsProductActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.toolbar = null;
  }
}

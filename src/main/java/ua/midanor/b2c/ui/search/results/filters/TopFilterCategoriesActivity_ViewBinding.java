/*
 * Connects a TopFilterCategoriesActivity to its layout by storing the category radio group and the
 * toolbar in the activity's fields. unbind nulls both fields again, and a second call throws.
 */
package ua.midanor.b2c.ui.search.results.filters;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import company.evo.compoundlayout.RadioLayoutGroup;

import ua.midanor.b2c.R;

public final class TopFilterCategoriesActivity_ViewBinding implements Unbinder {
  private TopFilterCategoriesActivity target;

  @UiThread
  public TopFilterCategoriesActivity_ViewBinding(TopFilterCategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopFilterCategoriesActivity_ViewBinding(TopFilterCategoriesActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the radio group id is missing or the view is not a
    // RadioLayoutGroup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.categories_radioGroup, "field 'radioGroup'", RadioLayoutGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TopFilterCategoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.toolbar = null;
  }
}

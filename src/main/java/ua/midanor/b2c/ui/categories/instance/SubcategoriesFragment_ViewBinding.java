/*
 * Assigns the fragment's title TextView and RecyclerView from its inflated view and nulls both on
 * unbind. SubcategoriesFragment gets this binder from ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
 */
package ua.midanor.b2c.ui.categories.instance;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class SubcategoriesFragment_ViewBinding implements Unbinder {
  private SubcategoriesFragment target;

  @UiThread
  public SubcategoriesFragment_ViewBinding(SubcategoriesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tvCategoryTitle, "field 'tvCategoryTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubcategoriesFragment target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryTitle = null;
    target.recycleView = null;
  }
}

/*
 * Binds CategoriesFragment's views by id in the way ButterKnife does. The constructor looks up
 * each required view in source, casts it to the field's type, and assigns it straight to the
 * fragment's package-private fields. unbind clears them all.
 */
package ua.midanor.b2c.ui.categories;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class CategoriesFragment_ViewBinding implements Unbinder {
  private CategoriesFragment target;

  @UiThread
  public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field description is only used in that error message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_viewCategories, "field 'recycleView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarCategories, "field 'progressBar'", ProgressBar.class);
    // llEmpty is declared as a plain View, so no cast is needed.
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmptyCategories, "field 'llEmpty'");
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoDataCategories, "field 'llNoData'", NestedScrollView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvTextDescr = Utils.findRequiredViewAsType(source, R.id.tvTextDescr, "field 'tvTextDescr'", TextView.class);
    target.refreshButton = Utils.findRequiredViewAsType(source, R.id.refresh_button, "field 'refreshButton'", Button.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the state check catches any later call even though
    // the old reference is still used below.
    this.target = null;

    target.recycleView = null;
    target.progressBar = null;
    target.llEmpty = null;
    target.llNoData = null;
    target.tvText = null;
    target.tvTextDescr = null;
    target.refreshButton = null;
    target.mSwipeRefreshLayout = null;
  }
}

/*
 * Looks up the activity's six bound views and assigns them to its package-visible fields: the root
 * layout, toolbar, progress bar, swipe-refresh layout, bottom bar and chat notice view. unbind
 * nulls all six fields. ButterKnife.bind(this) in onCreate builds this binder from the window's
 * decor view, so setContentView has to run before it.
 */
package ua.midanor.b2c.ui.categories.instance;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roughike.bottombar.BottomBar;

import ua.midanor.b2c.R;
import ua.midanor.b2c.ui.custom.NotifChatView;

public class SubcategoryActivity_ViewBinding implements Unbinder {
  private SubcategoryActivity target;

  @UiThread
  public SubcategoryActivity_ViewBinding(SubcategoryActivity target) {
    // The decor view is the window's top view, so the ids are found anywhere in the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubcategoryActivity_ViewBinding(SubcategoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so a
    // layout that drops one of these views fails when the binding is made.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'mBottomBar'", BottomBar.class);
    target.mNotifChatView = Utils.findRequiredViewAsType(source, R.id.notifChatView, "field 'mNotifChatView'", NotifChatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubcategoryActivity target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.mSwipeRefreshLayout = null;
    target.mBottomBar = null;
    target.mNotifChatView = null;
  }
}

/*
 * Binds the product card screen's views to fields of ProductCardActivity and wires its return
 * button, then releases them all on unbind. The constructor looks up each view by ID under a
 * source view (the window's decor view by default), casts it to the expected type and stores it on
 * the activity. unbind() must run only once, after construction; it nulls every field and removes
 * the click listener.
 */
package ua.midanor.b2c.ui.product;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import ua.midanor.b2c.R;

import ua.midanor.b2c.ui.custom.StatusBarView;

public class ProductCardActivity_ViewBinding implements Unbinder {
  private ProductCardActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the return button.
   */
  private View btnReturnView;

  @UiThread
  public ProductCardActivity_ViewBinding(ProductCardActivity target) {
    // Uses the activity's whole decor view as the lookup root, so the layout must already contain
    // every bound ID when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCardActivity_ViewBinding(final ProductCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.llBottomView, "field 'mBottomView'", LinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.info_scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mPhotosViewPager = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.photos_viewPager, "field 'mPhotosViewPager'", ViewPager.class);
    target.mPhotosIndicator = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.photosIndicator_view, "field 'mPhotosIndicator'", PageIndicatorView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.llEmpty, "field 'mNoDataLayout'", LinearLayout.class);
    target.mParent = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.parent, "field 'mParent'", FrameLayout.class);
    target.mStatusBarView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.statusBarStub, "field 'mStatusBarView'", StatusBarView.class);
    View view;
    view = Utils.findRequiredView(source, ua.midanor.b2c.R.id.btnReturn, "method 'returnClick'");
    btnReturnView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not run returnClick() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCardActivity target = this.target;
    // Because target is cleared just below, a second unbind() throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mProgressBar = null;
    target.mBottomView = null;
    target.mNestedScrollView = null;
    target.mPhotosViewPager = null;
    target.mPhotosIndicator = null;
    target.mNoDataLayout = null;
    target.mParent = null;
    target.mStatusBarView = null;

    // Clearing the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps it reachable.
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
  }
}

/*
 * Binds the views of the company screen layout into a CompanyActivity's fields and wires four
 * click handlers to its methods, and unbind reverses both. The constructor looks up every id under
 * one root view; ButterKnife's Utils throws if a required view is absent or has the wrong type.
 * The four clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners after the activity's fields are nulled. unbind may run only once: it clears
 * target first, and a second call throws IllegalStateException.
 */
package ua.midanor.b2c.ui.company;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;
import ua.midanor.b2c.util.ui.RatingView;

public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private CompanyActivity target;

  /**
   * Kept here, apart from the target's fields, because unbind nulls those fields and still needs
   * these views to remove their click listeners.
   */
  private View llFiltersView;
  private View llSortView;
  private View retryButtonView;
  private View toShoppingButtonView;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Searches the whole window by using its decor view as the root, so any id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbarMain, "field 'mToolbar'", Toolbar.class);
    // The description names both the field and the method because this one view serves both, and
    // it goes into the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.llFiltersSortSearch, "field 'llFilters' and method 'onFilterClicked'");
    // Found as a plain View first and cast separately, since the same view also needs the click
    // listener below.
    target.llFilters = Utils.castView(view, R.id.llFiltersSortSearch, "field 'llFilters'", LinearLayout.class);
    llFiltersView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread pass, so a fast double tap calls onFilterClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSortSearch, "field 'llSort' and method 'onSortClicked'");
    target.llSort = Utils.castView(view, R.id.llSortSearch, "field 'llSort'", LinearLayout.class);
    llSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClicked();
      }
    });
    target.tvSortType = Utils.findRequiredViewAsType(source, R.id.tvSortTypeSearch, "field 'tvSortType'", TextView.class);
    target.sortTextView = Utils.findRequiredViewAsType(source, R.id.sort_textView, "field 'sortTextView'", TextView.class);
    target.filterTextView = Utils.findRequiredViewAsType(source, R.id.filter_textView, "field 'filterTextView'", TextView.class);
    target.imageViewSort = Utils.findRequiredViewAsType(source, R.id.imageViewSort, "field 'imageViewSort'", ImageView.class);
    target.imageViewFilterSearch = Utils.findRequiredViewAsType(source, R.id.imageViewFilterSearch, "field 'imageViewFilterSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", AppCompatEditText.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tvCompanyTitle, "field 'tvCompanyTitle'", TextView.class);
    target.tvCompanyLocation = Utils.findRequiredViewAsType(source, R.id.tvCompanyLocation, "field 'tvCompanyLocation'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tvScoreTotal, "field 'tvScoreTotal'", TextView.class);
    target.llCompanyMain = Utils.findRequiredViewAsType(source, R.id.llCompanyMain, "field 'llCompanyMain'", LinearLayout.class);
    target.llFilterSort = Utils.findRequiredViewAsType(source, R.id.llFilterSort, "field 'llFilterSort'", LinearLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.mainCoordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mNotAvailableView = Utils.findRequiredView(source, R.id.notAvailable_view, "field 'mNotAvailableView'");
    target.mNoConnectionView = Utils.findRequiredView(source, R.id.noConnection_view, "field 'mNoConnectionView'");
    target.mStubsContainer = Utils.findRequiredView(source, R.id.stubs_container, "field 'mStubsContainer'");
    // This button has no field on the activity, only a click method, so this binding holds the
    // only reference used to detach it later.
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'retryButtonClick'");
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toShopping_button, "method 'toShoppingButtonClick'");
    toShoppingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShoppingButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any call after this point hits the guard above.
    this.target = null;

    target.mRootView = null;
    target.mToolbar = null;
    target.llFilters = null;
    target.llSort = null;
    target.tvSortType = null;
    target.sortTextView = null;
    target.filterTextView = null;
    target.imageViewSort = null;
    target.imageViewFilterSearch = null;
    target.etSearch = null;
    target.tvCompanyTitle = null;
    target.tvCompanyLocation = null;
    target.ratingBar = null;
    target.tvScore = null;
    target.tvScoreTotal = null;
    target.llCompanyMain = null;
    target.llFilterSort = null;
    target.mAppBar = null;
    target.mCoordinatorLayout = null;
    target.mProgressBar = null;
    target.mNotAvailableView = null;
    target.mNoConnectionView = null;
    target.mStubsContainer = null;

    // The anonymous listeners capture target, so they are removed from the views to stop the views
    // keeping the activity reachable.
    llFiltersView.setOnClickListener(null);
    llFiltersView = null;
    llSortView.setOnClickListener(null);
    llSortView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    toShoppingButtonView.setOnClickListener(null);
    toShoppingButtonView = null;
  }
}

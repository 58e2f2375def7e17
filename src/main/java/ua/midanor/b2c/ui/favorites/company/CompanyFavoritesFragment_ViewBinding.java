/*
 * Connects a CompanyFavoritesFragment to its views. The constructor fills the fragment's list,
 * empty-view and refresh-layout fields from the source view and sends debounced clicks on
 * btn_categories to onShopClick. unbind clears all of this and may run only once.
 */
package ua.midanor.b2c.ui.favorites.company;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dkzwm.widget.srl.MaterialSmoothRefreshLayout;

import ua.midanor.b2c.R;

public final class CompanyFavoritesFragment_ViewBinding implements Unbinder {
  private CompanyFavoritesFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View buttonFavoritesView;

  @UiThread
  public CompanyFavoritesFragment_ViewBinding(final CompanyFavoritesFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong class; the quoted
    // string names the field or method in that error.
    target.favoritesView = Utils.findRequiredViewAsType(source, R.id.recycle_viewFavorites, "field 'favoritesView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.llEmptyFavorites, "field 'emptyView'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", MaterialSmoothRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_categories, "method 'onShopClick'");
    buttonFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyFavoritesFragment target = this.target;
    // target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoritesView = null;
    target.emptyView = null;
    target.swipeRefreshLayout = null;

    buttonFavoritesView.setOnClickListener(null);
    buttonFavoritesView = null;
  }
}

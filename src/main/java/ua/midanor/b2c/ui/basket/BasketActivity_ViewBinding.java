/*
 * Connects BasketActivity's view fields to the views under a given root and the catalog button's
 * click to onCatalogClick, then clears them all again on unbind. Every lookup is required, so a
 * missing id or a view of the wrong type throws while the binding is built.
 */
package ua.midanor.b2c.ui.basket;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class BasketActivity_ViewBinding implements Unbinder {
  private BasketActivity target;

  private View btnToCatalogView;

  @UiThread
  public BasketActivity_ViewBinding(BasketActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasketActivity_ViewBinding(final BasketActivity target, View source) {
    this.target = target;

    View view;
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flHost = Utils.findRequiredView(source, R.id.flHost, "field 'flHost'");
    // The catalog button is looked up once and kept in btnToCatalogView so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.btnToCatalog, "field 'btnToCatalog' and method 'onCatalogClick'");
    target.btnToCatalog = Utils.castView(view, R.id.btnToCatalog, "field 'btnToCatalog'", Button.class);
    btnToCatalogView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // onCatalogClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCatalogClick();
      }
    });
    target.mProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.products_recyclerView, "field 'mProductsRecyclerView'", RecyclerView.class);
    target.mFavoritesRecyclerView = Utils.findRequiredViewAsType(source, R.id.favorites_recyclerView, "field 'mFavoritesRecyclerView'", RecyclerView.class);
    target.mEmptyViewContainer = Utils.findRequiredView(source, R.id.llEmpty, "field 'mEmptyViewContainer'");
    target.mFavoritesView = Utils.findRequiredView(source, R.id.favorites_view, "field 'mFavoritesView'");
    target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mEmptyBasketTextView = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mEmptyBasketTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.llRootView = null;
    target.toolbar = null;
    target.flHost = null;
    target.btnToCatalog = null;
    target.mProductsRecyclerView = null;
    target.mFavoritesRecyclerView = null;
    target.mEmptyViewContainer = null;
    target.mFavoritesView = null;
    target.llError = null;
    target.progressBar = null;
    target.mEmptyBasketTextView = null;

    // Clearing the listener drops the anonymous listener's reference to target.
    btnToCatalogView.setOnClickListener(null);
    btnToCatalogView = null;
  }
}

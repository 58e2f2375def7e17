/*
 * Connects the city chooser's view fields to views found under a root view and clears them again
 * on unbind.
 */
package ua.midanor.b2c.ui.checkout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

import ua.midanor.b2c.ui.custom.SearchViewCustom;

public class NovaPoshtaCityChooserActivity_ViewBinding implements Unbinder {
  private NovaPoshtaCityChooserActivity target;

  @UiThread
  public NovaPoshtaCityChooserActivity_ViewBinding(NovaPoshtaCityChooserActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so every id in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovaPoshtaCityChooserActivity_ViewBinding(NovaPoshtaCityChooserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.flHost = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.flHost, "field 'flHost'", FrameLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvCheckoutEmptySearchTitle = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.tvCheckoutEmptySearchTitle, "field 'tvCheckoutEmptySearchTitle'", TextView.class);
    target.tvCheckoutEmptySearchDescription = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.tvCheckoutEmptySearchDescription, "field 'tvCheckoutEmptySearchDescription'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.search_view, "field 'searchView'", SearchViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovaPoshtaCityChooserActivity target = this.target;
    // unbind may run only once per binding; a second call throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.flHost = null;
    target.llEmpty = null;
    target.tvCheckoutEmptySearchTitle = null;
    target.tvCheckoutEmptySearchDescription = null;
    target.searchView = null;
  }
}

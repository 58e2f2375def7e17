/*
 * Assigns each of RegionActivity's view fields by looking up an id under a root view, and nulls
 * them all again on unbind. Each required lookup throws an exception carrying the quoted field
 * description if the view is missing or has an unexpected type. The same binding can be unbound
 * only once.
 */
package ua.midanor.b2c.ui.profile.region;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

import ua.midanor.b2c.ui.custom.SearchViewCustom;

public class RegionActivity_ViewBinding implements Unbinder {
  private RegionActivity target;

  @UiThread
  public RegionActivity_ViewBinding(RegionActivity target) {
    // The window's decor view is used as the search root, so every view in the content set by
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionActivity_ViewBinding(RegionActivity target, View source) {
    this.target = target;

    // The toolbar id is resolved from ua.midanor.b2c.R, while every other id uses ua.midanor.b2c.R. Both
    // must point to views in the inflated layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewPopularCities = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.recyclerViewPopularCities, "field 'mRecyclerViewPopularCities'", RecyclerView.class);
    target.mContainerPopularCities = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.container_popular_regions, "field 'mContainerPopularCities'", LinearLayout.class);
    // llEmpty is declared as a plain View, so it is found without any type cast.
    target.llEmpty = Utils.findRequiredView(source, ua.midanor.b2c.R.id.llEmpty, "field 'llEmpty'");
    target.mSearchViewCustom = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.search_view, "field 'mSearchViewCustom'", SearchViewCustom.class);
    target.mAnotherCitiesTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.anotherCities_textView, "field 'mAnotherCitiesTextView'", TextView.class);
    target.mDeliveryAnotherRegionCheckBox = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.deliveryAnotherRegion_checkBox, "field 'mDeliveryAnotherRegionCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionActivity target = this.target;
    // A binding that was already cleared cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above instead of
    // running again.
    this.target = null;

    // Nulling the fields leaves the activity holding no references to the views that were bound.
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mRecyclerViewPopularCities = null;
    target.mContainerPopularCities = null;
    target.llEmpty = null;
    target.mSearchViewCustom = null;
    target.mAnotherCitiesTextView = null;
    target.mDeliveryAnotherRegionCheckBox = null;
  }
}

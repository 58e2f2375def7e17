/*
 * Looks up the image and three text views of a SpecialOfferProductsAdapter.ViewHolder by id in the
 * product row layout, assigns them to its fields, and nulls them again on unbind.
 */
package ua.midanor.b2c.ui.home.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class SpecialOfferProductsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialOfferProductsAdapter.ViewHolder target;

  @UiThread
  public SpecialOfferProductsAdapter$ViewHolder_ViewBinding(SpecialOfferProductsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message. The row layout must therefore contain all four ids.
    target.imageHolderListing = Utils.findRequiredViewAsType(source, R.id.imageHolderListing, "field 'imageHolderListing'", ImageView.class);
    target.tvGoodTitleListing = Utils.findRequiredViewAsType(source, R.id.tvGoodTitleListing, "field 'tvGoodTitleListing'", TextView.class);
    target.tvPriceOldListing = Utils.findRequiredViewAsType(source, R.id.tvPriceOldListing, "field 'tvPriceOldListing'", TextView.class);
    target.tvPriceMessageListing = Utils.findRequiredViewAsType(source, R.id.tvPriceMessageListing, "field 'tvPriceMessageListing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialOfferProductsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHolderListing = null;
    target.tvGoodTitleListing = null;
    target.tvPriceOldListing = null;
    target.tvPriceMessageListing = null;
  }
}

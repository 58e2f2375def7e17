/*
 * Looks up each view of a favorites product row by resource id inside the row's root view and
 * stores it in the matching DefaultViewHolder field, then later releases those references. The
 * constructor does every lookup at once, and unbind clears both the holder fields and the kept
 * target, so a binding can be released only once.
 */
package ua.midanor.b2c.ui.favorites.product;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.varunest.sparkbutton.SparkButton;

import ua.midanor.b2c.R;

public class ProductFavoritesAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ProductFavoritesAdapter.DefaultViewHolder target;

  @UiThread
  public ProductFavoritesAdapter$DefaultViewHolder_ViewBinding(
      ProductFavoritesAdapter.DefaultViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type, so a layout mismatch shows up when the holder is created rather than
    // on first use.
    target.imageHolderListing = Utils.findRequiredViewAsType(source, R.id.imageHolderListing, "field 'imageHolderListing'", ImageView.class);
    target.tvGoodTitleListing = Utils.findRequiredViewAsType(source, R.id.tvGoodTitleListing, "field 'tvGoodTitleListing'", TextView.class);
    target.tvBuyListing = Utils.findRequiredViewAsType(source, R.id.tvBuyListing, "field 'tvBuyListing'", TextView.class);
    target.tvPriceListing = Utils.findRequiredViewAsType(source, R.id.tvPriceListing, "field 'tvPriceListing'", TextView.class);
    target.tvPriceOldListing = Utils.findRequiredViewAsType(source, R.id.tvPriceOldListing, "field 'tvPriceOldListing'", TextView.class);
    target.tvPriceMessageListing = Utils.findRequiredViewAsType(source, R.id.tvPriceMessageListing, "field 'tvPriceMessageListing'", TextView.class);
    target.tvAvailabilityListing = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityListing, "field 'tvAvailabilityListing'", TextView.class);
    // Looked up as a plain View, so no cast is made and any view type carrying this id works.
    target.llDiscountListing = Utils.findRequiredView(source, R.id.llDiscountListing, "field 'llDiscountListing'");
    target.tvViewDiscountListing = Utils.findRequiredViewAsType(source, R.id.tvViewDiscountListing, "field 'tvViewDiscountListing'", TextView.class);
    target.tvDeliveryListing = Utils.findRequiredViewAsType(source, R.id.tvDeliveryListing, "field 'tvDeliveryListing'", ImageView.class);
    target.tvViewGiftListing = Utils.findRequiredViewAsType(source, R.id.tvViewGiftListing, "field 'tvViewGiftListing'", ImageView.class);
    target.tvTopLabelListing = Utils.findRequiredViewAsType(source, R.id.tvTopLabelListing, "field 'tvTopLabelListing'", TextView.class);
    target.llItemListing = Utils.findRequiredViewAsType(source, R.id.llItemListing, "field 'llItemListing'", LinearLayout.class);
    target.ibFavoritesListing = Utils.findRequiredViewAsType(source, R.id.ibFavoritesListing, "field 'ibFavoritesListing'", SparkButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFavoritesAdapter.DefaultViewHolder target = this.target;
    // The target is cleared just below, so a repeated unbind finds null here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.imageHolderListing = null;
    target.tvGoodTitleListing = null;
    target.tvBuyListing = null;
    target.tvPriceListing = null;
    target.tvPriceOldListing = null;
    target.tvPriceMessageListing = null;
    target.tvAvailabilityListing = null;
    target.llDiscountListing = null;
    target.tvViewDiscountListing = null;
    target.tvDeliveryListing = null;
    target.tvViewGiftListing = null;
    target.tvTopLabelListing = null;
    target.llItemListing = null;
    target.ibFavoritesListing = null;
    target.progressBar = null;
  }
}

/*
 * Looks up each view of a related-product row by its resource id inside the source view and stores
 * it into the matching field of the holder, and later drops those references. The constructor
 * fills every field; unbind empties them. Unbind works once per instance, because the first call
 * clears the target and any later call throws.
 */
package ua.midanor.b2c.ui.product.adapter;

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

public class RelatedProductsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null here marks the bindings as cleared.
   */
  private RelatedProductsAdapter.ItemViewHolder target;

  @UiThread
  public RelatedProductsAdapter$ItemViewHolder_ViewBinding(RelatedProductsAdapter.ItemViewHolder target,
                                                        View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.imageHolderListing = Utils.findRequiredViewAsType(source, R.id.imageHolderListing, "field 'imageHolderListing'", ImageView.class);
    target.tvGoodTitleListing = Utils.findRequiredViewAsType(source, R.id.tvGoodTitleListing, "field 'tvGoodTitleListing'", TextView.class);
    target.tvPriceListing = Utils.findRequiredViewAsType(source, R.id.tvPriceListing, "field 'tvPriceListing'", TextView.class);
    target.tvPriceOldListing = Utils.findRequiredViewAsType(source, R.id.tvPriceOldListing, "field 'tvPriceOldListing'", TextView.class);
    target.tvPriceMessageListing = Utils.findRequiredViewAsType(source, R.id.tvPriceMessageListing, "field 'tvPriceMessageListing'", TextView.class);
    target.tvAvailabilityListing = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityListing, "field 'tvAvailabilityListing'", TextView.class);
    // Fetched as a plain View with no type check, matching the holder's View-typed field.
    target.llDiscountListing = Utils.findRequiredView(source, R.id.llDiscountListing, "field 'llDiscountListing'");
    target.tvViewDiscountListing = Utils.findRequiredViewAsType(source, R.id.tvViewDiscountListing, "field 'tvViewDiscountListing'", TextView.class);
    // This field and tvViewGiftListing are read as ImageViews despite their tv prefix, so the
    // layout must hold ImageViews under these ids.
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
    RelatedProductsAdapter.ItemViewHolder target = this.target;
    // Checked before any field is touched, so a repeated unbind fails at once and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no view references
    // after unbinding.
    target.imageHolderListing = null;
    target.tvGoodTitleListing = null;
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

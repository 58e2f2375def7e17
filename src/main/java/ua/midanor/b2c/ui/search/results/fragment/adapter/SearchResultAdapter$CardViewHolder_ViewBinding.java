/*
 * Attaches the views of a product card row to a CardViewHolder and detaches them again. The
 * constructor looks up each view by id in the inflated row, checks it against the declared type of
 * the matching holder field and stores it there; unbind sets every one of those fields back to
 * null. One binding serves one holder. Because the target reference is dropped on the first
 * unbind, a second unbind fails.
 */
package ua.midanor.b2c.ui.search.results.fragment.adapter;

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

public class SearchResultAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.CardViewHolder target;

  /**
   * Every lookup is required. A missing id or a view of another type makes ButterKnife throw, with
   * the field name in the message. The row layout and the holder's field types must therefore
   * agree, or creating a card holder fails here.
   */
  @UiThread
  public SearchResultAdapter$CardViewHolder_ViewBinding(SearchResultAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    target.imageHolderListing = Utils.findRequiredViewAsType(source, R.id.imageHolderListing, "field 'imageHolderListing'", ImageView.class);
    target.tvGoodTitleListing = Utils.findRequiredViewAsType(source, R.id.tvGoodTitleListing, "field 'tvGoodTitleListing'", TextView.class);
    target.tvBuyListing = Utils.findRequiredViewAsType(source, R.id.tvBuyListing, "field 'tvBuyListing'", TextView.class);
    target.tvPriceListing = Utils.findRequiredViewAsType(source, R.id.tvPriceListing, "field 'tvPriceListing'", TextView.class);
    target.tvPriceOldListing = Utils.findRequiredViewAsType(source, R.id.tvPriceOldListing, "field 'tvPriceOldListing'", TextView.class);
    target.tvPriceMessageListing = Utils.findRequiredViewAsType(source, R.id.tvPriceMessageListing, "field 'tvPriceMessageListing'", TextView.class);
    target.tvAvailabilityListing = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityListing, "field 'tvAvailabilityListing'", TextView.class);
    // The discount container is declared as a plain View, so this lookup only checks that the id
    // exists and does no type check.
    target.llDiscountListing = Utils.findRequiredView(source, R.id.llDiscountListing, "field 'llDiscountListing'");
    target.tvViewDiscountListing = Utils.findRequiredViewAsType(source, R.id.tvViewDiscountListing, "field 'tvViewDiscountListing'", TextView.class);
    target.tvDeliveryListing = Utils.findRequiredViewAsType(source, R.id.tvDeliveryListing, "field 'tvDeliveryListing'", ImageView.class);
    target.tvViewGiftListing = Utils.findRequiredViewAsType(source, R.id.tvViewGiftListing, "field 'tvViewGiftListing'", ImageView.class);
    target.tvTopLabelListing = Utils.findRequiredViewAsType(source, R.id.tvTopLabelListing, "field 'tvTopLabelListing'", TextView.class);
    target.llItemListing = Utils.findRequiredViewAsType(source, R.id.llItemListing, "field 'llItemListing'", LinearLayout.class);
    target.ibFavoritesListing = Utils.findRequiredViewAsType(source, R.id.ibFavoritesListing, "field 'ibFavoritesListing'", SparkButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.prosaleTextView = Utils.findRequiredViewAsType(source, R.id.prosale_textView, "field 'prosaleTextView'", TextView.class);
  }

  /**
   * Copying the target to a local and nulling the field before clearing the views means a repeated
   * call hits the null check and throws IllegalStateException instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.CardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.prosaleTextView = null;
  }
}

/*
 * Finds each view of a basket product row by its resource id inside the given root view and stores
 * it in the matching field of a DefaultViewHolder, then clears those fields again on unbind. The
 * constructor fills the fields and keeps the holder. unbind drops the holder and sets every field
 * to null, so it can succeed only once for each binding.
 */
package ua.midanor.b2c.ui.basket;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.horizontalnumberpicker.HorizontalNumberPicker;

import ua.midanor.b2c.R;

public class BasketProductsAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is what marks
   * the binding as cleared.
   */
  private BasketProductsAdapter.DefaultViewHolder target;

  @UiThread
  public BasketProductsAdapter$DefaultViewHolder_ViewBinding(BasketProductsAdapter.DefaultViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required: Utils fails with an exception when the id is missing from
    // source or the view is not of the given class, and the quoted field description names the
    // field in the message.
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.ivLogoBasket, "field 'productImageView'", ImageView.class);
    target.bodyItemView = Utils.findRequiredViewAsType(source, R.id.bodyItem_view, "field 'bodyItemView'", ViewGroup.class);
    // productInfoView, minOrderView and wholeSaleView are stored as plain View, so no class check
    // is made for them.
    target.productInfoView = Utils.findRequiredView(source, R.id.productInfo_view, "field 'productInfoView'");
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.tvNameBasket, "field 'productNameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.tvPriceBasket, "field 'priceTextView'", TextView.class);
    target.removeImageButton = Utils.findRequiredViewAsType(source, R.id.ivClearBasket, "field 'removeImageButton'", ImageButton.class);
    target.quantityPicker = Utils.findRequiredViewAsType(source, R.id.hnpBasket, "field 'quantityPicker'", HorizontalNumberPicker.class);
    target.minOrderView = Utils.findRequiredView(source, R.id.llAddMinOrderBasket, "field 'minOrderView'");
    target.minOrderPriceBasketTextView = Utils.findRequiredViewAsType(source, R.id.tvAddMinOrderPriceBasket, "field 'minOrderPriceBasketTextView'", TextView.class);
    target.minOrderBasketTextView = Utils.findRequiredViewAsType(source, R.id.tvAddMinOrderBasket, "field 'minOrderBasketTextView'", TextView.class);
    target.wholeSaleView = Utils.findRequiredView(source, R.id.llAddWholeSaleBasket, "field 'wholeSaleView'");
    target.wholeSaleTextView = Utils.findRequiredViewAsType(source, R.id.tvAddWholeSaleBasket, "field 'wholeSaleTextView'", TextView.class);
    target.bottomwholeSaleTextView = Utils.findRequiredViewAsType(source, R.id.tvBottomAddWholesaleBasket, "field 'bottomwholeSaleTextView'", TextView.class);
    target.giftParentView = Utils.findRequiredViewAsType(source, R.id.llGiftInsertPointBasket, "field 'giftParentView'", ViewGroup.class);
    target.unavailableTextView = Utils.findRequiredViewAsType(source, R.id.unavailable_textView, "field 'unavailableTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketProductsAdapter.DefaultViewHolder target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are touched, so it is already cleared while
    // the fields below are reset.
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
    target.productImageView = null;
    target.bodyItemView = null;
    target.productInfoView = null;
    target.productNameTextView = null;
    target.priceTextView = null;
    target.removeImageButton = null;
    target.quantityPicker = null;
    target.minOrderView = null;
    target.minOrderPriceBasketTextView = null;
    target.minOrderBasketTextView = null;
    target.wholeSaleView = null;
    target.wholeSaleTextView = null;
    target.bottomwholeSaleTextView = null;
    target.giftParentView = null;
    target.unavailableTextView = null;
  }
}

/*
 * Wires one order-history card's views into a HistoryAdapter.ViewHolder. The constructor looks up
 * each view by resource id inside the inflated card and stores it in the holder's fields. It also
 * attaches the only click handler, the one on the track-order button. unbind later nulls every
 * field and detaches that handler, so a binding is built once and unbound at most once. The
 * holder's own constructor reaches this class through ButterKnife.bind.
 */
package ua.midanor.b2c.ui.profile.history;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;
import ua.midanor.b2c.util.ui.RatingView;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private HistoryAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener installed on the track-order button.
   */
  private View buttonTrackOrderView;

  @UiThread
  public HistoryAdapter$ViewHolder_ViewBinding(final HistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the card or the view has the wrong
    // type, naming the quoted field in the message, so the layout and the holder must stay in
    // step.
    target.shopNameTextView = Utils.findRequiredViewAsType(source, R.id.shopName_textView, "field 'shopNameTextView'", TextView.class);
    target.orderNumberTextView = Utils.findRequiredViewAsType(source, R.id.orderNumber_textView, "field 'orderNumberTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_textView, "field 'statusTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_textView, "field 'dateTextView'", TextView.class);
    target.productsLayout = Utils.findRequiredViewAsType(source, R.id.products_layout, "field 'productsLayout'", LinearLayout.class);
    target.sumTextView = Utils.findRequiredViewAsType(source, R.id.sum_textView, "field 'sumTextView'", TextView.class);
    target.basketImageView = Utils.findRequiredViewAsType(source, R.id.basket_imageView, "field 'basketImageView'", ImageView.class);
    // Looked up as a plain View first so the one reference can be cast into the field, remembered
    // for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.button_track_order, "field 'buttonTrackOrder' and method 'onTrackDeliveryOrderClick'");
    target.buttonTrackOrder = Utils.castView(view, R.id.button_track_order, "field 'buttonTrackOrder'", TextView.class);
    buttonTrackOrderView = view;
    // The debouncing listener ignores further clicks that arrive before the first is handled, so
    // one quick double tap opens tracking only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrackDeliveryOrderClick();
      }
    });
    target.textDeliveryDeclarationId = Utils.findRequiredViewAsType(source, R.id.text_delivery_declaration_id, "field 'textDeliveryDeclarationId'", TextView.class);
    target.containerTrackDelivery = Utils.findRequiredViewAsType(source, R.id.container_track_delivery, "field 'containerTrackDelivery'", LinearLayout.class);
    target.dividerForContainerTrackDelviery = Utils.findRequiredView(source, R.id.divider_for_container_track_delivery, "field 'dividerForContainerTrackDelviery'");
    target.openCompanyLayout = Utils.findRequiredView(source, R.id.openCompany_layout, "field 'openCompanyLayout'");
    target.orderStatusLayout = Utils.findRequiredView(source, R.id.orderStatus_layout, "field 'orderStatusLayout'");
    target.rateCompanyView = Utils.findRequiredView(source, R.id.rateCompany_view, "field 'rateCompanyView'");
    target.rateCompanyRatingBar = Utils.findRequiredViewAsType(source, R.id.rateCompany_ratingBar, "field 'rateCompanyRatingBar'", RatingView.class);
    target.showOpinionButton = Utils.findRequiredViewAsType(source, R.id.showOpinion_button, "field 'showOpinionButton'", Button.class);
    target.showOrderDetailButton = Utils.findRequiredViewAsType(source, R.id.showOrderDetail_button, "field 'showOrderDetailButton'", Button.class);
    target.rateCompanyTextView = Utils.findRequiredView(source, ua.midanor.b2c.R.id.rateCompanyTextView, "field 'rateCompanyTextView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail here instead of
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopNameTextView = null;
    target.orderNumberTextView = null;
    target.statusTextView = null;
    target.dateTextView = null;
    target.productsLayout = null;
    target.sumTextView = null;
    target.basketImageView = null;
    target.buttonTrackOrder = null;
    target.textDeliveryDeclarationId = null;
    target.containerTrackDelivery = null;
    target.dividerForContainerTrackDelviery = null;
    target.openCompanyLayout = null;
    target.orderStatusLayout = null;
    target.rateCompanyView = null;
    target.rateCompanyRatingBar = null;
    target.showOpinionButton = null;
    target.showOrderDetailButton = null;
    target.rateCompanyTextView = null;

    // Detaching the listener drops its reference to the holder, which it holds through the
    // captured target.
    buttonTrackOrderView.setOnClickListener(null);
    buttonTrackOrderView = null;
  }
}

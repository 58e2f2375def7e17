/*
 * Looks up ten views of one basket company row by id in the row's root view and hands each to the
 * holder through its setter. If an id is missing, findRequiredView throws with the quoted field
 * name in its message, so the row layout must contain every one of these ids. The binding keeps
 * only the holder, and unbind releases it.
 */
package ua.midanor.b2c.ui.basket;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

/**
 * Binds the company row's views of BasketAdapter.ViewHolder (a Kotlin class: its lateinit
 * properties are set through their setters). unbind only forgets the holder, since lateinit
 * properties cannot be cleared.
 */
public class BasketAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the binding is already released.
     */
    private BasketAdapter.ViewHolder target;

    @UiThread
    public BasketAdapter$ViewHolder_ViewBinding(BasketAdapter.ViewHolder target, View source) {
        this.target = target;

        // The title row, the minimum-order row and the order detail view are taken as plain View.
        // Every other lookup is checked against the given widget class and fails if the view found
        // has another type.
        target.setTitleView(Utils.findRequiredView(source, R.id.llShopName, "field 'titleView'"));
        target.setCompanyNameTextView(Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'companyNameTextView'", TextView.class));
        target.setSummaryPriceTextView(Utils.findRequiredViewAsType(source, R.id.tvSummaryCartPrice, "field 'summaryPriceTextView'", TextView.class));
        target.setOrderButton(Utils.findRequiredViewAsType(source, R.id.btnOrderInThisShop, "field 'orderButton'", Button.class));
        target.setOrderProgressBar(Utils.findRequiredViewAsType(source, R.id.progressBar_orderInThisShop, "field 'orderProgressBar'", ProgressBar.class));
        target.setProductsRecyclerView(Utils.findRequiredViewAsType(source, R.id.products_recyclerView, "field 'productsRecyclerView'", RecyclerView.class));
        target.setMinOrderView(Utils.findRequiredView(source, R.id.llMinOrder, "field 'minOrderView'"));
        target.setMinOrderPriceTextView(Utils.findRequiredViewAsType(source, R.id.tvMinOrder, "field 'minOrderPriceTextView'", TextView.class));
        target.setOrderDetailView(Utils.findRequiredView(source, R.id.orderDetail_view, "field 'orderDetailView'"));
        target.setUnavailableTextView(Utils.findRequiredViewAsType(source, R.id.unavailable_textView, "field 'unavailableTextView'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}

/*
 * Shows a user's order history in a RecyclerView, one card per order, from a list the adapter
 * stores without copying. onCreateViewHolder inflates a card, and the ViewHolder binds its views
 * through ButterKnife. onBindViewHolder then fills the card with status, shop, date, non-gift
 * products, per-currency totals, and rating or review controls. Clicks go either straight to
 * Router screens or to the ActionListener, which must be set before the user can rate or open a
 * review. onItemUpdate swaps in a changed order by id and redraws only that card.
 */
package ua.midanor.b2c.ui.profile.history;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.order.OrderHistoryItemModel;
import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.CurrencyResMapper;
import ua.midanor.b2c.util.ui.RatingView;
import ua.midanor.b2c.util.ui.UiUtils;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    /**
     * Same list object the constructor received; onItemUpdate writes into it, so whoever else
     * holds the list sees the replacement.
     */
    private ArrayList<OrderHistoryItemModel> mItems;

    /**
     * Must be set through setActionListener before a card's rating bar, rate text or review button
     * is tapped, since those handlers call it directly.
     */
    private ActionListener actionListener;

    public interface ActionListener {
        void onRateClick(int value, OrderHistoryItemModel history);
        void openReviewScreen(int orderId, BasketCompanyModel company);
    }

    public HistoryAdapter(ArrayList<OrderHistoryItemModel> items) {
        mItems = items;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_history_card, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Scans every item and replaces each one whose id matches, calling notifyItemChanged for its
     * index so only that card rebinds; with no match the list is left as it was. set keeps the
     * list's size, so the for-each loop carries on without a concurrent-modification error.
     */
    public void onItemUpdate(OrderHistoryItemModel orderHistoryItemModel) {
        for (OrderHistoryItemModel model : mItems) {
            if (model.getId() == orderHistoryItemModel.getId()) {
                int index = mItems.indexOf(model);
                mItems.set(index, orderHistoryItemModel);
                notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        final OrderHistoryItemModel order = mItems.get(position);
        // The status maps to a color resource that tints both the basket icon and the status text.
        int color = holder.itemView.getContext().getResources().getColor(OrderStatusKt.getOrderStatusColor(order.getStatus()));
        holder.basketImageView.setColorFilter(color);
        holder.statusTextView.setTextColor(color);
        holder.statusTextView.setText(order.getStatus());
        final BasketCompanyModel basket = order.getBasket();

        final String shopName = basket.getCompanyName();
        // Reassigned on every bind so a recycled card opens the company of its current order; when
        // the shop name is empty the row is hidden instead.
        holder.openCompanyLayout.setOnClickListener(view -> {
            Router.openCompanyCard(view.getContext(), basket.getCompanyId());
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("OrderHistory", "go_to_store", "");
        });
        if (shopName != null && !shopName.isEmpty()) {
            holder.shopNameTextView.setText(shopName);
            holder.openCompanyLayout.setVisibility(View.VISIBLE);
        } else {
            holder.openCompanyLayout.setVisibility(View.GONE);
        }

        holder.dateTextView.setText(Util.INSTANCE.formatDateToString(order.getDateCreated()));
        holder.orderNumberTextView.setText("№ " + order.getId());

        final ArrayList<BasketProductItemModel> basketItems = basket.getItems();
        // Holders are recycled, so product rows left from the previously bound order must be
        // removed before this order's rows are added.
        holder.productsLayout.removeAllViews();
        // Totals keyed by price currency; LinkedHashMap keeps the order in which currencies first
        // appear in the basket, which is the order their lines are shown in.
        Map<String, Double> currencyPrices = new LinkedHashMap<>();
        for (int i = 0; i < basketItems.size(); i++) {
            final BasketProductItemModel basketItem = basketItems.get(i);
            // Gift items get no row and add nothing to the totals.
            if (!basketItem.isGift()) {
                LinearLayout llProduct = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.order_history_card_item, null, false);
                llProduct.setOnClickListener(v -> Router.openProductCard(context, basketItem.getProductId()));
                TextView tvCount = (TextView) llProduct.findViewById(R.id.tvCount);
                tvCount.setText(basketItem.getQuantity() + " " + basketItem.getMeasureUnit());
                final ImageView ivLogo = (ImageView) llProduct.findViewById(R.id.ivLogo);
                TextView tvProductName = (TextView) llProduct.findViewById(R.id.tvProductName);
                Glide.with(context)
                        .load(basketItem.getImageUrl())
                        .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                UiUtils.setNoPhotoToImageView(ivLogo);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .thumbnail(0.7f).into(ivLogo);
                tvProductName.setText(basketItem.getProductName());
                TextView tvProductPrice = (TextView) llProduct.findViewById(R.id.tvProductPrice);
                tvProductPrice.setText(basketItem.getProductPrice() + " " + CurrencyResMapper.getCurrencyName(holder.itemView.getContext(), basketItem.getPriceCurrency()));
                holder.productsLayout.addView(llProduct);
                // A one-pixel divider with 16dp side margins follows a product only when the very
                // next item is also a non-gift. A product followed by a gift, or ending the list,
                // gets none.
                if (i + 1 < basketItems.size() && !basketItems.get(i + 1).isGift()) {
                    View view = new View(context);
                    LinearLayout.LayoutParams lpDivider = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            1);
                    lpDivider.leftMargin = UiUtils.dpToPx(context, 16);
                    lpDivider.rightMargin = UiUtils.dpToPx(context, 16);
                    view.setLayoutParams(lpDivider);
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));
                    holder.productsLayout.addView(view);
                }
                // A missing or empty price or quantity counts as zero; any other text goes to
                // Double.parseDouble and must be numeric. Example: price "12.50" and quantity "2"
                // add 25.0 to that currency's running total.
                final double nowPrice = currencyPrices.get(basketItem.getPriceCurrency()) == null ? 0 : currencyPrices.get(basketItem.getPriceCurrency());
                double price = basketItem.getProductPrice() == null || basketItem.getProductPrice().isEmpty() ? 0 : Double.parseDouble(basketItem.getProductPrice());
                double itemSum = price * (basketItem.getQuantity() == null || basketItem.getQuantity().isEmpty() ? 0 : Double.parseDouble(basketItem.getQuantity()));
                currencyPrices.put(basketItem.getPriceCurrency(), nowPrice + itemSum);
            }
        }

        // Each currency adds one line, "%.2f name", ending in the line separator. For example,
        // totals 25.0 and 4.5 give "25.00 A\n4.50 B\n", with A and B the mapped currency names.
        holder.sumTextView.setText("");
        for (String currency : currencyPrices.keySet()) {
            holder.sumTextView.append(String.format(
                    Locale.ENGLISH,
                    "%.2f %s%n",
                    currencyPrices.get(currency),
                    CurrencyResMapper.getCurrencyName(holder.itemView.getContext(), currency)
            ));
        }

        // The trailing separator is cut at the last newline, giving "25.00 A\n4.50 B". With no
        // products the text is empty, lastIndexOf returns -1 and nothing is cut.
        int cutIndex = holder.sumTextView.getText().toString().lastIndexOf("\n");
        if (cutIndex > 0) {
            holder.sumTextView.setText(holder.sumTextView.getText().toString().substring(0, cutIndex));
        }

        holder.showOrderDetailButton.setOnClickListener(v -> Router.openOrderDetail(v.getContext(), order.getId()));
        holder.orderStatusLayout.setOnClickListener(v -> Router.openOrderDetail(v.getContext(), order.getId()));

        // An order that already has an opinion shows the button to view it; otherwise the rating
        // bar and the rate prompt are shown instead.
        if (order.isHasOpinion()) {
            holder.showOpinionButton.setVisibility(View.VISIBLE);
            holder.rateCompanyTextView.setVisibility(View.GONE);
            holder.rateCompanyRatingBar.setVisibility(View.GONE);
        } else {
            holder.showOpinionButton.setVisibility(View.GONE);
            holder.rateCompanyTextView.setVisibility(View.VISIBLE);
            holder.rateCompanyRatingBar.setVisibility(View.VISIBLE);
        }

        // The old listener is removed before the rating is reset to zero, so resetting a recycled
        // card reports no rating. The new listener then sends the chosen value, truncated to int,
        // for this order.
        holder.rateCompanyRatingBar.setOnRatingChangedListener(null);
        holder.rateCompanyRatingBar.setRating(0);
        holder.rateCompanyRatingBar.setOnRatingChangedListener((grade, value) -> {
            actionListener.onRateClick((int) value, order);
        });
        holder.showOpinionButton.setOnClickListener(v -> actionListener.openReviewScreen(order.getId(), order.getBasket()));
        // Tapping the prompt text reports a rating of 0 for this order.
        holder.rateCompanyTextView.setOnClickListener(v -> actionListener.onRateClick(0, order));

        configureTrackDeliverySection(holder, order);
    }

    private void configureTrackDeliverySection(ViewHolder holder, OrderHistoryItemModel order) {
        boolean isTrackButtonEnabled = false;
        if (order.getDeclarationId() != null) {
        }

        // Delivery tracking is currently always hidden
        isTrackButtonEnabled = false;
        // The container and its divider always share one visibility, so no stray divider is left
        // when the tracking row is hidden.
        holder.containerTrackDelivery.setVisibility(isTrackButtonEnabled ? View.VISIBLE : View.GONE);
        holder.dividerForContainerTrackDelviery.setVisibility(isTrackButtonEnabled ? View.VISIBLE : View.GONE);

        if (isTrackButtonEnabled) {
            holder.textDeliveryDeclarationId.setText(order.getDeclarationId());

            boolean isNovaPoshta = false;
            final int icon;
            if (order.getDeliveryType().equalsIgnoreCase("nova_poshta")) {
                icon = R.drawable.ic_new_pochta;
                isNovaPoshta = true;
            } else if (order.getDeliveryType().equalsIgnoreCase("meest_express")){
                icon = R.drawable.ic_meest;
            } else {
                icon = R.drawable.ic_delivery_2_black_24dp;
            }
            holder.textDeliveryDeclarationId.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);

            holder.buttonTrackOrder.setVisibility(isNovaPoshta ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Holder for one card. HistoryAdapter$ViewHolder_ViewBinding fills and clears its fields, and
     * as an inner class it reads the adapter's mItems.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shopName_textView)
        TextView shopNameTextView;
        @BindView(R.id.orderNumber_textView)
        TextView orderNumberTextView;
        @BindView(R.id.status_textView)
        TextView statusTextView;
        @BindView(R.id.date_textView)
        TextView dateTextView;
        @BindView(R.id.products_layout)
        LinearLayout productsLayout;
        @BindView(R.id.sum_textView)
        TextView sumTextView;
        @BindView(R.id.basket_imageView)
        ImageView basketImageView;
        @BindView(R.id.button_track_order)
        TextView buttonTrackOrder;
        @BindView(R.id.text_delivery_declaration_id)
        TextView textDeliveryDeclarationId;
        @BindView(R.id.container_track_delivery)
        LinearLayout containerTrackDelivery;
        @BindView(R.id.divider_for_container_track_delivery)
        View dividerForContainerTrackDelviery;

        @BindView(R.id.openCompany_layout)
        View openCompanyLayout;
        @BindView(R.id.orderStatus_layout)
        View orderStatusLayout;
        @BindView(R.id.rateCompany_view)
        View rateCompanyView;
        @BindView(R.id.rateCompany_ratingBar)
        RatingView rateCompanyRatingBar;
        @BindView(R.id.showOpinion_button)
        Button showOpinionButton;
        @BindView(R.id.showOrderDetail_button)
        Button showOrderDetailButton;
        @BindView(ua.midanor.b2c.R.id.rateCompanyTextView)
        View rateCompanyTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor so every field is set before onBindViewHolder
            // touches it.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.button_track_order)
        public void onTrackDeliveryOrderClick() {
            // NO_POSITION is returned while the holder's position is unknown, for instance after
            // removal or before a pending layout pass, and the click is then ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                OrderHistoryItemModel order = mItems.get(position);

                // The position is read at click time rather than bind time, so the declaration id
                // follows whichever order the card currently shows.
                Router.openTrackNovaPoshtaTTN(shopNameTextView.getContext(), order.getDeclarationId());
            }
        }
    }
}

/*
 * Shows favorite products in a RecyclerView, turning each ProductViewModel into a row with price,
 * discount badge, buy or call button, favorite toggle, image, labels and availability. The items
 * live in one list owned by the adapter. setData diffs a new list against it, while removeProduct,
 * addProduct, updateProduct and the basket methods change single entries by product id and notify
 * only those rows. User actions in a row go to the host through the Actions callbacks. Row state
 * that must survive rebinding, such as the basket flag and the favorite-in-progress flag, is
 * written back into the model itself.
 */
package ua.midanor.b2c.ui.favorites.product;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.varunest.sparkbutton.SparkButton;

import java.util.ArrayList;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.model.view.ProductViewModel;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.CurrencyResMapper;
import ua.midanor.b2c.util.ui.UiUtils;

public class ProductFavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids: getItemViewType returns MOVED_TO_BASKET_ITEM for items flagged as moved to
     * the basket and DEFAULT_ITEM for all others.
     */
    private final int DEFAULT_ITEM = 0;
    private final int MOVED_TO_BASKET_ITEM = 1;

    /**
     * Positions in the RecyclerView are indexes into this list; setData replaces its elements in
     * place rather than swapping the list object.
     */
    private final ArrayList<ProductViewModel> mProducts;
    /**
     * Host callbacks, invoked from the click listeners set up in bindItem and from removeProduct.
     */
    private Actions mActions;

    public ProductFavoritesAdapter(Actions actionsCallback) {
        this.mProducts = new ArrayList<>();
        this.mActions = actionsCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates a full product row for DEFAULT_ITEM and the moved-to-basket layout for
        // MOVED_TO_BASKET_ITEM; any other type yields null, though getItemViewType only returns
        // these two.
        return (viewType == DEFAULT_ITEM) ? new ProductFavoritesAdapter.DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_listing_item, parent, false)) :
                ((viewType == MOVED_TO_BASKET_ITEM) ? new ProductFavoritesAdapter.MovedItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_moved_to_basket, parent, false)) : null);
    }

    @Override
    public int getItemViewType(int position) {
        return mProducts.get(position).isMovedToBasket() ? MOVED_TO_BASKET_ITEM : DEFAULT_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Binds by the position passed in.
        if (getItemViewType(pos) == DEFAULT_ITEM) {
            // The cast holds because onCreateViewHolder built this holder for the same view type.
            bindItem((ProductFavoritesAdapter.DefaultViewHolder) holder, pos);
        } else if (getItemViewType(pos) == MOVED_TO_BASKET_ITEM) {
            bindMovedItem((MovedItemViewHolder) holder, pos);
        }
    }

    /**
     * Sets the state of every view it touches on each call, because RecyclerView reuses holders
     * and a view left alone would keep the previous product's state. The local flag records
     * whether a discount, free delivery or gift badge is present, and it decides the badge
     * container's visibility at the end.
     */
    private void bindItem(final ProductFavoritesAdapter.DefaultViewHolder holder, final int position) {
        boolean showImagesDiscount = false;

        final ProductViewModel p = mProducts.get(position);
        // A null entry only logs and returns, leaving the row as it was last bound.
        if (p == null) {
            Timber.e("onBindViewHolder productEntity is null");
            return;
        }

        // The lambda captures this model, so a click reports the product bound at that time; each
        // rebind replaces the listener.
        holder.llItemListing.setOnClickListener(v -> {
            mActions.onProductClick(p);
        });

        //price
        String price = p.getPrice();
        if (p.isCanShowPrice() && price != null) {
            holder.tvPriceMessageListing.setVisibility(View.GONE);
            boolean isPriceFrom = p.isPriceFrom();
            String priceDiscounted = p.getDiscountedPrice();

            String priceCurrency = p.getPriceCurrency();
            // Replaces the currency code with the name resolved from resources for the row's
            // context.
            priceCurrency = CurrencyResMapper.getCurrencyName(holder.itemView.getContext(), priceCurrency);

            // Prices arrive as strings and are parsed here, so a price or discounted price that is
            // not a numeric string throws NumberFormatException.
            float priceFloat = Float.valueOf(price);
            // The discount branch runs only when the discounted price is strictly lower; an equal
            // or higher one is shown as a plain price.
            if (priceDiscounted != null && Float.valueOf(priceDiscounted) < priceFloat) {   //Discount
                String prefixStr = "";
                if (isPriceFrom)
                    prefixStr = holder.itemView.getContext().getString(R.string.price_from) + " ";

                // Strikethrough is added to the old price's existing paint flags.
                holder.tvPriceOldListing.setPaintFlags(holder.tvPriceOldListing.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvPriceOldListing.setText(prefixStr + price + " " + priceCurrency);
                holder.tvPriceOldListing.setVisibility(View.VISIBLE);
                holder.tvPriceListing.setText(prefixStr + priceDiscounted + " " + priceCurrency);
                holder.tvPriceListing.setVisibility(View.VISIBLE);

                float f = Float.valueOf(priceDiscounted);
                // The percentage comes from the rounded price ratio: price 200 and discounted 150
                // give round(75.0) = 75, so the badge shows -25%. A tiny cut such as 1000 to 999
                // rounds 99.9 up to 100, which gives 0; the check below lifts it to 1 so a real
                // discount never shows as -0%.
                int discount = 100 - Math.round((100 * f / priceFloat));
                if (discount >= 0 && discount < 1)
                    discount = 1;

                holder.tvViewDiscountListing.setText("-" + String.valueOf(discount) + "%");
                holder.tvViewDiscountListing.setVisibility(View.VISIBLE);
                showImagesDiscount = true;
            } else {    //No discount
                holder.tvPriceOldListing.setVisibility(View.GONE);
                holder.tvViewDiscountListing.setVisibility(View.GONE);

                String prefixStr = "";
                if (isPriceFrom)
                    prefixStr = holder.itemView.getContext().getString(R.string.price_from) + " ";
                prefixStr = prefixStr + price + " " + priceCurrency;
                holder.tvPriceListing.setText(prefixStr);
                holder.tvPriceListing.setVisibility(View.VISIBLE);
            }
        } else {    //if can't show price
            holder.tvViewDiscountListing.setVisibility(View.GONE);
            holder.tvPriceListing.setVisibility(View.GONE);
            holder.tvPriceOldListing.setVisibility(View.GONE);
            holder.tvPriceMessageListing.setVisibility(View.VISIBLE);
            holder.tvPriceMessageListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey));

            // Selling types 1 to 4 choose an explanatory message; any other value hides the
            // message, leaving the row with no price text at all.
            switch (p.getSellingType()) {
                case 1:
                    holder.tvPriceMessageListing.setText(R.string.specify_price);
                    break;
                case 2:
                    holder.tvPriceMessageListing.setText(R.string.wholesale_prices_specify);
                    break;
                case 3:
                    holder.tvPriceMessageListing.setText(R.string.wholesale_and_retail_prices);
                    break;
                case 4:
                    holder.tvPriceMessageListing.setText(R.string.service);
                    break;
                default:
                    holder.tvPriceMessageListing.setVisibility(View.GONE);
                    break;
            }
        }


        //Favorites button
        holder.ibFavoritesListing.setChecked(true);
        // Removes any touch listener left on the reused button.
        holder.ibFavoritesListing.setOnTouchListener(null);

        //Basket button
        String buttonBuyType = p.getBuyButtonType();
        // Only the exact type "order" gets a buy button; null or any other value falls through to
        // a call button.
        if (buttonBuyType != null && buttonBuyType.equals("order")) {  // add to basket button
            if (p.isInBasket()) {
                holder.tvBuyListing.setText(R.string.in_basket);
                holder.tvBuyListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_light));
            } else {
                holder.tvBuyListing.setText(R.string.buy);
                holder.tvBuyListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
            }

            // A click while offline only reports noNetwork. If the product is not yet in the
            // basket, the model is marked as in the basket and the label is changed directly,
            // without notifying the adapter. A later rebind then reads the updated flag, and a
            // second click goes to the basket instead of adding the product again.
            holder.tvBuyListing.setOnClickListener(v -> {
                if (mActions.isConnected()) {
                    if (p.isInBasket()) {
                        mActions.onBasketClick();
                        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "go_to_cart", "Wishlist");
                    } else {
                        mActions.onAddBasketClick(p);
                        p.setInBasket(true);
                        ((TextView) v).setText(R.string.in_basket);
                        holder.tvBuyListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_light));
                    }
                } else {
                    mActions.noNetwork();
                }
            });
            // This runs after the price section, so for order buttons any can't-show-price message
            // set above is hidden again.
            holder.tvPriceMessageListing.setVisibility(View.GONE);
        } else {    // call button
            holder.tvBuyListing.setText(R.string.call);
            holder.tvBuyListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
            holder.tvBuyListing.setOnClickListener(v -> {
                mActions.callSeller(p);
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "call_phone", "Wishlist");
            });
        }

        //Favorites button
        holder.ibFavoritesListing.setOnClickListener(v -> {
            // Shows the spinner at once, then flags the model. The check below reads that flag on
            // every bind, so the spinner stays until the model is replaced or the row is removed.
            holder.ibFavoritesListing.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);

            p.setFavoriteInProgress(true);
            mActions.onRemoveFavoriteClick(p);
            // Uses the holder's current adapter position at click time.
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION means the row has been removed or is waiting for layout, so there is no
            // row to refresh.
            if (currentPosition != RecyclerView.NO_POSITION)
                notifyItemChanged(currentPosition);

            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Wishlist", "clear from wishlist");
        });

        // Restores either the button or the spinner from the model on every bind, so a recycled
        // holder reflects this product's removal state.
        if (p.isFavoriteInProgress()) {
            holder.ibFavoritesListing.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.ibFavoritesListing.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        }

        String imageUrl = p.getUrlMainImage640x640();
        Glide.with(holder.itemView.getContext())
                .load(imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true marks the failure as handled, so Glide applies no error
                        // handling of its own and the no-photo image set here stays in place.
                        UiUtils.setNoPhotoToImageViewWithPadding(holder.imageHolderListing, 24, 36);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the image view
                        // as usual.
                        return false;
                    }
                })
                .into(holder.imageHolderListing);

        // An empty string clears a title left over from a previously bound product.
        if (p.getName() != null)
            holder.tvGoodTitleListing.setText(p.getName());
        else
            holder.tvGoodTitleListing.setText("");

        //Icons
        if (p.isDeliveryFree()) {
            showImagesDiscount = true;
            holder.tvDeliveryListing.setVisibility(View.VISIBLE);
        } else {
            holder.tvDeliveryListing.setVisibility(View.GONE);
        }

        if (p.isHasGift()) {
            showImagesDiscount = true;
            holder.tvViewGiftListing.setVisibility(View.VISIBLE);
        } else {
            holder.tvViewGiftListing.setVisibility(View.GONE);
        }

        //New / Top sale
        if (!(p.isNew() || p.isTopSale())) {
            holder.tvTopLabelListing.setVisibility(View.GONE);
        } else {
            if (p.isNew()) {
                holder.tvTopLabelListing.setVisibility(View.VISIBLE);
                holder.tvTopLabelListing.setText(R.string.new_item);
            } else {
                holder.tvTopLabelListing.setVisibility(View.VISIBLE);
                holder.tvTopLabelListing.setText(R.string.top_sale);
            }
        }

        //availability
        String av = p.getPresence();
        String avail = p.getPresenceTitle();
        // The text is shown only when a title exists and the presence code is non-empty. The chain
        // below then colours it by code and hides it for a null or unrecognised code. So presence
        // "avail" with a title gives a visible green label, while an unknown code hides the label
        // even when a title exists.
        if (avail != null && !TextUtils.isEmpty(av)) {
            holder.tvAvailabilityListing.setText(avail);
            holder.tvAvailabilityListing.setVisibility(View.VISIBLE);
        } else {
            holder.tvAvailabilityListing.setVisibility(View.GONE);
        }

        if (av == null) {
            holder.tvAvailabilityListing.setVisibility(View.GONE);
        } else if (av.equals("avail")) {   //green
            holder.tvAvailabilityListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_light));
        } else if (av.equals("not_avail")) {
            holder.tvAvailabilityListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.not_avail));
        } else if (av.equals("order")) {
            holder.tvAvailabilityListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.order_label));
        } else if (av.equals("service")) { //green
            holder.tvAvailabilityListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_light));
        } else {
            holder.tvAvailabilityListing.setVisibility(View.GONE);
        }

        // The badge container is shown if a discount, free delivery or gift set the flag.
        if (showImagesDiscount)
            holder.llDiscountListing.setVisibility(View.VISIBLE);
        else
            holder.llDiscountListing.setVisibility(View.GONE);
    }

    /**
     * Empty, so moved rows show their layout exactly as inflated.
     */
    private void bindMovedItem(final MovedItemViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    /**
     * A null or empty list is ignored, so this method cannot empty the adapter; clear does that.
     */
    public void setData(ArrayList<ProductViewModel> goods) {
        if (goods == null || goods.isEmpty())
            return;

        // calculateDiff reads mProducts while it still holds the old items, so it must run before
        // the clear and addAll below.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return mProducts.size();
            }

            @Override
            public int getNewListSize() {
                return goods.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Items are matched by id alone, so a product whose fields changed is reported as
                // changed rather than removed and reinserted.
                ProductModel oldGood = mProducts.get(oldItemPosition);
                ProductModel newGood = goods.get(newItemPosition);
                return oldGood.getId() == newGood.getId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                ProductModel oldGood = mProducts.get(oldItemPosition);
                ProductModel newGood = goods.get(newItemPosition);
                // Only these fields count as content; a change in any other field does not rebind
                // the row through this diff.
                return oldGood.getId() == newGood.getId() &&
                        TextUtils.equals(oldGood.getName(), newGood.getName()) &&
                        TextUtils.equals(oldGood.getPrice(), newGood.getPrice()) &&
                        TextUtils.equals(oldGood.getPriceCurrency(), newGood.getPriceCurrency()) &&
                        TextUtils.equals(oldGood.getUrlMainImage640x640(), newGood.getUrlMainImage640x640()) &&
                        oldGood.isInFavorites() == newGood.isInFavorites() &&
                        oldGood.isInBasket() == newGood.isInBasket();
            }
        });

        diffResult.dispatchUpdatesTo(this);
        mProducts.clear();
        mProducts.addAll(goods);
    }

    public void clear() {
        mProducts.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes only the first item with this id. The empty check runs even when nothing matched, so
     * the host's empty view is shown whenever the list ends up empty.
     */
    public void removeProduct(int productId) {
        for (int i = 0; i < mProducts.size(); i++) {
            if (mProducts.get(i).getId() == productId) {
                mProducts.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }

        if (mProducts.isEmpty()) {
            mActions.showEmptyView();
        }
    }

    public void addProduct(ProductViewModel product) {
        mProducts.add(product);
        // New items always go at the end, so the insert is reported at the last index.
        notifyItemInserted(mProducts.size() - 1);
    }

    public void updateProduct(ProductViewModel productEntity) {
        // Replaces the first entry with the same id and rebinds it, so the row then shows whatever
        // flags the new model carries; an unknown id changes nothing.
        for (int i = 0; i < mProducts.size(); i++) {
            if (mProducts.get(i).getId() == productEntity.getId()) {
                mProducts.set(i, productEntity);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void removeFromBasketProduct(int id) {
        for (int i = 0; i < mProducts.size(); i++) {
            if (mProducts.get(i).getId() == id) {
                // Changes the flag on the stored model and rebinds the row, so the buy label
                // switches back from "in basket" to "buy"; addToBasketProduct below does the
                // reverse.
                mProducts.get(i).setInBasket(false);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void addToBasketProduct(int id) {
        for (int i = 0; i < mProducts.size(); i++) {
            if (mProducts.get(i).getId() == id) {
                mProducts.get(i).setInBasket(true);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Row views for a regular product, filled by ButterKnife.bind in the constructor; each id is
     * required, so product_listing_item must contain them all.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageHolderListing)
        ImageView imageHolderListing;
        @BindView(R.id.tvGoodTitleListing)
        TextView tvGoodTitleListing;
        @BindView(R.id.tvBuyListing)
        TextView tvBuyListing;
        @BindView(R.id.tvPriceListing)
        TextView tvPriceListing;
        @BindView(R.id.tvPriceOldListing)
        TextView tvPriceOldListing;
        @BindView(R.id.tvPriceMessageListing)
        TextView tvPriceMessageListing;
        @BindView(R.id.tvAvailabilityListing)
        TextView tvAvailabilityListing;
        @BindView(R.id.llDiscountListing)
        View llDiscountListing;
        @BindView(R.id.tvViewDiscountListing)
        TextView tvViewDiscountListing;
        @BindView(R.id.tvDeliveryListing)
        ImageView tvDeliveryListing;
        @BindView(R.id.tvViewGiftListing)
        ImageView tvViewGiftListing;
        @BindView(R.id.tvTopLabelListing)
        TextView tvTopLabelListing;
        @BindView(R.id.llItemListing)
        LinearLayout llItemListing;
        @BindView(R.id.ibFavoritesListing)
        SparkButton ibFavoritesListing;
        /**
         * This id comes from ua.midanor.b2c.R, not from the R imported in this file.
         */
        @BindView(ua.midanor.b2c.R.id.progressBar)
        ProgressBar progressBar;

        public DefaultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds no view references, since bindMovedItem sets nothing on the moved-to-basket layout.
     */
    public static class MovedItemViewHolder extends RecyclerView.ViewHolder {
        public MovedItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Callbacks the host supplies. isConnected is checked before any basket action, and
     * showEmptyView fires when a removal leaves the list empty.
     */
    public interface Actions {
        void showEmptyView();

        void onProductClick(ProductViewModel product);

        void onRemoveFavoriteClick(ProductViewModel product);

        void onAddBasketClick(ProductViewModel product);

        void onBasketClick();

        void callSeller(ProductViewModel product);

        void noNetwork();

        boolean isConnected();
    }
}

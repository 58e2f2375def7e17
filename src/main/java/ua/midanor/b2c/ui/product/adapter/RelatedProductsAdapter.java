/*
 * Shows a growing list of related products followed by one footer row. The list keeps product
 * models plus a single trailing null; the null position becomes a "show more" footer, or a "no
 * more products" footer once an empty page has arrived. Tapping "show more" marks loading and
 * passes the current offset to the listener. The caller answers with appendRelatedProducts, which
 * swaps the footer and advances the offset, or with errorLoad, which restores the button. Favorite
 * taps go to the listener, which reports back through addToFavorites, removeFromFavorites or
 * resetItem.
 */
package ua.midanor.b2c.ui.product.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.varunest.sparkbutton.SparkButton;

import java.util.ArrayList;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.model.view.RelatedProductViewModel;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.CurrencyResMapper;
import ua.midanor.b2c.util.ui.UiUtils;

public class RelatedProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every non-null entry is TYPE_ITEM; the trailing null is one of the other two, chosen by
     * mNotMoreProducts.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SHOW_MORE = 1;
    private static final int TYPE_ALL_SHOWED_PRODUCTS = 2;

    /**
     * Footer holder whose button and spinner swap according to mLoadProductsNow in
     * initShowMoreView.
     */
    private static class ShowMoreViewHolder extends RecyclerView.ViewHolder {
        private Button showMoreButton;
        private ProgressBar progressBar;

        public ShowMoreViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(ua.midanor.b2c.R.id.progressBar);
            showMoreButton = itemView.findViewById(R.id.showMore_button);
        }
    }

    /**
     * Only shows its layout; onBindViewHolder binds nothing for this type.
     */
    private static class NotMoreProductsViewHolder extends RecyclerView.ViewHolder {
        public NotMoreProductsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Fields are package-private so the binding class in this package can assign them during
     * ButterKnife.bind.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageHolderListing)
        ImageView imageHolderListing;

        @BindView(R.id.tvGoodTitleListing)
        TextView tvGoodTitleListing;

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

        @BindView(ua.midanor.b2c.R.id.progressBar)
        ProgressBar progressBar;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * showMore gets mOffsetProducts, which grows by 20 per append whatever the page size;
     * onRelatedFavoriteClick gets true to add and false to remove.
     */
    public interface ActionListener {
        void showMore(int offset);
        void onRelatedFavoriteClick(RelatedProductViewModel product, boolean isAdd);
    }

    /**
     * After the first append the last element is always the null footer; before it the list is
     * empty and no rows are shown.
     */
    private final ArrayList<RelatedProductViewModel> mProductModels = new ArrayList<>();
    private ActionListener mActionListener;
    /**
     * True from a footer tap until appendRelatedProducts or errorLoad; while set, further taps
     * send no request.
     */
    private boolean mLoadProductsNow = false;
    /**
     * Set when an empty page arrives and reset only by clearData, so the footer then stays as the
     * end message.
     */
    private boolean mNotMoreProducts = false;
    private int mOffsetProducts = 0;

    public RelatedProductsAdapter(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown view type; getItemViewType only returns the three handled
        // types.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_ITEM) {
            viewHolder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_product, parent, false));
        } else if (viewType == TYPE_SHOW_MORE) {
            viewHolder = new ShowMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_more_related_products, parent, false));
        } else if (viewType == TYPE_ALL_SHOWED_PRODUCTS) {
            viewHolder = new NotMoreProductsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_already_showed_related_products, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // TYPE_ALL_SHOWED_PRODUCTS falls through with nothing to bind.
        if (getItemViewType(position) == TYPE_ITEM) {
            initTypeItem((ItemViewHolder) holder);
        } else if (getItemViewType(position) == TYPE_SHOW_MORE) {
            initShowMoreView((ShowMoreViewHolder) holder);
        }
    }

    private void initTypeItem(ItemViewHolder holder) {
        // Reads by the holder's adapter position rather than the position argument; a null here is
        // only possible for the footer, which never takes this path.
        RelatedProductViewModel productEntity = mProductModels.get(holder.getAdapterPosition());
        if (productEntity == null) {
            Timber.e("onBindViewViewHolder productEntity is null");
        } else {

            String price = productEntity.getPrice();

            // Shown when there is a discount, free delivery or a gift
            boolean showImagesDiscount = false;


            // With no price shown, price and old price go INVISIBLE so they keep their space.
            // Selling types 1 to 3 show the specify-price text, 4 the service text, and any other
            // value hides the message too.
            if (!productEntity.isCanShowPrice() || price == null) {
                holder.tvViewDiscountListing.setVisibility(View.GONE);
                holder.tvPriceListing.setVisibility(View.INVISIBLE);
                holder.tvPriceOldListing.setVisibility(View.INVISIBLE);
                holder.tvPriceMessageListing.setVisibility(View.VISIBLE);
                holder.tvPriceMessageListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey));
                switch (productEntity.getSellingType()) {
                    case 1:
                        holder.tvPriceMessageListing.setText(R.string.specify_price);
                        break;
                    case 2:
                        holder.tvPriceMessageListing.setText(R.string.specify_price);
                        break;
                    case 3:
                        holder.tvPriceMessageListing.setText(R.string.specify_price);
                        break;
                    case 4:
                        holder.tvPriceMessageListing.setText(R.string.service);
                        break;
                    default:
                        holder.tvPriceMessageListing.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.tvPriceMessageListing.setVisibility(View.GONE);
                boolean isPriceFrom = productEntity.isPriceFrom();
                String discountPrice = productEntity.getDiscountedPrice();
                String priceCurrency = productEntity.getPriceCurrency();
                // Replaces the currency code with a display name from the mapper before it is
                // joined into the text.
                priceCurrency = CurrencyResMapper.getCurrencyName(holder.itemView.getContext(), priceCurrency);


                // The price string must parse as a float here; otherwise Float.valueOf throws
                // NumberFormatException.
                float priceFloat = Float.valueOf(price);

                // A discount is shown only when the discounted price is strictly lower: price
                // "100" with discount "100" or "120" shows just "100 <currency>".
                if (discountPrice == null || !(Float.valueOf(discountPrice) < priceFloat)) {

                    holder.tvPriceOldListing.setVisibility(View.INVISIBLE);
                    holder.tvViewDiscountListing.setVisibility(View.GONE);

                    String prefixStr = "";
                    if (isPriceFrom) {
                        prefixStr = holder.itemView.getContext().getString(R.string.price_from) + " ";
                    }
                    // For example, with isPriceFrom set and price "250" this gives the price-from
                    // text, a space, "250", a space and the currency name.
                    price = prefixStr + price + " " + priceCurrency;
                    holder.tvPriceListing.setText(price);
                    holder.tvPriceListing.setVisibility(View.VISIBLE);

                } else {
                    String prefixStr = "";
                    if (isPriceFrom) {
                        prefixStr = holder.itemView.getContext().getString(R.string.price_from) + " ";
                    }
                    // OR keeps the existing paint flags and adds strike-through. The flag is never
                    // cleared, but every other branch leaves this view INVISIBLE.
                    holder.tvPriceOldListing.setPaintFlags(holder.tvPriceOldListing.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvPriceOldListing.setText(prefixStr + price + " " + priceCurrency);

                    holder.tvPriceListing.setText(prefixStr + discountPrice + " " + priceCurrency);

                    float discountPriceFloat = Float.valueOf(discountPrice);
                    // The percent is rounded from the ratio: price 100 and discount 75 gives 100 -
                    // 75 = 25; price 1000 and discount 996 gives 100 - round(99.6) = 0.
                    int discountPercent = 100 - Math.round((discountPriceFloat * 100) / priceFloat);

                    // Because the discount is strictly below the price, the ratio stays under 100,
                    // and only a rounded result of exactly 0 is lifted to 1, so a real discount
                    // never reads "-0%".
                    if (discountPercent >= 0 && discountPercent < 1) {
                        discountPercent = 1;
                    }

                    holder.tvViewDiscountListing.setText("-" + String.valueOf(discountPercent) + "%");
                    holder.tvViewDiscountListing.setVisibility(View.VISIBLE);
                    holder.tvPriceListing.setVisibility(View.VISIBLE);
                    holder.tvPriceOldListing.setVisibility(View.VISIBLE);
                    // The badge row appears if any of discount, free delivery or gift applies; the
                    // flag is raised here and in the two checks below.
                    showImagesDiscount = true;
                }

            }

            String imageUrl = productEntity.getUrlMainImage640x640();

            String productName = productEntity.getName();
            if (productName != null) {
                holder.tvGoodTitleListing.setText(productEntity.getName());
            } else {
                holder.tvGoodTitleListing.setText("");
            }

            boolean isDeliveryFree = productEntity.isDeliveryFree();
            if (isDeliveryFree) {
                holder.tvDeliveryListing.setVisibility(View.VISIBLE);
                showImagesDiscount = true;
            } else {
                holder.tvDeliveryListing.setVisibility(View.GONE);
            }

            // When a product is both new and top sale, the new label wins.
            if (productEntity.isNew() || productEntity.isTopSale()) {
                if (productEntity.isNew()) {
                    holder.tvTopLabelListing.setVisibility(View.VISIBLE);
                    holder.tvTopLabelListing.setText(R.string.new_item);
                } else {
                    holder.tvTopLabelListing.setVisibility(View.VISIBLE);
                    holder.tvTopLabelListing.setText(R.string.top_sale);
                }
            } else {
                holder.tvTopLabelListing.setVisibility(View.GONE);
            }

            if (productEntity.isHasGift()) {
                holder.tvViewGiftListing.setVisibility(View.VISIBLE);
                showImagesDiscount = true;
            } else {
                holder.tvViewGiftListing.setVisibility(View.GONE);
            }

            String presence = productEntity.getPresence();
            String presenceTitle = productEntity.getPresenceTitle();
            // The title shows only when presenceTitle is non-null and presence non-empty; the
            // chain below then picks a color, and hides the view for a null or unrecognised
            // presence, including "".
            if (presenceTitle != null && !TextUtils.isEmpty(presence)) {
                holder.tvAvailabilityListing.setText(presenceTitle);
                holder.tvAvailabilityListing.setVisibility(View.VISIBLE);
            } else {
                holder.tvAvailabilityListing.setVisibility(View.INVISIBLE);
            }
            if (presence == null) {
                holder.tvAvailabilityListing.setVisibility(View.INVISIBLE);
            } else if (presence.equals("avail")) {
                holder.tvAvailabilityListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_light));
            } else if (presence.equals("not_avail")) {
                holder.tvAvailabilityListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.not_avail));
            } else if (presence.equals("order")) {
                holder.tvAvailabilityListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.order_label));
            } else if (presence.equals("service")) {
                // "service" shares the green used for "avail".
                holder.tvAvailabilityListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_light));
            } else {
                holder.tvAvailabilityListing.setVisibility(View.INVISIBLE);
            }

            // INVISIBLE rather than GONE keeps the badge row's space when it is empty.
            if (showImagesDiscount) {
                holder.llDiscountListing.setVisibility(View.VISIBLE);
            } else {
                holder.llDiscountListing.setVisibility(View.INVISIBLE);
            }

            // Looks the model up again at click time by current adapter position instead of using
            // the entity captured at bind time.
            holder.llItemListing.setOnClickListener(v -> {
                Router.openProductCard(v.getContext(), mProductModels.get(holder.getAdapterPosition()).getId());
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Page", "go_to_similar_product");
            });

            // While a favorite request is pending for this model, the spinner takes the button's
            // place.
            if (productEntity.isFavoriteInProgress()) {
                holder.ibFavoritesListing.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
            } else {
                holder.ibFavoritesListing.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            }

            // addToFavorites sets the state-changed flag; clearing it here makes the animation
            // play on one bind only, not on every rebind.
            if (productEntity.isStateChanged() && productEntity.isInFavorites()) {
                productEntity.setStateChanged(false);
                holder.ibFavoritesListing.playAnimation();
            }

            holder.ibFavoritesListing.setOnTouchListener(null);
            // Only the views switch to the spinner; the model's in-progress flag is not set, so a
            // rebind of this row before the reply shows the button again. A listener must be
            // attached, since the click calls it directly.
            holder.ibFavoritesListing.setOnClickListener(v -> {
                holder.ibFavoritesListing.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                if (productEntity.isInFavorites()) {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Page", "to_wishlist", "delete");
                    mActionListener.onRelatedFavoriteClick(productEntity, false);
                } else {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Page", "to_wishlist", "add");
                    mActionListener.onRelatedFavoriteClick(productEntity, true);
                }
            });

            // Set on every bind so a recycled holder never keeps the previous product's checked
            // state.
            if (productEntity.isInFavorites()) {
                holder.ibFavoritesListing.setChecked(true);
            } else {
                holder.ibFavoritesListing.setChecked(false);
            }

            // Loads the 640x640 image with a placeholder while it loads. It is kept out of the
            // memory cache and decoded as RGB_565, which uses 2 bytes per pixel instead of the 4
            // of ARGB_8888. A copy at 30% size is shown first as a thumbnail.
            Glide.with(holder.itemView.getContext())
                    .load(imageUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            UiUtils.setNoPhotoToImageViewWithPadding(holder.imageHolderListing, 24, 36);
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the
                            // ImageView itself.
                            return false;
                        }
                    })
                    .apply(RequestOptions.encodeFormatOf(Bitmap.CompressFormat.JPEG))
                    .apply(RequestOptions.encodeQualityOf(50))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .thumbnail(0.3f)
                    .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                    .into(holder.imageHolderListing);
        }
    }

    private void initShowMoreView(ShowMoreViewHolder holder) {
        // The footer shows either the spinner or the button, never both.
        if (mLoadProductsNow) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.showMoreButton.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.showMoreButton.setVisibility(View.VISIBLE);
        }

        // Captured at bind time and used by the click below to rebind this footer.
        int position = holder.getAdapterPosition();

        holder.itemView.setOnClickListener(view -> {
            // Ignores taps while a request is running, so one tap sends at most one showMore.
            if (!mLoadProductsNow) {
                mLoadProductsNow = true;
                mActionListener.showMore(mOffsetProducts);
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_Page", "show_more_products");
                // Rebinding the footer switches it to the spinner now that mLoadProductsNow is
                // true.
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the footer; its type follows mNotMoreProducts.
        return mProductModels.get(position) != null ? TYPE_ITEM : (mNotMoreProducts ? TYPE_ALL_SHOWED_PRODUCTS : TYPE_SHOW_MORE);
    }

    @Override
    public int getItemCount() {
        // The count includes the footer row once one has been added.
        return mProductModels.size();
    }

    /**
     * With 5 products plus footer (size 6) and a page of 3, the footer is removed (size 5), the
     * products and a new null are added (size 9), and positions 5 to 8 are announced. An empty
     * page removes the footer, adds it back as the end message, and announces just that one row.
     */
    public void appendRelatedProducts(ArrayList<RelatedProductViewModel> relatedProductModels) {
        mLoadProductsNow = false;
        if (mProductModels.size() > 0) {
            mProductModels.remove(mProductModels.size() - 1);
            notifyItemRemoved(mProductModels.size());
        }
        mProductModels.addAll(relatedProductModels);
        mProductModels.add(null);
        if (relatedProductModels.size() == 0) {
            mNotMoreProducts = true;
        }
        notifyItemRangeInserted(mProductModels.size() - relatedProductModels.size() - 1, relatedProductModels.size() + 1);
        // Grows by 20 on every call, even for an empty or shorter page.
        mOffsetProducts += 20;
    }

    /**
     * Rebinding the last row, which is the footer, brings its button back; with an empty list
     * there is no footer to refresh.
     */
    public void errorLoad() {
        mLoadProductsNow = false;
        if (mProductModels.size() > 0) {
            notifyItemChanged(mProductModels.size() - 1);
        }
    }

    /**
     * After this, taps on the footer or favorite button call no listener, so they must not happen.
     */
    public void removeActionListener() {
        mActionListener = null;
    }

    /**
     * True only for the footer position; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public boolean isFooter(int position) {
        return mProductModels.get(position) == null;
    }

    /**
     * Every product with this id is updated; setting state-changed makes its next bind play the
     * favorite animation. The in-progress flag is left untouched.
     */
    public void addToFavorites(int id) {
        for (RelatedProductViewModel product : mProductModels) {
            if (product != null && product.getId() == id) {
                product.setInFavorites(true);
                product.setStateChanged(true);
                notifyItemChanged(mProductModels.indexOf(product));
            }
        }
    }

    /**
     * Unlike addToFavorites this sets no state-changed flag, so removal plays no animation.
     */
    public void removeFromFavorites(int id) {
        for (RelatedProductViewModel product : mProductModels) {
            if (product != null && product.getId() == id) {
                product.setInFavorites(false);
                notifyItemChanged(mProductModels.indexOf(product));
            }
        }
    }

    /**
     * Clears the pending flag for every product with this id, so its next bind shows the button
     * instead of the spinner.
     */
    public void resetItem(int id) {
        for (RelatedProductViewModel product : mProductModels) {
            if (product != null && product.getId() == id) {
                product.setFavoriteInProgress(false);
                notifyItemChanged(mProductModels.indexOf(product));
            }
        }
    }

    /**
     * Afterwards the list has no footer and no rows; the next appendRelatedProducts has nothing to
     * remove and requests begin again from offset 0.
     */
    public void clearData() {
        mProductModels.clear();
        mOffsetProducts = 0;
        mNotMoreProducts = false;
        notifyDataSetChanged();
    }
}

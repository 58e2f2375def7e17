/*
 * Shows basket items in a RecyclerView with two row kinds: a full product row, and a compact row
 * for an item flagged as moved to favorites. mItems holds the view models, and setData replaces
 * them all. getItemViewType picks the row kind from each model's flag. Binding a full row loads
 * images through Glide, sets the quantity picker limits and wires the clicks. Quantity changes,
 * removals, favorites and navigation go out through ActionListener, which also decides whether
 * network actions may run. checkPriceMinQuantityAndWholesale shows either a minimum-order hint or
 * the next wholesale tier, using parseMinQuantity and getNextWholeSalePrice.
 */
package ua.midanor.b2c.ui.basket;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.ralsavan.horizontalnumberpicker.HorizontalNumberPicker;
import com.ralsavan.horizontalnumberpicker.HorizontalNumberPickerListener;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel;
import ua.midanor.b2c.model.view.BasketProductItemViewModel;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.CurrencyResMapper;
import ua.midanor.b2c.util.ui.UiUtils;

public class BasketProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder and onBindViewHolder
     * compare against.
     */
    private final int DEFAULT_PRODUCT_TYPE = 0;
    private final int MOVED_PRODUCT_TYPE = 1;

    /**
     * Backing list for the rows. Each removal from it is followed by notifyItemRemoved at the same
     * index, so the RecyclerView's positions stay matched to this list.
     */
    private final ArrayList<BasketProductItemViewModel> mItems = new ArrayList<>();
    private ActionListener mActionListener;

    public BasketProductsAdapter(ActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than DEFAULT_PRODUCT_TYPE gets the compact favorite layout. Rows are
        // inflated without a parent, so the layout parameters of the XML root are not resolved
        // against the RecyclerView.
        return viewType == DEFAULT_PRODUCT_TYPE ?
                new DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_product_item, null, false)) :
                new MovedProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_product_item_favorite, null, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A row stays compact for as long as its model's moved flag is set. Clearing the flag and
        // calling notifyItemChanged turns it back into a full row.
        return mItems.get(position).isMovedToFavorite() ? MOVED_PRODUCT_TYPE : DEFAULT_PRODUCT_TYPE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder's adapter position is used in place of the position argument, both to index
        // mItems and to choose the bind method.
        int adapterPosition = holder.getAdapterPosition();
        final BasketProductItemViewModel itemModel = mItems.get(adapterPosition);
        if (getItemViewType(adapterPosition) == DEFAULT_PRODUCT_TYPE) {
            bindDefaultProduct((DefaultViewHolder) holder, itemModel);
        } else if (getItemViewType(adapterPosition) == MOVED_PRODUCT_TYPE) {
            bindMovedProduct((MovedProductViewHolder) holder, itemModel);
        }
    }

    private void bindMovedProduct(final MovedProductViewHolder holder, final BasketProductItemViewModel itemModel) {
        // Cancel clears the flag and asks for the row to be rebound. That rebind picks the default
        // type again and creates a full product row.
        holder.cancelButton.setOnClickListener(v -> {
            itemModel.setMovedToFavorite(false);
            notifyItemChanged(holder.getAdapterPosition());
            mActionListener.onCancelMoveToFavorite();
        });
    }

    private void bindDefaultProduct(final DefaultViewHolder holder, final BasketProductItemViewModel itemModel) {
        // Gift views are rebuilt on every bind, because a recycled holder may still contain the
        // gifts of another product.
        buildGift(itemModel.getGifts(), holder);
        // Shows the placeholder while loading. A failed load puts the no-photo image in place and
        // returns true, so Glide does not apply its own failure handling. A successful load
        // returns false, so Glide sets the drawable. The request also loads a 0.3-size thumbnail,
        // decodes to RGB_565 when possible and encodes to JPEG at quality 50.
        Glide.with(holder.itemView.getContext())
                .load(itemModel.getImageUrl())
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        UiUtils.setNoPhotoToImageView(holder.productImageView);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(RequestOptions.encodeQualityOf(50))
                .apply(RequestOptions.encodeFormatOf(Bitmap.CompressFormat.JPEG))
                .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                .thumbnail(0.3f)
                .into(holder.productImageView);
        holder.productNameTextView.setText(itemModel.getProductName());
        holder.priceTextView.setText(itemModel.getProductPrice() + " " + CurrencyResMapper.getCurrencyName(holder.itemView.getContext(), itemModel.getPriceCurrency()));
        // The minimum order arrives as a decimal string and is truncated to an int: "2.5" becomes
        // 2. An empty or null string gives 1.
        if (!TextUtils.isEmpty(itemModel.getMinOrderQuantity())) {
            float minF = Float.parseFloat(itemModel.getMinOrderQuantity());
            holder.quantityPicker.setMinValue((int) minF);
        } else {
            holder.quantityPicker.setMinValue(1);
        }
        holder.quantityPicker.setMaxValue(1000000);
        // The stored quantity is truncated the same way ("3.0" becomes 3). The picker's text field
        // is then overwritten with the raw string, so it shows "3.0".
        holder.quantityPicker.setValue((int) Float.parseFloat(itemModel.getQuantity()));
        EditText editText = (EditText) holder.quantityPicker.findViewById(R.id.text_value);
        editText.setText(itemModel.getQuantity());
        // Opens the product only while it can still be bought. Like every action here, it then
        // calls moveToFavoriteImmediate.
        holder.productInfoView.setOnClickListener(v -> {
            if (itemModel.isStillCanBuy()) {
                mActionListener.onProductClick(itemModel.getProductId());
                mActionListener.moveToFavoriteImmediate();
            }
        });
        // On each picker change, the order button is disabled first. The new quantity is sent only
        // when it reaches the minimum, but the hints are recalculated either way. For example,
        // with a minimum of 5 and a value of 4, no onChangeQuantity is sent and the minimum-order
        // hint appears.
        holder.quantityPicker.setListener(new HorizontalNumberPickerListener() {
            @Override
            public void onHorizontalNumberPickerChanged(HorizontalNumberPicker horizontalNumberPicker, int value, boolean isIncreased) {
                mActionListener.enableOrderButton(false);
                if (value >= parseMinQuantity(itemModel.getMinOrderQuantity())) {
                    mActionListener.onChangeQuantity(itemModel.getCartItemId(), String.valueOf(value));
                    mActionListener.moveToFavoriteImmediate();
                }
                checkPriceMinQuantityAndWholesale(String.valueOf(value), parseMinQuantity(itemModel.getMinOrderQuantity()), getNextWholeSalePrice(itemModel, String.valueOf(value)), holder);
                if (isIncreased) {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "increase", "");
                } else {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "decrease", "");
                }
            }

            // An empty picker value is ignored: nothing is sent and the hints are not
            // recalculated.
            @Override
            public void onEmptyValue() {

            }
        });
        // Sets the starting hint state from the stored quantity, before the user touches the
        // picker.
        checkPriceMinQuantityAndWholesale(itemModel.getQuantity(), parseMinQuantity(itemModel.getMinOrderQuantity()), getNextWholeSalePrice(itemModel), holder);
        // Unavailable items are greyed out and their price is hidden. Available items are
        // explicitly enabled again, because a recycled holder may still carry the disabled state
        // of an earlier row.
        if (!itemModel.isStillCanBuy()) {
            disableAllChild(holder.itemView);
            holder.unavailableTextView.setVisibility(View.VISIBLE);
            holder.priceTextView.setVisibility(View.GONE);
        } else {
            enableAllChild(holder.itemView);
            holder.unavailableTextView.setVisibility(View.GONE);
            holder.priceTextView.setVisibility(View.VISIBLE);
        }
        configureRemoveMenu(holder, itemModel);
    }

    private void configureRemoveMenu(final DefaultViewHolder holder, final BasketProductItemViewModel itemModel) {
        holder.removeImageButton.setOnClickListener(v -> {
            // Available items ask for confirmation through a dialog. Unavailable items are removed
            // right away, but only if the listener allows a network action.
            if (itemModel.isStillCanBuy()) {
                showRemoveDialog(holder, itemModel);
            } else {
                if (!mActionListener.canExecuteNetworkAction()) {
                    return;
                }
                // The adapter position wins whenever it is not -1. Otherwise the indexOf result is
                // kept, and if both are -1 the removal stops.
                int index = mItems.indexOf(itemModel);
                if (holder.getAdapterPosition() != -1 || index >= mItems.size()) {
                    index = holder.getAdapterPosition();
                }
                if (index == -1) {
                    return;
                }
                // The row leaves the local list and the RecyclerView before the listener hears of
                // it. onRemoveClick receives the same model as both its first and its last
                // argument.
                mItems.remove(index);
                notifyItemRemoved(index);
                mActionListener.moveToFavoriteImmediate();
                mActionListener.onRemoveClick(itemModel, itemModel.getCartItemId(), itemModel.getProductId(), itemModel);
                // The label has the form "([categoryId])[productName]". For example, category 12
                // and name Tea give "([12])[Tea]".
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "remove_from_cart",
                        "([" + itemModel.getCategoryId() + "])[" + itemModel.getProductName() + "]");
                AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("cart_remove_item");

            }
        });

    }

    private void showRemoveDialog(final DefaultViewHolder holder, final BasketProductItemViewModel itemModel) {
        // The holder's context is cast to Activity, so the adapter must be used in a RecyclerView
        // whose context is an Activity, or the cast throws.
        RemoveItemDialog removeItemDialog = new RemoveItemDialog((Activity) holder.itemView.getContext(), itemModel.getImageUrl(), new RemoveItemDialog.ClickListener() {
            @Override
            public void onRemoveItemClick() {
                if (mActionListener.canExecuteNetworkAction()) {
                    // Unlike the direct removal path, this path tries indexOf first and falls back
                    // to the adapter position. notifyItemRemoved runs only when one of them found
                    // an index.
                    int index = mItems.indexOf(itemModel);
                    if (index != -1) {
                        mItems.remove(index);
                    } else if (holder.getAdapterPosition() != -1) {
                        index = holder.getAdapterPosition();
                        mItems.remove(index);
                    }
                    if (index != -1) {
                        notifyItemRemoved(index);
                    }
                } else {
                    // When network actions are not allowed, nothing follows: no callbacks and no
                    // analytics.
                    return;
                }
                mActionListener.moveToFavoriteImmediate();
                mActionListener.onRemoveClick(itemModel, itemModel.getCartItemId(), itemModel.getProductId(), itemModel);
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "remove_from_cart",
                        "([" + itemModel.getCategoryId() + "])[" + itemModel.getProductName() + "]");
                AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("cart_remove_item");
            }

            @Override
            public void onAddToFavoriteClick() {
                if (mActionListener.canExecuteNetworkAction()) {
                    // Only the flag changes here, so the row turns compact. The item stays in
                    // mItems until removeProductAfterMoveToFavorite is called.
                    itemModel.setMovedToFavorite(true);
                    notifyItemChanged(holder.getAdapterPosition());
                    mActionListener.moveToFavoriteImmediate();
                    mActionListener.onFavoriteClick(itemModel);
                }
            }
        });
        removeItemDialog.show();
    }

    /**
     * Removes only the first flagged item and returns its product id, or 0 when no item is
     * flagged. If several items are flagged, callers must call it once for each.
     */
    public int removeProductAfterMoveToFavorite() {
        for (int i = 0; i < mItems.size(); i++) {
            BasketProductItemViewModel itemViewModel = mItems.get(i);
            if (itemViewModel.isMovedToFavorite()) {
                mItems.remove(i);
                notifyItemRemoved(i);
                return itemViewModel.getProductId();
            }
        }
        return 0;
    }

    /**
     * Walks the view tree depth-first. Only leaf views are dimmed to 0.6 alpha and disabled;
     * containers keep their state but are still descended into.
     */
    private void disableAllChild(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) view;
            if (parentView.getChildCount() != 0) {
                for (int i = 0; i < parentView.getChildCount(); i++) {
                    View child = parentView.getChildAt(i);
                    // the remove button and the "unavailable" label stay active
                    if (!(child instanceof ViewGroup) && child.getId() != R.id.ivClearBasket && child.getId() != R.id.unavailable_textView) {
                        child.setAlpha(0.6f);
                        child.setEnabled(false);
                    }
                    disableAllChild(child);
                }
            }
        }
    }

    /**
     * Unlike disableAllChild, this resets every descendant, containers included, to enabled with
     * full alpha.
     */
    private void enableAllChild(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) view;
            if (parentView.getChildCount() != 0) {
                for (int i = 0; i < parentView.getChildCount(); i++) {
                    View child = parentView.getChildAt(i);
                    child.setEnabled(true);
                    child.setAlpha(1.0f);
                    enableAllChild(child);
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is the product id, so two rows for the same product report the same id.
        return mItems.get(position).getProductId();
    }

    /**
     * The gift container is emptied on each call and hidden when there are no gifts. Otherwise one
     * basket_gift view is inflated and appended for each gift, in list order.
     */
    private void buildGift(ArrayList<BasketProductItemModel> gifts, DefaultViewHolder holder) {
        holder.giftParentView.removeAllViews();
        holder.giftParentView.setVisibility(View.VISIBLE);
        if (gifts.size() == 0) holder.giftParentView.setVisibility(View.GONE);
        else
            for (int i = 0; i < gifts.size(); i++) {
                final BasketProductItemModel giftModel = gifts.get(i);
                View giftView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.basket_gift, null);
                final ImageView giftLogoView = (ImageView) giftView.findViewById(R.id.ivGiftLogo);
                // Uses the same failure handling as the main image: a failed load shows the
                // no-photo image and returns true.
                Glide.with(holder.itemView.getContext())
                        .load(giftModel.getImageUrl())
                        .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                UiUtils.setNoPhotoToImageView(giftLogoView);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(giftLogoView);
                TextView tvGiftName = (TextView) giftView.findViewById(R.id.tvGiftName);
                tvGiftName.setText(giftModel.getProductName());
                // Unlike the main product info area, tapping a gift always opens it, whether or
                // not the basket item can still be bought.
                giftView.findViewById(R.id.giftInfo_view).setOnClickListener((view) -> {
                    mActionListener.onProductClick(giftModel.getProductId());
                    mActionListener.moveToFavoriteImmediate();
                });
                holder.giftParentView.addView(giftView);
            }
    }

    /**
     * Shows at most one hint. If the quantity is below the minimum, the minimum-order row offers
     * to set the picker to the minimum. Otherwise the wholesale row offers the next tier when
     * there is one. For example, with a minimum of 5, "3" shows the minimum hint; "7" with a tier
     * at 10 offers 10.
     */
    private void checkPriceMinQuantityAndWholesale(String currQuantity, int minQuantity, WholeSale wholeSale, final DefaultViewHolder holder) {
        // Hiding the wholesale row first means the minimum-order branch never shows both rows
        // together.
        holder.wholeSaleView.setVisibility(View.GONE);
        if (Float.parseFloat(currQuantity) < minQuantity) {
            holder.minOrderView.setVisibility(View.VISIBLE);
            holder.minOrderPriceBasketTextView.setText(holder.itemView.getContext().getString(R.string.min_order_quantity_basket, String.valueOf(minQuantity)));
            holder.minOrderBasketTextView.setText(R.string.add);
            holder.minOrderView.setOnClickListener((v) -> {
                holder.minOrderView.setVisibility(View.GONE);
                holder.quantityPicker.setValue(minQuantity);
            });
        } else {
            holder.minOrderView.setVisibility(View.GONE);
            if (wholeSale != null && Float.parseFloat(currQuantity) < wholeSale.getCount()) {
                holder.wholeSaleView.setVisibility(View.VISIBLE);
                String val = wholeSale.getPrice();
                holder.wholeSaleTextView.setText(holder.itemView.getContext().getString(R.string.wholesale_price_basket_format, wholeSale.getCount(), val, CurrencyResMapper.getCurrencyName(holder.itemView.getContext(), wholeSale.getCurrency())));
                holder.bottomwholeSaleTextView.setText(R.string.add);
                holder.wholeSaleView.setOnClickListener((v) -> {
                    holder.wholeSaleView.setVisibility(View.GONE);
                    holder.quantityPicker.setValue(wholeSale.getCount());
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Shopping cart", "whole_suggest", "");
                });
            } else {
                holder.wholeSaleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the model's stored quantity, which gives the state to show at bind time.
     */
    private WholeSale getNextWholeSalePrice(BasketProductItemViewModel basketProductItemModel) {
        return getNextWholeSalePrice(basketProductItemModel, basketProductItemModel.getQuantity());
    }

    /**
     * Each price row is read as [count, price]. Rows that are null or have fewer than two entries
     * are skipped. The first row, in array order, whose count exceeds the quantity wins. For
     * example, rows [10, "9.50"] and [50, "8.00"] with quantity "12" give the tier at 50. The
     * method returns null when no row qualifies. The count must be an integer string.
     */
    private WholeSale getNextWholeSalePrice(BasketProductItemViewModel basketProductItemModel, String currQuantity) {
        String[][] wholesalePrices = basketProductItemModel.getPrices();
        if (wholesalePrices == null || wholesalePrices.length <= 0) {
            return null;
        }
        for (int i = 0; i < wholesalePrices.length; i++) {
            String[] arr = wholesalePrices[i];
            if (arr == null || arr.length <= 1) {
                continue;
            }
            String count = arr[0];
            String price = arr[1];
            int countInt = Integer.parseInt(count);
            // This reads the quantity passed in by the caller.
            double quantity = Double.valueOf(currQuantity);
            if (quantity < countInt) {
                return new WholeSale(countInt, price, basketProductItemModel.getPriceCurrency());
            }
        }
        return null;
    }

    /**
     * An empty or null string gives 1. Otherwise the value is truncated, so "2.9" gives 2.
     */
    private int parseMinQuantity(String minOrderQuantity) {
        return TextUtils.isEmpty(minOrderQuantity) ? 1 : (int) Float.parseFloat(minOrderQuantity);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Copies the element references into the adapter's own list, so later changes to the caller's
     * list do not reach the adapter. Every row is then redrawn.
     */
    public void setData(ArrayList<BasketProductItemViewModel> data) {
        mItems.clear();
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Callbacks through which the adapter reports user actions and asks whether network actions
     * may run.
     */
    public interface ActionListener {

        void onProductClick(int productId);

        void onRemoveClick(BasketProductItemViewModel itemViewModel,
                           int cartItemId, int productId, BasketProductItemViewModel basketProductItemViewModel);

        void onFavoriteClick(BasketProductItemViewModel itemViewModel);

        void onChangeQuantity(int basketItemId, String quantity);

        void onCancelMoveToFavorite();

        /**
         * Checked before direct removal, before removal confirmed in the dialog, and before a move
         * to favorites.
         */
        boolean canExecuteNetworkAction();

        void moveToFavoriteImmediate();

        void enableOrderButton(boolean isEnable);
    }

    /**
     * Views of basket_product_item, filled by ButterKnife.bind in the constructor.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivLogoBasket)
        ImageView productImageView;

        @BindView(R.id.bodyItem_view)
        ViewGroup bodyItemView;

        @BindView(R.id.productInfo_view)
        View productInfoView;

        @BindView(R.id.tvNameBasket)
        TextView productNameTextView;

        @BindView(R.id.tvPriceBasket)
        TextView priceTextView;

        @BindView(R.id.ivClearBasket)
        ImageButton removeImageButton;

        @BindView(R.id.hnpBasket)
        HorizontalNumberPicker quantityPicker;

        @BindView(R.id.llAddMinOrderBasket)
        View minOrderView;

        @BindView(R.id.tvAddMinOrderPriceBasket)
        TextView minOrderPriceBasketTextView;

        @BindView(R.id.tvAddMinOrderBasket)
        TextView minOrderBasketTextView;

        @BindView(R.id.llAddWholeSaleBasket)
        View wholeSaleView;

        @BindView(R.id.tvAddWholeSaleBasket)
        TextView wholeSaleTextView;

        @BindView(R.id.tvBottomAddWholesaleBasket)
        TextView bottomwholeSaleTextView;

        @BindView(R.id.llGiftInsertPointBasket)
        ViewGroup giftParentView;

        @BindView(R.id.unavailable_textView)
        TextView unavailableTextView;

        public DefaultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The compact row looks up its single cancel button directly, without ButterKnife.
     */
    public static class MovedProductViewHolder extends RecyclerView.ViewHolder {
        Button cancelButton;

        public MovedProductViewHolder(View view) {
            super(view);
            cancelButton = (Button) view.findViewById(R.id.cancel_button);
        }
    }
}

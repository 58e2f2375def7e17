/*
 * Feeds a RecyclerView with search results: product entries, optionally preceded by a tooltip row
 * and a rate-the-app row. getItemViewType picks the row kind from two show flags,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Product rows are
 * mapped to list indices by subtracting the leading rows, and the update methods add them back
 * before notifying. The flags and the product list are shared state, so clearing a flag goes
 * together with a removal notice to keep counts and positions in step. User actions go to a
 * SearchResultAction listener.
 */
package ua.midanor.b2c.ui.search.results.fragment.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.daasuu.bl.BubbleLayout;
import com.varunest.sparkbutton.SparkButton;

import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.search.BaseProductModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.data.network.NetworkState;
import ua.midanor.b2c.model.view.ProductViewModel;
import ua.midanor.b2c.model.view.ProsaleProductViewModel;
import ua.midanor.b2c.util.YandexMetricaStubKt;
import ua.midanor.b2c.util.analytics.CrashlyticsWrapper;
import ua.midanor.b2c.util.ui.CurrencyResMapper;
import ua.midanor.b2c.util.ui.NetworkUtil;
import ua.midanor.b2c.util.ui.UiUtils;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each entry is either a ProductViewModel or a ProsaleProductViewModel; any other kind
     * resolves to null in getProductModel(int) and is skipped when binding. setData(goods, false)
     * replaces this list with the caller's own list object.
     */
    private ArrayList<BaseProductModel> mProducts = new ArrayList<>();
    /**
     * Read only when the buy button is tapped, to choose between acting and showing the no-network
     * snackbar.
     */
    private NetworkState mNetworkState;
    private SearchResultAdapter.SearchResultAction mUserActionsListener;
    /**
     * Each flag adds one leading row, but only while products exist. getItemCount, getItemViewType
     * and both position conversions read these flags, and a flag is cleared when its row is
     * dismissed.
     */
    private boolean mShowRateApp;
    private boolean mShowToolTip;

    /**
     * Distinct view-type codes shared by getItemViewType and onCreateViewHolder. No other value
     * produces a holder.
     */
    public static final int TYPE_ITEM = 333;
    public static final int TYPE_RATE = 222;
    public static final int TYPE_TOOLTIP = 444;

    /**
     * The listener is dereferenced without a null check in click handlers and removeToolTip, so it
     * has to be non-null.
     */
    public SearchResultAdapter(NetworkState networkState, boolean isShowRateApp, boolean isShowToolTip,
                               SearchResultAdapter.SearchResultAction listener) {
        mNetworkState = networkState;
        mUserActionsListener = listener;
        mShowRateApp = isShowRateApp;
        mShowToolTip = isShowToolTip;
    }

    /**
     * Inflates without attaching to the parent so the RecyclerView can add the row itself. A view
     * type other than the three codes falls through and returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchResultAdapter.CardViewHolder cardViewHolder = null;
        SearchResultAdapter.RateAppViewHolder rateViewHolder = null;
        SearchResultAdapter.ToolTipViewHolder toolTipViewHolder = null;
        RecyclerView.ViewHolder viewHolderItem = null;
        if (viewType == TYPE_ITEM) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.product_listing_item, parent, false);
            cardViewHolder = new SearchResultAdapter.CardViewHolder(view);
            viewHolderItem = cardViewHolder;
        } else if (viewType == TYPE_RATE) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.rate_app_view, parent, false);
            rateViewHolder = new SearchResultAdapter.RateAppViewHolder(view);
            viewHolderItem = rateViewHolder;
        } else if (viewType == TYPE_TOOLTIP) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.view_filter_category_tooltip, parent, false);
            toolTipViewHolder = new SearchResultAdapter.ToolTipViewHolder(view);
            viewHolderItem = toolTipViewHolder;
        }
        return viewHolderItem;
    }

    /**
     * The tooltip wins position 0; after that the rate row claims its slot, and every other
     * position is a product. Example: with both flags on, the rows are tooltip, rate, then
     * products from position 2.
     */
    @Override
    public int getItemViewType(int position) {
        return isToolTipVisible(position) ?
                TYPE_TOOLTIP : isRateVisible(position) ? TYPE_RATE : TYPE_ITEM;
    }

    /**
     * The rate row sits at position 1 when the tooltip occupies 0, and at position 0 otherwise.
     * With mShowRateApp off it never appears.
     */
    public boolean isRateVisible(int position) {
        return (mShowToolTip && mShowRateApp && position == 1) ||
                (!mShowToolTip && mShowRateApp && position == 0);
    }

    public boolean isToolTipVisible(int position) {
        return mShowToolTip && position == 0;
    }

    /**
     * Dispatches by view type. Product rows receive the product-list index from
     * getProductPosition, not the adapter position.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int listPosition) {
        if (getItemViewType(listPosition) == TYPE_RATE) {
            initRateAppView((RateAppViewHolder) holder);
        }

        if (getItemViewType(listPosition) == TYPE_TOOLTIP) {
            final ToolTipViewHolder toolTipHolder = (ToolTipViewHolder) holder;
            // The position is read at tap time because rows may have shifted since binding. The
            // flag is cleared after the removal notice so later counts and position mapping leave
            // out the tooltip row.
            toolTipHolder.closeButton.setOnClickListener(v -> {
                notifyItemRemoved(holder.getAdapterPosition());
                mShowToolTip = false;
                mUserActionsListener.closeToolTip();
            });
        }
        if (getItemViewType(listPosition) == TYPE_ITEM) {
            initProductView((CardViewHolder) holder, getProductPosition(listPosition));
        }
    }

    /**
     * Returns the adapter's own list rather than a copy; changes made through it are not announced
     * to the RecyclerView.
     */
    public ArrayList<BaseProductModel> getProducts() {
        return mProducts;
    }

    /**
     * Subtracts one for each leading row that is shown. Example: with both flags on, position 2
     * maps to index 0; with only the rate row, position 2 maps to index 1.
     */
    private int getProductPosition(int origPosition) {
        if (mShowRateApp) {
            origPosition--;
        }
        if (mShowToolTip) {
            origPosition--;
        }
        return origPosition;
    }

    /**
     * Inverse of getProductPosition, used before notifying a changed product row. Example: index 0
     * with both leading rows shown becomes adapter position 2.
     */
    private int getProductItemPositionInAdapter(int indexInProductList) {
        if (mShowRateApp) {
            indexInProductList++;
        }
        if (mShowToolTip) {
            indexInProductList++;
        }
        return indexInProductList;
    }


    /**
     * Two-step rate prompt. The first card takes like or dislike and slides out, revealing either
     * the store card or the feedback card. Any button on that second card ends the flow by
     * removing the whole row.
     */
    private void initRateAppView(final RateAppViewHolder holder) {
        holder.likeButton.setOnClickListener(v -> {
            // The width is measured at tap time. The first card then leaves by exactly its width
            // to the left while the next one enters from the same distance on the right, both over
            // 500 ms.
            int width = holder.likePageCardView.getMeasuredWidth();
            holder.likePageCardView.animate().setDuration(500).translationX(-width).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    holder.likePageCardView.setVisibility(View.GONE);
                }
            }).start();
            // The next card is placed one width to the right before it animates to 0, and it
            // becomes visible only when the animation starts.
            holder.gpPageCardView.setTranslationX(width);
            holder.gpPageCardView.animate().setDuration(500).translationX(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    holder.gpPageCardView.setVisibility(View.VISIBLE);
                }
            }).start();
        });
        // Same slide as for like, but it reveals the feedback card instead of the store card.
        holder.dislikeButton.setOnClickListener(v -> {
            int width = holder.likePageCardView.getMeasuredWidth();
            holder.likePageCardView.animate().setDuration(500).translationX(-width).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    holder.likePageCardView.setVisibility(View.GONE);
                }
            }).start();
            holder.feedbackPageCardView.setTranslationX(width);
            holder.feedbackPageCardView.animate().setDuration(500).translationX(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    holder.feedbackPageCardView.setVisibility(View.VISIBLE);
                }
            }).start();
        });
        // Each final action reports that the prompt was shown, triggers the chosen action, removes
        // the row at its current position and clears the flag. After that, getItemCount and the
        // position mapping stop counting this row.
        holder.writeUsButton.setOnClickListener(v -> {
            mUserActionsListener.rateAppWasShow();
            mUserActionsListener.writeUsClick();
            notifyItemRemoved(holder.getAdapterPosition());
            mShowRateApp = false;
        });
        holder.openGpButton.setOnClickListener(v -> {
            mUserActionsListener.rateAppWasShow();
            mUserActionsListener.openGpClick();
            notifyItemRemoved(holder.getAdapterPosition());
            mShowRateApp = false;
        });
        // Declining only records that the prompt was shown, then removes the row in the same way.
        holder.notWriteUsButton.setOnClickListener(v -> {
            mUserActionsListener.rateAppWasShow();
            notifyItemRemoved(holder.getAdapterPosition());
            mShowRateApp = false;
        });
        holder.notOpenGpButton.setOnClickListener(v -> {
            mUserActionsListener.rateAppWasShow();
            notifyItemRemoved(holder.getAdapterPosition());
            mShowRateApp = false;
        });
    }

    /**
     * Fills a product card for a product-list index. Holders are reused, so each view's
     * visibility, text, color and listeners are set on every path, including the hiding cases.
     * Discount, free delivery and gift each set showImagesDiscount, which decides the shared badge
     * container at the end.
     */
    private void initProductView(final CardViewHolder holder, final int position) {
        boolean showImagesDiscount = false;

        final ProductViewModel productEntity = getProductModel(position);

        // Entries that are neither plain nor prosale products resolve to null; binding stops after
        // the log line.
        if (productEntity == null) {
            Timber.e("onBindViewViewHolder productEntity is null");
            return;
        }

        // Leaves a crash-log breadcrumb with the company and product ids, so a failure later in
        // this bind can be traced to the item.
        CrashlyticsWrapper.log(new StringBuilder()
                .append("company_id:")
                .append(productEntity.getCompanyId())
                .append("|product_id:")
                .append(productEntity.getId())
                .toString());

        // A tap on a prosale entry goes to onProsaleProductClick with the wrapping model. Other
        // entries go to onProductClick with the product id. Both report an analytics event built
        // from category, id and name, and the prosale one adds its price.
        holder.llItemListing.setOnClickListener(v -> {
            if (isProsale(position)) {
                ProsaleProductViewModel prosaleModel = getProsaleModel(position);
                mUserActionsListener.onProsaleProductClick(prosaleModel, position);
                String eventParameters = " { {\"Prosale\":\"%s\": {\"%d - %s\":\"%f\"} }}";
                YandexMetricaStubKt.reportEvent("tap_on_prosale",
                        String.format(Locale.getDefault(), eventParameters,
                                productEntity.getCategoryId(), productEntity.getId(), productEntity.getName(),
                                prosaleModel.getProsalePrice()));
            } else {
                mUserActionsListener.onProductClick(productEntity.getId(), position);
                String eventParameters = " { {\"Product\":\"%s\": {\"%d - %s\"} }}";
                YandexMetricaStubKt.reportEvent("tap_on_prosale",
                        String.format(Locale.getDefault(), eventParameters,
                                productEntity.getCategoryId(), productEntity.getId(), productEntity.getName()));
            }
        });

        final String price = productEntity.getPrice();

        // Price and discounted price arrive as strings and must parse as floats, because
        // Float.parseFloat throws NumberFormatException otherwise.
        if (productEntity.isCanShowPrice() && price != null) {
            holder.tvPriceMessageListing.setVisibility(View.GONE);
            boolean isPriceFrom = productEntity.isPriceFrom();
            String discountPrice = productEntity.getDiscountedPrice();
            String currency = productEntity.getPriceCurrency();
            currency = CurrencyResMapper.getCurrencyName(holder.itemView.getContext(), currency);
            float priceFloat = Float.parseFloat(price);
            // A discount is shown only when it is strictly below the regular price. An equal or
            // higher discounted price takes the plain-price branch.
            if (discountPrice != null && Float.parseFloat(discountPrice) < priceFloat) {
                String from = "";
                if (isPriceFrom) {
                    from = holder.itemView.getContext().getString(R.string.price_from) + " ";
                }
                float discountPriceFloat = Float.parseFloat(discountPrice);
                Timber.i("id: " + productEntity.getId() + ", discountPriceFloat: " + discountPriceFloat + ", price: " + price);
                // Strike-through is ORed into the existing paint flags. The plain branch never
                // removes it but hides this view instead.
                holder.tvPriceOldListing.setPaintFlags(holder.tvPriceOldListing.getPaintFlags() |
                        Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvPriceOldListing.setText(from + price + " " + currency);
                holder.tvPriceOldListing.setVisibility(View.VISIBLE);
                holder.tvPriceListing.setText(from + discountPrice + " " + currency);
                // The percentage is 100 minus the rounded ratio. Example: price 200 and discounted
                // 150 give 150*100/200 = 75, so -25%. Price 1000 and discounted 996 give 99.6,
                // which rounds to 100 and yields 0; the next check lifts that to 1, so a real
                // discount never reads -0%.
                int percentDiscount = 100 - Math.round(discountPriceFloat * 100 / priceFloat);
                if (percentDiscount >= 0 && percentDiscount < 1) {
                    percentDiscount = 1;
                }
                holder.tvViewDiscountListing.setText("-" + String.valueOf(percentDiscount) + "%");
                holder.tvViewDiscountListing.setVisibility(View.VISIBLE);
                showImagesDiscount = true;
            } else {
                holder.tvPriceOldListing.setVisibility(View.GONE);
                holder.tvViewDiscountListing.setVisibility(View.GONE);
                String from = "";
                if (isPriceFrom) {
                    from = holder.itemView.getContext().getString(R.string.price_from) + " ";
                }
                holder.tvPriceListing.setText(from + price + " " + currency);
                holder.tvPriceListing.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a showable price, a grey message chosen by selling type replaces all price
            // views. A selling type outside 1 to 4 hides the message as well.
            holder.tvViewDiscountListing.setVisibility(View.GONE);
            holder.tvPriceListing.setVisibility(View.GONE);
            holder.tvPriceOldListing.setVisibility(View.GONE);
            holder.tvPriceMessageListing.setVisibility(View.VISIBLE);
            holder.tvPriceMessageListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey));
            switch (productEntity.getSellingType()) {
                case 1: {
                    holder.tvPriceMessageListing.setText(R.string.specify_price);
                    break;
                }
                case 2: {
                    holder.tvPriceMessageListing.setText(R.string.wholesale_prices_specify);
                    break;
                }
                case 3: {
                    holder.tvPriceMessageListing.setText(R.string.wholesale_and_retail_prices);
                    break;
                }
                case 4: {
                    holder.tvPriceMessageListing.setText(R.string.service);
                    break;
                }
                default: {
                    holder.tvPriceMessageListing.setVisibility(View.GONE);
                }
            }
        }

        // The checked state is reset from the model on each bind because the button may still show
        // a previous product's state.
        if (productEntity.isInFavorites())
            holder.ibFavoritesListing.setChecked(true);
        else
            holder.ibFavoritesListing.setChecked(false);

        // Removes any touch listener left on the reused button.
        holder.ibFavoritesListing.setOnTouchListener(null);

        // While a favorite request is pending, the progress bar takes the button's place.
        if (productEntity.isFavoriteInProgress()) {
            holder.ibFavoritesListing.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.ibFavoritesListing.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        }

        // addToFavorites and removeFromFavorites set this flag. The animation plays once on the
        // following bind, and the flag is cleared only when the product is now a favorite.
        if (productEntity.isStateChanged()) {
            if (productEntity.isInFavorites()) {
                productEntity.setStateChanged(false);
                holder.ibFavoritesListing.playAnimation();
            }
        }

        // Only the "order" type offers buying. Any other value, including null, shows a call
        // button that passes the product to callSeller.
        String buttonBuyType = productEntity.getBuyButtonType();
        if (buttonBuyType != null && buttonBuyType.equals("order")) {
            if (productEntity.isInBasket()) {
                holder.tvBuyListing.setText(R.string.in_basket);
                holder.tvBuyListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_light));
            } else {
                holder.tvBuyListing.setText(R.string.buy);
                holder.tvBuyListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
            }

            // Offline, a tap only shows a snackbar. Online, an item already in the basket opens
            // the basket. Otherwise the model is marked as in the basket and the label and color
            // change at once, without waiting for a rebind.
            holder.tvBuyListing.setOnClickListener(v -> {
                if (mNetworkState.isConnected()) {
                    if (productEntity.isInBasket()) {
                        mUserActionsListener.onBasketClick();
                    } else {
                        productEntity.setInBasket(true);
                        mUserActionsListener.onAddBasketClick(productEntity, isProsale(position));
                        ((TextView) v).setText(R.string.in_basket);
                        holder.tvBuyListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_light));
                    }
                } else {
                    NetworkUtil.showNoNetworkSnackbar(v);
                }
            });
            // Orderable products hide the price message even if the selling-type branch above made
            // it visible.
            holder.tvPriceMessageListing.setVisibility(View.GONE);
        } else {
            holder.tvBuyListing.setText(R.string.call);
            holder.tvBuyListing.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
            holder.tvBuyListing.setOnClickListener(v -> mUserActionsListener.callSeller(productEntity, isProsale(position)));
        }

        // Swaps the button for the progress bar and asks the listener to toggle, passing false
        // when the product is already a favorite and true otherwise. The final state arrives
        // through addToFavorites or removeFromFavorites, and the rebind they trigger sets
        // visibility from isFavoriteInProgress.
        holder.ibFavoritesListing.setOnClickListener(v -> {
            holder.ibFavoritesListing.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            if (productEntity.isInFavorites()) {
                mUserActionsListener.onFavoriteClick(productEntity, false, isProsale(position));
            } else {
                mUserActionsListener.onFavoriteClick(productEntity, true, isProsale(position));
            }
        });

        String imageUrl = productEntity.getUrlMainImage200x200();

        // The image is requested as a 155 dp square and centered inside. It is decoded as RGB_565,
        // and a thumbnail at 30% size loads first.
        int widthHeight = UiUtils.dpToPx(holder.itemView.getContext(), 155);

        Glide.with(holder.itemView.getContext())
                .load(imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .listener(new RequestListener<Drawable>() {
                    // Returning true keeps Glide from applying its own failure handling; the
                    // no-photo image with padding is set instead.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        UiUtils.setNoPhotoToImageViewWithPadding(holder.imageHolderListing, 24, 36);
                        return true;
                    }

                    // Returning false lets Glide put the loaded drawable into the view as usual.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(RequestOptions.overrideOf(widthHeight, widthHeight))
                .apply(RequestOptions.centerInsideTransform())
                .apply(RequestOptions.encodeQualityOf(50))
                .apply(RequestOptions.encodeFormatOf(Bitmap.CompressFormat.JPEG))
                .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                .thumbnail(0.3f)
                .into(holder.imageHolderListing);

        if (productEntity.getName() != null) {
            holder.tvGoodTitleListing.setText(productEntity.getName());
        }

        // Free delivery, like a discount or a gift, makes the badge container visible.
        if (productEntity.isDeliveryFree()) {
            showImagesDiscount = true;
            holder.tvDeliveryListing.setVisibility(View.VISIBLE);
        } else {
            holder.tvDeliveryListing.setVisibility(View.GONE);
        }

        // "New" takes precedence over "top sale" when both are set.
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
            showImagesDiscount = true;
            holder.tvViewGiftListing.setVisibility(View.VISIBLE);
        } else {
            holder.tvViewGiftListing.setVisibility(View.GONE);
        }

        // The label's text and visibility are decided here, and the block below colors it by
        // presence value. An empty presence hides it in both places. With "avail" and a stock of 1
        // to 3, the title is replaced by a quantity message. Example: a stock of 2 shows the
        // quantity text in the quantity color, while a stock of 5 keeps the title in green.
        String availability = productEntity.getPresence();
        String availabilityTitle = productEntity.getPresenceTitle();
        if (availabilityTitle != null && !TextUtils.isEmpty(availability)) {
            holder.tvAvailabilityListing.setText(availabilityTitle);
            holder.tvAvailabilityListing.setVisibility(View.VISIBLE);
        } else {
            holder.tvAvailabilityListing.setVisibility(View.GONE);
        }
        //"not_avail" - нет в наличии
        //"order" - под заказ
        //"avail" - в наличии
        //"" - не указано
        //"service" - услуга
        if (availability == null) {
            holder.tvAvailabilityListing.setVisibility(View.GONE);
        } else if (availability.equals("avail")) {
            if (productEntity.getQuantityInStock() > 0
                    && productEntity.getQuantityInStock() <= 3) {
                holder.tvAvailabilityListing.setText(
                        holder.itemView.getContext().getString(R.string.quantity_in_stock, productEntity.getQuantityInStock()));
                holder.tvAvailabilityListing.setTextColor(
                        ContextCompat.getColor(holder.itemView.getContext(), R.color.quantity_label));
            } else {
                holder.tvAvailabilityListing.setTextColor(
                        ContextCompat.getColor(holder.itemView.getContext(), R.color.green_light));
            }
        } else if (availability.equals("not_avail")) {
            holder.tvAvailabilityListing.setTextColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.not_avail));
        } else if (availability.equals("order")) {
            holder.tvAvailabilityListing.setTextColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.order_label));
        } else if (availability.equals("service")) {
            holder.tvAvailabilityListing.setTextColor(
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.green_light));
        } else {
            // An unrecognized presence value hides the label even if a title was set above.
            holder.tvAvailabilityListing.setVisibility(View.GONE);
        }

        // The icon sits at the right end. In the other branch it is cleared explicitly so a
        // recycled view loses it.
        if (productEntity.isPresenceSure()) {
            holder.tvAvailabilityListing.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_presence_sure_24dp, 0);
            holder.tvAvailabilityListing.setCompoundDrawablePadding(UiUtils.dpToPx(holder.itemView.getContext(), 4));
        } else {
            holder.tvAvailabilityListing.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (showImagesDiscount) {
            holder.llDiscountListing.setVisibility(View.VISIBLE);
        } else {
            holder.llDiscountListing.setVisibility(View.GONE);
        }

        // position here is the product-list index, which is what isProsale expects.
        holder.prosaleTextView.setVisibility(isProsale(position) ? View.VISIBLE : View.GONE);
    }

    /**
     * Leading rows count only when at least one product exists, so an empty result shows no rows
     * at all. Example: 10 products with both flags on give 12 rows.
     */
    @Override
    public int getItemCount() {
        int size = mProducts.size();

        if (size == 0) {
            size = 0;
        } else {
            if (mShowToolTip) {
                size = size + 1;
            }
            if (mShowRateApp) {
                size = size + 1;
            }
        }

        return size;
    }

    /**
     * Appending notifies only the new range, taken from the counts before and after. Example: 12
     * rows (10 products plus both leading rows) plus 5 products means 5 rows inserted at position
     * 12. Replacing keeps the given list object and refreshes everything.
     */
    public void setData(ArrayList<BaseProductModel> goods, boolean append) {
        if (append) {
            int curSize = getItemCount();
            mProducts.addAll(goods);
            notifyItemRangeInserted(curSize, getItemCount() - curSize);
        } else {
            mProducts = goods;
            notifyDataSetChanged();
        }
    }

    /**
     * Marks every entry with this id as in the basket and refreshes its row. Null entries are
     * skipped, and each list index is turned into an adapter position before notifying.
     */
    public void addToBasket(int productId) {
        for (BaseProductModel baseProductModel : mProducts) {
            if (baseProductModel == null) {
                continue;
            }
            ProductViewModel productModel = getProductModel(baseProductModel);
            if (productModel.getId() == productId) {
                productModel.setInBasket(true);
                notifyItemChanged(getProductItemPositionInAdapter(mProducts.indexOf(baseProductModel)));
            }
        }
    }

    /**
     * Matches the same way as addToBasket and clears the basket flag on every match.
     */
    public void removeFromBasket(int productId) {
        for (BaseProductModel baseProductModel : mProducts) {
            if (baseProductModel == null) {
                continue;
            }
            ProductViewModel productModel = getProductModel(baseProductModel);
            if (productModel.getId() == productId) {
                productModel.setInBasket(false);
                notifyItemChanged(getProductItemPositionInAdapter(mProducts.indexOf(baseProductModel)));
            }
        }
    }

    /**
     * Sets the favorite flag and the change flag so the next bind plays the animation. It stops at
     * the first matching entry, whereas the removal and basket methods update every match.
     */
    public void addToFavorites(int productId) {
        for (BaseProductModel baseProductModel : mProducts) {
            if (baseProductModel == null) {
                continue;
            }
            ProductViewModel productModel = getProductModel(baseProductModel);
            if (productModel.getId() == productId) {
                productModel.setInFavorites(true);
                productModel.setStateChanged(true);
                notifyItemChanged(getProductItemPositionInAdapter(mProducts.indexOf(baseProductModel)));
                break;
            }
        }
    }

    /**
     * Clears the favorite flag on every match and marks the change. The bind that follows plays no
     * animation because the product is no longer a favorite.
     */
    public void removeFromFavorites(int productId) {
        for (BaseProductModel baseProductModel : mProducts) {
            if (baseProductModel == null) {
                continue;
            }
            ProductViewModel productModel = getProductModel(baseProductModel);
            if (productModel.getId() == productId) {
                productModel.setInFavorites(false);
                productModel.setStateChanged(true);
                notifyItemChanged(getProductItemPositionInAdapter(mProducts.indexOf(baseProductModel)));
            }
        }
    }

    /**
     * Unwraps a list entry: a plain product is returned as is, a prosale entry yields its inner
     * product model, and anything else gives null. An index outside the list makes ArrayList.get
     * throw IndexOutOfBoundsException.
     */
    private ProductViewModel getProductModel(int position) {
        BaseProductModel baseProductModel = mProducts.get(position);

        if(baseProductModel instanceof ProductViewModel) {
            baseProductModel = (ProductViewModel) baseProductModel;
        } else {
            if (baseProductModel instanceof ProsaleProductViewModel) {
                baseProductModel = ((ProsaleProductViewModel) baseProductModel).getProductViewModel();
            } else {
                baseProductModel = null;
            }
        }

        return (ProductViewModel) baseProductModel;
    }

    private ProductViewModel getProductModel(BaseProductModel base) {

        if(base instanceof ProductModel) {
            return (ProductViewModel) base;
        }

        return ((ProsaleProductViewModel) base).getProductViewModel();
    }

    /**
     * The size check makes an index past the end read as not prosale instead of throwing.
     */
    private boolean isProsale(int position) {
        return mProducts.size() > position && mProducts.get(position) instanceof ProsaleProductViewModel;
    }

    /**
     * Like getProsalePrice and getProsaleModel, this falls back to a neutral value for a
     * non-prosale index: an empty token, a price of 0 or a null model.
     */
    private String getProsaleToken(int position) {
        return isProsale(position) ? ((ProsaleProductViewModel) mProducts.get(position)).getProsaleToken() : "";
    }

    private double getProsalePrice(int position) {
        return isProsale(position) ? ((ProsaleProductViewModel) mProducts.get(position)).getProsalePrice() : 0d;
    }

    private ProsaleProductViewModel getProsaleModel(int position) {
        return isProsale(position) ? ((ProsaleProductViewModel) mProducts.get(position)) : null;
    }

    /**
     * The row count is taken before removing, because getItemCount returns 0 once the list is
     * empty; the removal notice then covers the leading rows too. Example: 5 products with both
     * leading rows shown removes 7 rows.
     */
    public void clearData() {
        int size = mProducts.size();
        if (size > 0) {
            int rows = getItemCount();
            for (int i = 0; i < size; i++) {
                mProducts.remove(0);
            }
            notifyItemRangeRemoved(0, rows);
        }
    }

    /**
     * Only requests a rebind for each entry whose id matches. The passed model is used just for
     * its id and is not stored.
     */
    public void updateItem(ProductViewModel viewModel) {
        for (int i = 0; i < mProducts.size(); i++) {
            ProductViewModel productModel = getProductModel(i);
            if (productModel != null && viewModel.getId() == productModel.getId()) {
                notifyItemChanged(getProductItemPositionInAdapter(i));
            }
        }
    }

    /**
     * Removes the tooltip row if it is shown, turns the tooltip off and tells the listener.
     */
    public void removeToolTip() {
        // With no products, getItemCount does not count the tooltip row, so there is nothing to
        // remove. The flag is still cleared and the listener still called.
        if (mShowToolTip && mProducts.size() > 0) {
            notifyItemRemoved(0);
        }
        mShowToolTip = false;
        mUserActionsListener.closeToolTip();
    }

    /**
     * Card views for one product row. ButterKnife.bind in the constructor fills these
     * package-visible fields through the matching view binding class.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(ua.midanor.b2c.R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.prosale_textView)
        TextView prosaleTextView;

        public CardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds three stacked cards and their buttons; initRateAppView switches between the cards with
     * slide animations.
     */
    public static class RateAppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.like_page_cardView)
        CardView likePageCardView;
        @BindView(R.id.gp_page_cardView)
        CardView gpPageCardView;
        @BindView(R.id.feedback_page_cardView)
        CardView feedbackPageCardView;

        @BindView(R.id.like_button)
        Button likeButton;
        @BindView(R.id.dislike_button)
        Button dislikeButton;
        @BindView(R.id.openGp_button)
        Button openGpButton;
        @BindView(R.id.notOpenGp_button)
        Button notOpenGpButton;
        @BindView(R.id.writeUs_button)
        Button writeUsButton;
        @BindView(R.id.notWriteUs_button)
        Button notWriteUsButton;

        public RateAppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks the adapter fires on user actions. Product-related calls pass the product-list
     * index rather than the adapter position, together with whether the entry is a prosale one.
     */
    public interface SearchResultAction {
        void closeToolTip();

        void clickToolTip();

        void openGpClick();

        void writeUsClick();

        void rateAppWasShow();

        void onProductClick(int productId, int position);

        void onProsaleProductClick(ProsaleProductViewModel model, int position);

        void onFavoriteClick(ProductViewModel productEntity, boolean isChecked, boolean isProsale);

        void onAddBasketClick(ProductViewModel productEntity, boolean isProsale);

        void onBasketClick();

        void callSeller(ProductViewModel productEntity, boolean isProsale);
    }

    /**
     * Tooltip row with a close button; onBindViewHolder attaches the close handler on each bind.
     */
    public static class ToolTipViewHolder extends RecyclerView.ViewHolder {

        private BubbleLayout bubbleLayout;
        private ImageButton closeButton;

        public ToolTipViewHolder(View itemView) {
            super(itemView);
            closeButton = (ImageButton) itemView.findViewById(ua.midanor.b2c.R.id.close_button);
            bubbleLayout = (BubbleLayout) itemView.findViewById(R.id.bubbleLayout);

            // The bubble's arrow is placed at 70% of the screen width in pixels, for example 756
            // px on a 1080 px wide display.
            float arrowPosition = itemView.getContext().getResources().getDisplayMetrics().widthPixels * 0.7f;
            bubbleLayout.setArrowPosition(arrowPosition);
        }
    }
}

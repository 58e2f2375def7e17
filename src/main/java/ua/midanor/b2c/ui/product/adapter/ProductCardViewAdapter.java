/*
 * Binds one ProductCardModel to the views of a product page and wires their taps to analytics
 * calls, activity launches and the host's ActionListener. The host builds the adapter and calls
 * init to fill the info, description, company, delivery, payment, review and bottom-button blocks.
 * It then pushes later results in through public methods such as showRelatedProducts,
 * markInBasket, showVariations and the chat and favorite setters. Views are looked up by id under
 * one root view taken from the activity, and click handlers read the mProductModel field when they
 * fire. While the page scrolls, section names are collected in a set that trackAnalytic later
 * sends.
 */
package ua.midanor.b2c.ui.product.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.model.network.details.AttributeItem;
import ua.midanor.b2c.data.model.network.details.AttributeItemData;
import ua.midanor.b2c.data.model.network.details.Attributes;
import ua.midanor.b2c.data.model.network.details.AttributesCustomItem;
import ua.midanor.b2c.data.model.network.details.CommonCommentModel;
import ua.midanor.b2c.data.model.network.details.CompanyExtraContacts;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.data.model.network.details.DeliveryOption;
import ua.midanor.b2c.data.model.network.details.PaymentOption;
import ua.midanor.b2c.data.model.network.details.ProductCardModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.util.DataValidator;
import ua.midanor.b2c.model.view.RelatedProductViewModel;
import ua.midanor.b2c.model.view.VariationsHelperModel;
import ua.midanor.b2c.ui.basket.BasketActivity;
import ua.midanor.b2c.ui.custom.ExpandableTextLayout;
import ua.midanor.b2c.ui.product.BorderItemDecoration;
import ua.midanor.b2c.ui.product.CompanyPhonesDialog;
import ua.midanor.b2c.ui.product.ScheduleDialog;
import ua.midanor.b2c.ui.product.delivery_payment.DeliveryPaymentActivity;
import ua.midanor.b2c.ui.product.description.DescriptionCharacteristicActivity;
import ua.midanor.b2c.ui.product.description.CharacteristicModel;
import ua.midanor.b2c.ui.product.variations.VariationsProductActivity;
import ua.midanor.b2c.util.Util;
import ua.midanor.b2c.util.analytics.AnalyticsEvents;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.CurrencyResMapper;
import ua.midanor.b2c.util.ui.RatingView;
import ua.midanor.b2c.util.ui.UiUtils;

/**
 * Apart from the root view and the related-products list, views are not cached: each method finds
 * the views it needs by id under the root every time it runs.
 */
public class ProductCardViewAdapter {

    /**
     * Names of page sections the user has scrolled to. It is a set, so each name is stored once
     * however often the scroll listener fires. It is never cleared, so each trackAnalytic call
     * sends every name collected since construction.
     */
    private Set<String> mAnalyticEvents = new HashSet<>();
    /**
     * The hosting activity, used both as a Context and for startActivityForResult in
     * showVariations.
     */
    private Activity mContext;
    /**
     * The view with id parent inside the activity; every findViewById in this class searches under
     * it.
     */
    private View mRootView;
    /**
     * Source of every block's content. setNewProduct replaces it, and the company favorite toggle
     * in initCompanyBlock changes its favorite flag.
     */
    private ProductCardModel mProductModel;
    private ActionListener mActionListener;
    /**
     * Stays null until showRelatedProducts first receives a non-empty list. The related-item
     * methods treat null as "no list shown yet" and then do nothing.
     */
    private RecyclerView mRelatedProductsView;
    /**
     * When true, initCompanyBlock shows the add-to-favorites tip; any tap on the favorite button
     * hides it again.
     */
    private boolean mShowTipAddCompanyToFavorite = false;

    public ProductCardViewAdapter(Activity context, ProductCardModel productModel,
                                  boolean showTipAddCompanyToFavorite, @NonNull ActionListener listener) {
        // The activity's content view must already be set, otherwise this lookup finds nothing and
        // every later lookup under the root fails.
        this.mRootView = context.findViewById(R.id.parent);
        this.mContext = context;
        this.mProductModel = productModel;
        this.mShowTipAddCompanyToFavorite = showTipAddCompanyToFavorite;
        this.mActionListener = listener;
    }

    /**
     * Only swaps the model; no view is redrawn until init or a specific setter runs again. Click
     * handlers that read mProductModel when tapped use the new model at once, while views filled
     * earlier still show the old one.
     */
    public void setNewProduct(ProductCardModel productModel) {
        this.mProductModel = productModel;
    }

    /**
     * Fills the static blocks from the current model and installs the scroll tracker. It is meant
     * to run once per filled page, because the gift, delivery and payment blocks append rows
     * without clearing earlier ones.
     */
    public void init() {
        // These block references are captured by the scroll listener below, which compares the
        // scroll offset with their y positions to decide which section is on screen.
        final View infoBlockView = this.mRootView.findViewById(R.id.info_cardView);
        final View descBlockView = this.mRootView.findViewById(R.id.desc_char_block);
        final View companyBlockView = this.mRootView.findViewById(R.id.companyBlock_view);
        final View deliveryBlockView = this.mRootView.findViewById(R.id.delivery_cardView);
        final View paymentBlockView = this.mRootView.findViewById(R.id.payment_cardView);
        final View commentsBlockView = this.mRootView.findViewById(R.id.comments_block);
        final View relatedProductsBlockView = this.mRootView.findViewById(R.id.relatedProducts_block);
        final View appBar = this.mRootView.findViewById(ua.midanor.b2c.R.id.appBarLayout);

        this.initInfoBlock();
        this.initDescriptionBlock();
        this.initCompanyBlock();
        this.initDeliveryMethodsBlock();
        this.initPaymentMethodsBlock();
        this.initReviewsBlock();
        this.initBottomButtons();

        NestedScrollView mainScrollView = this.mRootView.findViewById(R.id.info_scrollView);
        mainScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // An offset of zero is the very top of the scroll view, recorded as the photo
                // event.
                if (scrollY == 0) {
                    mAnalyticEvents.add("show_photo");
                }

                // A section counts as seen when the offset lies between its own top and the next
                // block's top; hidden blocks never count. The info check uses the raw offset,
                // before the app bar range is added below.
                if (infoBlockView.getVisibility() == View.VISIBLE && (scrollY >= infoBlockView.getY()) && scrollY < descBlockView.getY()) {
                    mAnalyticEvents.add("show_product_info");
                }

                // From here on, the offset is shifted by how far the app bar can collapse. With a
                // range of 300px and scrollY 500, the offset is compared as 800, so a description
                // block at y 700 with the company block at 900 counts as seen. Only this call's
                // local parameter is changed.
                scrollY = scrollY + ((AppBarLayout) appBar).getTotalScrollRange();
                if (descBlockView.getVisibility() == View.VISIBLE && (scrollY >= descBlockView.getY()) && scrollY < companyBlockView.getY()) {
                    mAnalyticEvents.add("show_description");
                }

                if (companyBlockView.getVisibility() == View.VISIBLE && (scrollY >= companyBlockView.getY()) && scrollY < deliveryBlockView.getY()) {
                    mAnalyticEvents.add("show_Suplier");
                }

                if (deliveryBlockView.getVisibility() == View.VISIBLE && (scrollY >= deliveryBlockView.getY()) && scrollY < paymentBlockView.getY()) {
                    mAnalyticEvents.add("show_Delivery");
                }

                if (paymentBlockView.getVisibility() == View.VISIBLE && (scrollY >= paymentBlockView.getY()) && scrollY < commentsBlockView.getY()) {
                    mAnalyticEvents.add("show_Payment");
                }

                if (commentsBlockView.getVisibility() == View.VISIBLE && (scrollY >= commentsBlockView.getY()) && scrollY < relatedProductsBlockView.getY()) {
                    mAnalyticEvents.add("show_product_opinions");
                }

                // The last block has no following block, so any offset at or past its top counts.
                if (relatedProductsBlockView.getVisibility() == View.VISIBLE && (scrollY >= relatedProductsBlockView.getY())) {
                    mAnalyticEvents.add("show_similar_products");
                }
            }
        });
    }

    /**
     * The lint suppression covers the price strings below, which are built by concatenating a
     * formatted amount and a currency name.
     */
    @SuppressLint("SetTextI18n")
    private void initInfoBlock() {
        // Set by free delivery, a gift or a valid discount; any of them makes the markers row
        // visible at the end of the price section.
        boolean showMarkersLayout = false;

        if (mProductModel.isDeliveryFree()) {
            this.mRootView.findViewById(R.id.freeDelivery_textView).setVisibility(View.VISIBLE);
            showMarkersLayout = true;
        }

        if (mProductModel.isHasGift()) {
            this.mRootView.findViewById(R.id.gift_textView).setVisibility(View.VISIBLE);
            showMarkersLayout = true;
        }

        // Price
        final TextView priceTextView = this.mRootView.findViewById(R.id.context_textView);
        // The raw currency code from the model is turned into a display name, which is then
        // appended to every price string in this method, wholesale rows included.
        String priceCurrency = mProductModel.getPriceCurrency();
        priceCurrency = CurrencyResMapper.getCurrencyName(this.mContext, priceCurrency);

        // The discount branch runs only when a discounted price exists and is strictly below the
        // regular price. Both prices are parsed from strings, so a non-numeric value throws
        // NumberFormatException here.
        if (mProductModel.getDiscountedPrice() != null
                && Float.parseFloat(mProductModel.getDiscountedPrice()) < Float.parseFloat(mProductModel.getPrice())) {
            float discountPriceFloat = Float.parseFloat(mProductModel.getDiscountedPrice());
            // Percent off, rounded to a whole number: price 200 with discounted 150 gives 100 -
            // round(75) = 25. Price 1000 with discounted 996 gives 100 - round(99.6) = 0.
            int discount = 100 - Math.round((100 * discountPriceFloat) / Float.parseFloat(mProductModel.getPrice()));
            // The branch only runs for a real price drop, so a rounded zero is raised to 1 and the
            // label never reads 0 percent; results of 1 and above pass unchanged.
            if (discount >= 0 && discount < 1) {
                discount = 1;
            }

            final TextView discountTextView = this.mRootView.findViewById(R.id.discount_textView);
            final String days = mProductModel.getDiscountExpireDays();

            discountTextView.setVisibility(View.VISIBLE);

            // The day count is parsed from a string and is used twice: it picks the plural form of
            // the day word and fills in the number.
            final int countDays = Integer.parseInt(days);
            final String discountText = this.mContext.getString(
                    R.string.discount_by_days,
                    discount,
                    this.mContext.getResources().getQuantityString(R.plurals.days_plurals, countDays, countDays)
            );
            discountTextView.setText(discountText);

            final TextView oldPriceTextView = this.mRootView.findViewById(R.id.oldPrice_textView);
            oldPriceTextView.setText(Util.INSTANCE.formatPrice(mProductModel.getPrice()) + " " + priceCurrency);
            // Adds strike-through on top of the paint flags the view already has, so the old price
            // shows crossed out next to the discounted one.
            oldPriceTextView.setPaintFlags(oldPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            priceTextView.setText(Util.INSTANCE.formatPrice(mProductModel.getDiscountedPrice()) + " " + priceCurrency);
            showMarkersLayout = true;
        } else if (mProductModel.isPriceFrom()) {
            priceTextView.setText(this.mContext.getString(R.string.price_from) + " "
                    + Util.INSTANCE.formatPrice(mProductModel.getPrice()) + " " + priceCurrency);
        } else {
            // A null or empty price shows a prompt string instead of a formatted amount.
            if (!TextUtils.isEmpty(mProductModel.getPrice())) {
                priceTextView.setText(Util.INSTANCE.formatPrice(mProductModel.getPrice()) + " " + priceCurrency);
            } else {
                priceTextView.setText(R.string.specify_price);
            }
        }

        if (showMarkersLayout) {
            this.mRootView.findViewById(R.id.additionalInfo_layout).setVisibility(View.VISIBLE);
        }

        final TextView nameTextView = this.mRootView.findViewById(R.id.name_textView);
        nameTextView.setText(mProductModel.getName());

        if (!TextUtils.isEmpty(mProductModel.getSku())) {
            final TextView productCodeTextView = this.mRootView.findViewById(R.id.productCode_textView);
            productCodeTextView.setText(mContext.getString(R.string.product_code, mProductModel.getSku()));
            productCodeTextView.setVisibility(View.VISIBLE);
        }

        // A null presence becomes the empty string because a switch on a null String throws
        // NullPointerException; the empty string then matches no case.
        String presence = (mProductModel.getPresence() == null) ? ""
                : mProductModel.getPresence();
        String presenceTitle = mProductModel.getPresenceTitle();
        // The comment count label uses the company's opinion count, parsed from a string, rather
        // than a per-product count.
        int comments = Integer.parseInt(mProductModel.getCompany().getOpinion_count());

        TextView countCommentsTextView = mRootView.findViewById(R.id.countComments_textView);
        countCommentsTextView.setText(this.mContext.getResources().getQuantityString(
                R.plurals.comments_plurals, comments, comments));

        TextView inStockTextView = mRootView.findViewById(R.id.inStock_textView);

        // The label is made visible only when both the title and the code are present. The switch
        // below still sets its text and colour even when the label stays hidden.
        if (!TextUtils.isEmpty(presenceTitle) && !TextUtils.isEmpty(presence)) {
            inStockTextView.setVisibility(View.VISIBLE);
        }

        // Presence codes not listed here leave the label's text and colour as the layout set them.
        switch (presence) {
            case "avail":
                // A stock of 1 to 3 replaces the title with a quantity message in its own colour.
                // A stock of 0, a negative value or more than 3 shows the title in green.
                if ((mProductModel.getQuantityInStock() > 0) && (mProductModel.getQuantityInStock() <= 3)) {
                    inStockTextView.setText(this.mContext.getString(R.string.quantity_in_stock, mProductModel.getQuantityInStock()));
                    inStockTextView.setTextColor(ContextCompat.getColor(mContext, R.color.quantity_label));
                } else {
                    inStockTextView.setTextColor(ContextCompat.getColor(mContext, R.color.green_light));
                    inStockTextView.setText(presenceTitle);
                }
                break;
            case "order":
                inStockTextView.setTextColor(ContextCompat.getColor(mContext, R.color.order_label));
                inStockTextView.setText(presenceTitle);
                break;
            case "not_avail":
                inStockTextView.setTextColor(ContextCompat.getColor(mContext, R.color.not_avail));
                inStockTextView.setText(presenceTitle);
                break;
            case "service":
                inStockTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                inStockTextView.setText(presenceTitle);
                break;
        }

        // Puts the sure-presence icon on the label's right-hand side, 4dp away from the text.
        if (mProductModel.isPresenceSure()) {
            inStockTextView.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, R.drawable.ic_presence_sure_24dp, 0);
            inStockTextView.setCompoundDrawablePadding(UiUtils.dpToPx(mContext, 4));
        }

        if (mProductModel.isHasGift()) {
            ExpandableTextLayout giftsLayout = this.mRootView.findViewById(R.id.gifts_layout);
            giftsLayout.setVisibility(View.VISIBLE);

            // Each gift gets its own inflated row appended to the expandable body. Rows are never
            // removed here, so filling the block a second time duplicates them.
            for (final ProductModel gift : mProductModel.getGifts()) {
                LinearLayout giftLayout = (LinearLayout) LayoutInflater
                        .from(this.mContext)
                        .inflate(R.layout.item_gift, null, false);
                final ImageView imageView = giftLayout.findViewById(R.id.photo_imageView);

                // Loads the 100x100 gift image and shows a placeholder while it loads.
                Glide.with(this.mContext)
                        .load(gift.getUrlMainImage100x100())
                        .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                        .listener(new RequestListener<Drawable>() {
                            // Returning true tells Glide the failure is handled, so it does not
                            // apply its own error drawable and the no-photo image set here stays.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                UiUtils.setNoPhotoToImageView(imageView);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the loaded drawable into the view
                                // as usual.
                                return false;
                            }
                        })
                        .into(imageView);
                TextView textView = giftLayout.findViewById(R.id.name_textView);
                textView.setText(gift.getName());
                giftLayout.setClickable(true);
                // Opens the gift as a product card of its own, by the gift's id, and reports the
                // jump.
                giftLayout.setOnClickListener(view -> {
                    Router.openProductCard(this.mContext, gift.getId());
                    AnalyticsWrapper.getAnalyticsWrapper()
                            .sendEvent("Product_Page", "go_to_gift_product");
                });
                giftsLayout.addViewToBody(giftLayout);
            }
            giftsLayout.setOnActionListener(new ExpandableTextLayout.OnActionListener() {
                @Override
                public void onExpanded() {
                    AnalyticsWrapper.getAnalyticsWrapper()
                            .sendEvent("Product_Page", "unfold_gifts");
                }
            });
        }

        // Each entry of getPrices is an array of strings with the quantity at index 0 and the
        // price at index 1; entries with fewer than two items are skipped.
        if (mProductModel.getPrices() != null && mProductModel.getPrices().length > 0) {
            ExpandableTextLayout wholesalePricesLayout = this.mRootView.findViewById(R.id.wholesalePrices_layout);
            wholesalePricesLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mProductModel.getPrices().length; i++) {
                String[] priceInfo = mProductModel.getPrices()[i];
                if (priceInfo.length > 1) {
                    String quantity = priceInfo[0];
                    String price = priceInfo[1];

                    View wholesalePriceLayout = LayoutInflater
                            .from(this.mContext)
                            .inflate(R.layout.item_wholesale_price, null, false);
                    TextView textView = wholesalePriceLayout.findViewById(R.id.name_textView);
                    // The format string receives the price, the currency display name and the
                    // quantity, in that order.
                    textView.setText(this.mContext.getString(R.string.wholesale_prices_format,
                            price, priceCurrency, quantity));
                    wholesalePricesLayout.addViewToBody(textView);
                }
            }
            wholesalePricesLayout.setOnActionListener(new ExpandableTextLayout.OnActionListener() {
                @Override
                public void onExpanded() {
                    AnalyticsWrapper.getAnalyticsWrapper()
                            .sendEvent("Product_Page", "Whole_price");
                }
            });
        }
    }

    private void initDescriptionBlock() {
        // The groups are built first so the block can be hidden when the description and the
        // characteristics are both missing.
        ArrayList<CharacteristicModel> charModelList = this.buildCharacteristics(
                mProductModel.getAttributesText(),
                mProductModel.getAttributesCustom());

        // getDescription must not be null here; an empty string counts as no description.
        boolean hideDescBlock = mProductModel.getDescription().isEmpty();
        boolean hideCharBlock = charModelList.size() == 0;

        // Three cases follow. If both are missing, the whole card is hidden. If one is missing,
        // only its section is hidden, plus the divider when the description is absent. If both are
        // present, both are shown.
        if (hideDescBlock && hideCharBlock) {
            this.mRootView.findViewById(R.id.desc_char_block).setVisibility(View.GONE);
        } else {
            if (hideDescBlock) {
                this.mRootView.findViewById(R.id.description_layout).setVisibility(View.GONE);
            } else {
                final HtmlTextView htmlTextView = this.mRootView.findViewById(R.id.desc_textView);
                final HtmlHttpImageGetter imageGetter = new HtmlHttpImageGetter(htmlTextView);
                imageGetter.enableCompressImage(true, 30);
                // Rendering failures in the HTML are logged and swallowed so the rest of the page
                // still builds; the text view is left as it was.
                try {
                    htmlTextView.setHtml(mProductModel.getDescription(), imageGetter);
                } catch (Exception e) {
                    Timber.e(e, "Failed to render product description");
                }

                this.mRootView.findViewById(R.id.allDesc_button).setOnClickListener(v -> {
                    AnalyticsWrapper.getAnalyticsWrapper()
                            .sendEvent("Product_Page",
                                    "Product_Description ", "view");
                    Intent descIntent = new Intent(this.mContext, DescriptionCharacteristicActivity.class);
                    // The whole model goes to the detail screen, and the mode extra selects which
                    // section it shows; the characteristics button below sends the other mode.
                    descIntent.putExtra("product", mProductModel);
                    descIntent.putExtra("mode",
                            DescriptionCharacteristicActivity.Mode.DESCRIPTION);
                    this.mContext.startActivity(descIntent);
                });
            }

            if (!hideCharBlock) {
                if (hideDescBlock) {
                    this.mRootView.findViewById(R.id.characteristics_divider).setVisibility(View.GONE);
                }

                final LinearLayout characteristicsLayout = this.mRootView.findViewById(R.id.characteristics_body_layout);
                final LinearLayout titleRow = this.mRootView.findViewById(R.id.title_column);
                final LinearLayout descRow = this.mRootView.findViewById(R.id.desc_column);
                // Clears both columns so that filling the block again leaves no stale rows.
                titleRow.removeAllViews();
                descRow.removeAllViews();

                // Only the first group is previewed here; the full list opens in the detail
                // screen. Each previewed pair's value list needs at least one entry, because
                // get(0) is what is shown.
                final CharacteristicModel baseCharacteristic = charModelList.get(0);
                final int padding = UiUtils.dpToPx(this.mContext, 4);
                for (Pair<String, ArrayList<String>> keyValue : baseCharacteristic.getKeyValueList()) {
                    // Measuring before each row caps the preview at about 110dp. Rows are added
                    // while the measured height is under the limit, so the row that crosses it is
                    // still added and the next pass stops. With 25dp rows, heights 0 to 100 let
                    // five rows in, and at 125dp the loop breaks.
                    characteristicsLayout.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    int maxHeightChar = UiUtils.dpToPx(this.mContext, 110);
                    if (characteristicsLayout.getMeasuredHeight() >= maxHeightChar) {
                        break;
                    }

                    // Titles and values go into two parallel columns, one single-line,
                    // end-ellipsized text view each, so that row i of one column lines up with row
                    // i of the other.
                    TextView titleChar = new TextView(this.mContext);
                    titleChar.setTextColor(this.mRootView.getResources().getColor(R.color.grey));
                    titleChar.setText(keyValue.first);
                    titleChar.setSingleLine();
                    titleChar.setEllipsize(TextUtils.TruncateAt.END);
                    titleChar.setPadding(0, 0, 0, padding);

                    TextView descChar = new TextView(this.mContext);
                    descChar.setTextColor(Color.BLACK);
                    descChar.setSingleLine();
                    descChar.setEllipsize(TextUtils.TruncateAt.END);
                    descChar.setText(keyValue.second.get(0));
                    descChar.setPadding(0, 0, 0, padding);

                    titleRow.addView(titleChar);
                    descRow.addView(descChar);
                }

                this.mRootView.findViewById(R.id.allChar_button).setOnClickListener(v -> {
                    AnalyticsWrapper.getAnalyticsWrapper()
                            .sendEvent("Product_Page",
                                    "Product_Characteristics ", "view");
                    Intent charIntent = new Intent(this.mContext, DescriptionCharacteristicActivity.class);
                    charIntent.putExtra("product", mProductModel);
                    charIntent.putExtra("mode",
                            DescriptionCharacteristicActivity.Mode.CHARECTERISITCS);
                    this.mContext.startActivity(charIntent);
                });
            } else {
                this.mRootView.findViewById(R.id.characteristics_layout).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns the API attribute groups and the custom attributes into display groups, each holding a
     * name and a list of (name, values) pairs. Groups keep their input order, and the custom
     * group, if any, comes last. A group whose attribute array is null or empty is still added,
     * with a null pair list.
     */
    private ArrayList<CharacteristicModel> buildCharacteristics(Attributes[] attributes, AttributesCustomItem[] attributesCustomItems) {
        final ArrayList<CharacteristicModel> characteristicModelList = new ArrayList<>();
        if (attributes != null && attributes.length > 0) {
            for (Attributes attribute : attributes) {
                String groupName = attribute.getGroup_name();

                ArrayList<Pair<String, ArrayList<String>>> keyValueList = null;
                AttributeItem[] attributeItem = attribute.getAttributes();
                if (attributeItem != null && attributeItem.length > 0) {
                    keyValueList = new ArrayList<>();

                    for (AttributeItem attributeItemCurr : attributeItem) {
                        if (attributeItemCurr != null) {
                            String dataName = attributeItemCurr.getName();
                            String dataType = attributeItemCurr.getType();

                            AttributeItemData[] attributeItemData = attributeItemCurr.getData();
                            // Attributes with a null data array are left out. Ones whose data
                            // holds only empty values still appear, with an empty value list.
                            if (attributeItemData != null) {
                                ArrayList<String> dataList = new ArrayList<>();

                                for (AttributeItemData anAttributeItemData : attributeItemData) {
                                    String value = anAttributeItemData.getValue();
                                    if (value != null && !value.isEmpty()) {
                                        // For the bool type, "true" becomes the fixed yes word and
                                        // every other non-empty value becomes the no word, so
                                        // "false" and "1" both map to no.
                                        if (dataType != null && dataType.equals("bool")) {
                                            if (value.equals("true")) {
                                                value = "Да";
                                            } else {
                                                value = "Нет";
                                            }
                                        }
                                        dataList.add(value);
                                    }
                                }
                                keyValueList.add(new Pair<>(dataName, dataList));
                            }
                        }
                    }
                }

                characteristicModelList.add(new CharacteristicModel(groupName, keyValueList));
            }
        }

        // Custom attributes go into one extra group under a fixed name, one value per attribute.
        // Each value is added as it is, null or empty included, unlike the typed attributes above.
        if (attributesCustomItems != null && attributesCustomItems.length > 0) {
            CharacteristicModel charModel = new CharacteristicModel();
            charModel.setGroupName("Дополнительные");
            ArrayList<Pair<String, ArrayList<String>>> keyValueList = new ArrayList<>();

            for (int i = 0; i < attributesCustomItems.length; i++) {
                AttributesCustomItem attributesCustomItemsCurr = attributesCustomItems[i];

                if (attributesCustomItemsCurr != null) {
                    String name = attributesCustomItemsCurr.getAttribute_name();
                    String value = attributesCustomItemsCurr.getAttribute_value();

                    ArrayList<String> arrayListValue = new ArrayList<>(1);
                    arrayListValue.add(value);

                    keyValueList.add(new Pair<>(name, arrayListValue));
                }
            }
            charModel.setKeyValueList(keyValueList);

            characteristicModelList.add(charModel);
        }

        return characteristicModelList;
    }

    /**
     * Fills the supplier name, rating, city, phones, email, schedule, store and favorite controls.
     * The company and its getters are used without null checks, so the phones and extra contacts
     * arrays must be non-null, though they may be empty.
     */
    private void initCompanyBlock() {
        TextView companyNameTextView = this.mRootView.findViewById(R.id.aboutCompany_textView);
        companyNameTextView.setText(this.mProductModel.getCompany().getName());
        this.mRootView.findViewById(R.id.aboutCompany_textView)
                .setOnClickListener(view -> {
                    this.mActionListener.onCompanyClick(this.mProductModel.getCompany());
                });

        // The rating section is filled and shown only when the rating string is non-empty;
        // otherwise it keeps the layout's visibility.
        if (!this.mProductModel.getCompany().getOpinion_rating().isEmpty()) {
            final View companyRatingLayout = this.mRootView.findViewById(R.id.companyRating_layout);
            companyRatingLayout.setOnClickListener(view -> {
                Router.openCompanyComments(
                        this.mContext,
                        this.mProductModel.getCompany().getCompany_opinions(),
                        this.mProductModel.getCompanyId(),
                        this.mProductModel.getCompany().getName());

                AnalyticsWrapper.getAnalyticsWrapper()
                        .sendEvent("Product_Page", "go_to_company_opinions");
            });
            companyRatingLayout.setVisibility(View.VISIBLE);

            RatingView ratingView = this.mRootView.findViewById(R.id.company_ratingBar);
            // The stars use the rating truncated to an int, while the text shows the raw string:
            // "4.7" gives 4 stars and "4.7/5".
            ratingView.setRating((int) Float.parseFloat(this.mProductModel.getCompany().getOpinion_rating()));
            TextView companyRatingTextView = this.mRootView.findViewById(R.id.companyRating_textView);
            companyRatingTextView.setText(this.mProductModel.getCompany().getOpinion_rating() + "/5");

            int count = Integer.parseInt(this.mProductModel.getCompany().getOpinion_count());
            companyRatingTextView = this.mRootView.findViewById(R.id.companyCountComments_textView);
            companyRatingTextView.setText(this.mContext.getResources().getQuantityString(R.plurals.comments_plurals, count, count));
        }

        final TextView locationTextView = this.mRootView.findViewById(R.id.location_textView);
        locationTextView.setText(this.mProductModel.getCompany().getCity());

        String[] phones = this.mProductModel.getCompany().getPhones();
        // An empty phone array hides the whole phones section. Otherwise the container is cleared
        // first, so filling the block again does not stack rows.
        if (phones.length > 0) {
            LinearLayout phonesLayout = this.mRootView.findViewById(R.id.phones_container);
            phonesLayout.removeAllViews();

            for (int i = 0; i < phones.length; i++) {
                final TextView phoneTextView = new TextView(this.mContext);
                phoneTextView.setText(phones[i]);
                int padding = UiUtils.dpToPx(this.mContext, 16);
                // Rows are spaced by 16dp of bottom padding, except the last, so the list ends
                // flush with the block.
                if (i == phones.length - 1) {
                    padding = 0;
                }

                phoneTextView.setPadding(0, 0, 0, padding);
                // Linkify turns a recognised number into a clickable span, which makes the text
                // Spannable. The instanceof check below relies on that to tell whether the system
                // link will handle taps.
                Linkify.addLinks(phoneTextView, Linkify.PHONE_NUMBERS);

                boolean openablePhone = true;
                if (phoneTextView.getText() instanceof Spannable) {
                    UiUtils.removeUnderline((Spannable) phoneTextView.getText());
                } else {
                    // No link was created, so the plain text is coloured like a link and the click
                    // handler below dials it itself.
                    openablePhone = false;
                    phoneTextView.setTextColor(
                            this.mContext.getResources().getColor(R.color.colorPrimary));
                }
                phoneTextView.setLinkTextColor(this.mContext.getResources()
                        .getColor(R.color.colorPrimary));

                final boolean finalOpenablePhone = openablePhone;
                phoneTextView.setOnClickListener(view -> {
                    AnalyticsWrapper.getAnalyticsWrapper()
                            .sendEvent("Click_to_call", "call_phones", "Product_Page_Company");
                    AnalyticsWrapper.getAnalyticsWrapper()
                            .sendEventToFA(AnalyticsEvents.FirebaseEvent.CALL_LINK);
                    AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / phonecall");
                    AnalyticsWrapper.getAnalyticsWrapper().sendEventToAF(this.mContext, "call_link");

                    // When Linkify made a link, the link handles the tap and this handler only
                    // sends analytics. Otherwise it opens the dialer with the raw text as a tel:
                    // URI.
                    if (!finalOpenablePhone) {
                        final Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + phoneTextView.getText()));
                        this.mContext.startActivity(callIntent);
                    }
                });

                phonesLayout.addView(phoneTextView);
            }

        } else {
            this.mRootView.findViewById(R.id.phones_layout).setVisibility(View.GONE);
        }

        CompanyExtraContacts[] extraContacts = this.mProductModel.getCompany().getExtra_contacts();
        // Every extra contact that validates as an email writes into the same text view, so with
        // several of them the last one wins; contacts that are not emails are ignored.
        for (CompanyExtraContacts contact : extraContacts) {
            if (DataValidator.isValidEmail(contact.getData())) {
                final TextView textView = this.mRootView.findViewById(R.id.email_textView);
                textView.setText(contact.getData());
                textView.setVisibility(View.VISIBLE);

                Linkify.addLinks(textView, Linkify.EMAIL_ADDRESSES);
                textView.setLinkTextColor(this.mContext.getResources()
                        .getColor(R.color.colorPrimary));
                textView.setOnClickListener(view -> {
                    AnalyticsWrapper.getAnalyticsWrapper()
                            .sendEvent("Product_Page", "email");
                });
            }
        }

        this.mRootView.findViewById(R.id.schedule_textView).setOnClickListener(view -> {
            new ScheduleDialog(this.mContext, this.mProductModel.getCompany()).show();
            AnalyticsWrapper.getAnalyticsWrapper()
                    .sendEvent("Product_Page", "go_to_working_hours");

            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.PRODUCT_WORKING_HOURS_PAGE);
        });

        this.mRootView.findViewById(R.id.store_button).setOnClickListener(view -> {
            this.mActionListener.onCompanyClick(this.mProductModel.getCompany());
            AnalyticsWrapper.getAnalyticsWrapper()
                    .sendEvent("Product_Page", "go_to_store");
        });

        final ImageButton favoriteButton = this.mRootView.findViewById(R.id.addFavorite_button);
        if (mProductModel.isCompanyInFavorite()) {
            favoriteButton.setImageResource(R.drawable.ic_favorite_purple_fill_24dp);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite_purple_24dp);
        }

        final View tipAddToFavorite = this.mRootView.findViewById(R.id.addToFavoriteTip_view);
        // Flips the model flag first and then branches on the new value: the listener is told to
        // add or remove the company, and the icon follows. The tip is hidden on every tap.
        favoriteButton.setOnClickListener(view -> {
            this.mProductModel.setCompanyInFavorite(!mProductModel.isCompanyInFavorite());
            if (this.mProductModel.isCompanyInFavorite()) {
                this.mActionListener.addCompanyToFavorites(this.mProductModel.getCompany());
                favoriteButton.setImageResource(R.drawable.ic_favorite_purple_fill_24dp);
            } else {
                this.mActionListener.removeCompanyFromFavorites(mProductModel.getCompanyId());
                favoriteButton.setImageResource(R.drawable.ic_favorite_purple_24dp);
            }
            tipAddToFavorite.setVisibility(View.GONE);
        });

        // The tip is only shown here and hidden on tap; false leaves the layout's visibility.
        if (mShowTipAddCompanyToFavorite) {
            tipAddToFavorite.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists delivery options up to about 110dp and then reveals a button that opens the full list.
     * An empty list hides the card, and the loop below then adds nothing.
     */
    private void initDeliveryMethodsBlock() {
        if (mProductModel.getCompany().getDelivery_options().isEmpty()) {
            this.mRootView.findViewById(R.id.delivery_cardView).setVisibility(View.GONE);
        }

        int maxHeight = UiUtils.dpToPx(this.mContext, 110);
        final LinearLayout deliveryLayout = this.mRootView.findViewById(R.id.delivery_layout);
        // One drawable instance, tinted black, is shared as the bullet of every item row.
        Drawable pointDrawable = this.mContext.getResources().getDrawable(R.drawable.ic_list_white);
        pointDrawable.setColorFilter(this.mContext.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);

        final Button allDeliveryMethodsButton = this.mRootView.findViewById(R.id.allDeliveryMethods_button);

        for (DeliveryOption option : mProductModel.getCompany().getDelivery_options()) {
            // Height is checked before adding each item, so items are added while the block is
            // under the limit. With 40dp items, three fit (at 0, 40 and 80dp), and at 120dp the
            // fourth pass shows the button instead. The button appears only when at least one
            // option is left out.
            deliveryLayout.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (deliveryLayout.getMeasuredHeight() >= maxHeight) {
                allDeliveryMethodsButton.setVisibility(View.VISIBLE);
                break;
            }

            LinearLayout deliveryItem = (LinearLayout) LayoutInflater
                    .from(this.mContext)
                    .inflate(R.layout.item_delivery, null, false);

            TextView nameTextView = deliveryItem.findViewById(R.id.name_textView);
            nameTextView.setText(option.getName());
            nameTextView.setCompoundDrawablesWithIntrinsicBounds(pointDrawable, null, null, null);

            TextView descTextView = deliveryItem.findViewById(R.id.desc_textView);
            if (!TextUtils.isEmpty(option.getComment())) {
                descTextView.setText(option.getComment());
            } else {
                descTextView.setVisibility(View.GONE);
            }

            if (option.isFree_delivery()) {
                deliveryItem.findViewById(R.id.freeDelivery_textView).setVisibility(View.VISIBLE);
            }

            deliveryLayout.addView(deliveryItem);
        }

        allDeliveryMethodsButton.setOnClickListener(view -> {
            AnalyticsWrapper.getAnalyticsWrapper()
                    .sendEvent("Product_Page", "Delivery", "view_all");
            Intent intent = new Intent(this.mContext, DeliveryPaymentActivity.class);
            // Both option lists go to the same screen; the pos extra is 0 from this block and 1
            // from the payment block.
            intent.putExtra("deliveryOptions", mProductModel.getCompany().getDelivery_options());
            intent.putExtra("paymentOptions", mProductModel.getCompany().getPayment_options());
            intent.putExtra("pos", 0);
            this.mContext.startActivity(intent);
        });
    }

    /**
     * Same height-capped scheme as the delivery block and the same item layout, for payment
     * options; there is no free-delivery marker here.
     */
    private void initPaymentMethodsBlock() {
        if (mProductModel.getCompany().getPayment_options().isEmpty()) {
            this.mRootView.findViewById(R.id.payment_cardView).setVisibility(View.GONE);
        }

        final int maxHeight = UiUtils.dpToPx(this.mContext, 110);
        final LinearLayout paymentLayout = this.mRootView.findViewById(R.id.payment_layout);
        Drawable pointDrawable = this.mContext.getResources().getDrawable(R.drawable.ic_list_white);
        pointDrawable.setColorFilter(this.mContext.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);

        final Button allPaymentsButton = this.mRootView.findViewById(R.id.allPaymentMethods_button);

        for (PaymentOption option : mProductModel.getCompany().getPayment_options()) {
            paymentLayout.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            if (paymentLayout.getMeasuredHeight() >= maxHeight) {
                allPaymentsButton.setVisibility(View.VISIBLE);
                break;
            }

            LinearLayout paymentItem = (LinearLayout) LayoutInflater
                    .from(this.mContext)
                    .inflate(R.layout.item_delivery, null, false);

            TextView nameTextView = paymentItem.findViewById(R.id.name_textView);
            nameTextView.setText(option.getName());
            nameTextView.setCompoundDrawablesWithIntrinsicBounds(pointDrawable, null, null, null);

            TextView descTextView = paymentItem.findViewById(R.id.desc_textView);
            if (!TextUtils.isEmpty(option.getComment())) {
                descTextView.setText(option.getComment());
            } else {
                descTextView.setVisibility(View.GONE);
            }

            paymentLayout.addView(paymentItem);
        }

        allPaymentsButton.setOnClickListener(view -> {
            AnalyticsWrapper.getAnalyticsWrapper()
                    .sendEvent("Product_Page", "Payment", "view_all");
            Intent intent = new Intent(this.mContext, DeliveryPaymentActivity.class);
            intent.putExtra("deliveryOptions", mProductModel.getCompany().getDelivery_options());
            intent.putExtra("paymentOptions", mProductModel.getCompany().getPayment_options());
            intent.putExtra("pos", 1);
            this.mContext.startActivity(intent);
        });
    }

    /**
     * Shows every product opinion. No height limit applies here, unlike the delivery and payment
     * blocks.
     */
    private void initReviewsBlock() {
        final CardView commentsBlockView = this.mRootView.findViewById(R.id.comments_block);
        final ArrayList<CommonCommentModel> productOpinions = mProductModel.getProductOpinions();
        if (productOpinions.isEmpty()) {
            commentsBlockView.setVisibility(View.GONE);
        } else {
            commentsBlockView.setVisibility(View.VISIBLE);
            LinearLayout commentsLayout = this.mRootView.findViewById(R.id.comments_layout);
            // Cleared so that filling the block again does not stack comments.
            commentsLayout.removeAllViews();

            for (int i = 0; i < productOpinions.size(); i++) {
                CommonCommentModel commentModel = productOpinions.get(i);

                RelativeLayout commentLayout = (RelativeLayout) LayoutInflater.from(this.mContext)
                        .inflate(R.layout.item_short_comment, null, false);

                TextView textView = commentLayout.findViewById(R.id.name_textView);
                // A null or empty author name shows a fixed anonymous label.
                textView.setText(TextUtils.isEmpty(commentModel.getAuthorName()) ?
                        "Аноним" : commentModel.getAuthorName());

                textView = commentLayout.findViewById(R.id.text_textView);
                textView.setText(commentModel.getCommentMain());

                // The rating string is truncated to an int and indexes the status array at rating
                // - 1, so it must lie between 1 and the array length: "4.9" gives 4 and the fourth
                // status.
                int rating = (int) Float.parseFloat(commentModel.getRating());
                TextView tv = commentLayout.findViewById(R.id.ratingStatus_textView);
                tv.setText(this.mContext.getResources().getStringArray(R.array.rating_status)[rating - 1]);

                RatingView ratingView = commentLayout.findViewById(R.id.ratingBar);
                ratingView.setRating(rating);

                // Uses the pattern dd.MM.yy in the device's default locale. getDateCreated is in
                // seconds, and multiplying by 1000L gives milliseconds as a long, so the product
                // cannot overflow an int.
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy");
                Date resultDate = new Date(commentModel.getDateCreated() * 1000L);
                String currentDateString = sdf.format(resultDate);

                textView = commentLayout.findViewById(R.id.date_textView);
                textView.setText(currentDateString);

                commentsLayout.addView(commentLayout);

                // Add grey line
                if (i < (productOpinions.size() - 1)) {
                    // Separators are added only between comments, so the last child of the layout
                    // is always a comment row.
                    View view = new View(commentsLayout.getContext());
                    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
                    view.setLayoutParams(params);
                    view.setBackgroundResource(R.color.grey);
                    commentsLayout.addView(view);
                }
            }

            // Because of that rule, this child is the last comment, whose bottom padding is
            // removed so the card ends without extra space.
            View lastCommentLayout = commentsLayout.getChildAt(commentsLayout.getChildCount() - 1);
            lastCommentLayout.setPadding(lastCommentLayout.getPaddingLeft(),
                    lastCommentLayout.getPaddingTop(), lastCommentLayout.getPaddingRight(), 0);

            this.mRootView.findViewById(R.id.comments_button).setOnClickListener(view -> {
                Router.openProductComments(this.mContext, String.valueOf(this.mProductModel.getId()), this.mProductModel.getName());
                AnalyticsWrapper.getAnalyticsWrapper()
                        .sendEvent("Product_Page", "go_to_product_opinions");
            });
        }
    }

    /**
     * Wires the call, chat and buy buttons and sets the buy button's starting look from the model.
     */
    private void initBottomButtons() {
        this.mRootView.findViewById(R.id.call_button).setOnClickListener(v -> {
            new CompanyPhonesDialog(this.mContext, this.mProductModel.getCompany().getPhones()).show();
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Click_to_call", "call_phones", "Product_Page");
            AnalyticsWrapper.getAnalyticsWrapper()
                    .sendEventToFA(AnalyticsEvents.FirebaseEvent.CALL_BUTTON);
            AnalyticsWrapper.getAnalyticsWrapper().sendView("virtual / phonecall");
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToAF(this.mContext, "call_button");
        });

        this.mRootView.findViewById(R.id.chat_button).setOnClickListener(v -> {
            this.mActionListener.onStartChatClick();
        });

        LinearLayout buyLayout = this.mRootView.findViewById(R.id.buy_layout);
        final ImageView buyImageView = buyLayout.findViewById(R.id.buy_icon);
        // When the product is already in the basket, a tap opens the basket. Otherwise the button
        // is replaced by a tinted progress bar and the host is asked to add the product; the host
        // is expected to call markInBasket afterwards, which hides the progress bar again.
        this.mRootView.findViewById(R.id.buy_layout).setOnClickListener(view -> {
            if (mProductModel.isInBasket()) {
                this.mContext.startActivity(new Intent(this.mContext, BasketActivity.class));
                AnalyticsWrapper.getAnalyticsWrapper().sendEvent(
                        "Shopping cart", "go_to_cart", "Product_Page");
            } else {
                buyLayout.setVisibility(View.GONE);
                ProgressBar progressBar = this.mRootView.findViewById(R.id.buy_progressBar);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.getIndeterminateDrawable()
                        .setColorFilter(mRootView.getContext().getResources().getColor(R.color.colorPrimary),
                                android.graphics.PorterDuff.Mode.MULTIPLY);
                this.mActionListener.addToBasket();

                AnalyticsWrapper.getAnalyticsWrapper().sendEvent(
                        "Shopping cart", "start_button_click", "Product_Page");
            }
        });

        // Sets the look from the model. The progress bar is not showing yet, so this call never
        // animates.
        this.markInBasket(mProductModel.isInBasket());

        // Any buy type other than order disables the button and greys it out. This runs after
        // markInBasket, so its text ends up as the plain buy label. getBuyButtonType must not be
        // null.
        if (!mProductModel.getBuyButtonType().equals("order")) {
            buyLayout.setEnabled(false);
            buyLayout.setBackgroundResource(R.drawable.grey_border_button);

            final TextView view = buyLayout.findViewById(R.id.buyButton_text);
            view.setTextColor(this.mContext.getResources().getColor(R.color.grey_disable));

            buyImageView.setVisibility(View.GONE);
            view.setText(R.string.buy);
        }
    }

    /**
     * The first call with a non-empty list sets up the grid, adapter and listener; later calls
     * only make the block visible and append. An empty list before setup does nothing, so setup
     * waits for the first non-empty list.
     */
    public void showRelatedProducts(@NonNull ArrayList<RelatedProductViewModel> list) {
        if (mRelatedProductsView == null && list.size() > 0) {
            final View relatedView = this.mRootView.findViewById(R.id.relatedProducts_block);
            relatedView.setVisibility(View.VISIBLE);
            this.mRelatedProductsView = relatedView.findViewById(R.id.relatedProducts_recyclerView);

            BorderItemDecoration border =
                    new BorderItemDecoration(
                            this.mContext, this.mContext.getResources().getColor(R.color.grey));
            this.mRelatedProductsView.addItemDecoration(border);

            // Two columns: a footer position spans both, and an ordinary item takes one.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.mContext, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    final RelatedProductsAdapter adapter = (RelatedProductsAdapter) mRelatedProductsView.getAdapter();
                    return (adapter.isFooter(position)) ? 2 : 1;
                }
            });
            gridLayoutManager.setAutoMeasureEnabled(true);
            gridLayoutManager.setSmoothScrollbarEnabled(true);
            this.mRelatedProductsView.setLayoutManager(gridLayoutManager);

            // Forwards paging and favorite taps from the related list to the host's listener.
            final RelatedProductsAdapter.ActionListener listener = new RelatedProductsAdapter.ActionListener() {
                @Override
                public void showMore(int offset) {
                    mActionListener.loadMoreRelatedProductsClick(offset);
                }

                @Override
                public void onRelatedFavoriteClick(RelatedProductViewModel productModel, boolean add) {
                    mActionListener.onRelatedFavoriteClick(productModel, add);
                }
            };

            this.mRelatedProductsView.setAdapter(new RelatedProductsAdapter(listener));
            // Nested scrolling is off so the list moves with the outer scroll view instead of
            // scrolling on its own.
            this.mRelatedProductsView.setNestedScrollingEnabled(false);
            this.mRelatedProductsView.setHasFixedSize(false);

            final RelatedProductsAdapter adapter = (RelatedProductsAdapter) mRelatedProductsView.getAdapter();
            adapter.appendRelatedProducts(list);
        } else if (mRelatedProductsView != null) {
            this.mRootView.findViewById(R.id.relatedProducts_block).setVisibility(View.VISIBLE);
            final RelatedProductsAdapter adapter = (RelatedProductsAdapter) mRelatedProductsView.getAdapter();
            adapter.appendRelatedProducts(list);
        }
    }

    /**
     * Like the other related-list methods below, it does nothing until the list exists and
     * otherwise forwards to the adapter.
     */
    public void showErrorLoadRelatedProducts() {
        if (mRelatedProductsView != null) {
            RelatedProductsAdapter adapter = (RelatedProductsAdapter) mRelatedProductsView.getAdapter();
            adapter.errorLoad();
        }
    }

    public void addRelatedToFavorites(int productId) {
        if (this.mRelatedProductsView != null) {
            RelatedProductsAdapter adapter = (RelatedProductsAdapter) mRelatedProductsView.getAdapter();
            adapter.addToFavorites(productId);
        }
    }

    public void removeRelatedFromFavorites(int productId) {
        if (this.mRelatedProductsView != null) {
            RelatedProductsAdapter adapter = (RelatedProductsAdapter) mRelatedProductsView.getAdapter();
            adapter.removeFromFavorites(productId);
        }
    }

    /**
     * Called by the host after an add attempt and once by initBottomButtons. It sets the buy
     * button's colours, icon and text; only when the progress bar is showing, meaning an add was
     * in flight, is the in-basket state animated.
     */
    public void markInBasket(boolean inBasket) {
        LinearLayout buyLayout = this.mRootView.findViewById(R.id.buy_layout);

        final ProgressBar progressBar = this.mRootView.findViewById(R.id.buy_progressBar);
        // Read before the progress bar is hidden, because the next block changes the very
        // visibility this depends on.
        boolean animateBuyButton = (progressBar.getVisibility() == View.VISIBLE) ? true : false;

        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
            buyLayout.setVisibility(View.VISIBLE);
        }

        final TextView buyButtonText = buyLayout.findViewById(R.id.buyButton_text);
        Timber.i("inBasket: " + inBasket);

        final ImageView buyImageView = buyLayout.findViewById(R.id.buy_icon);
        if (inBasket) {
            buyImageView.setImageResource(R.drawable.ic_check_white);
            buyImageView.setColorFilter(mContext.getResources().getColor(R.color.green_light));
            buyButtonText.setTextColor(mContext.getResources().getColor(R.color.green_text_selector));
            buyLayout.setBackground(mContext.getResources().getDrawable(R.drawable.green_border_button_selector));
            if (animateBuyButton) {
                // The go-to-basket text is set only on the animated path; an in-basket call
                // without animation keeps whatever text the button had.
                buyButtonText.setText(this.mContext.getString(R.string.go_basket));

                AnimationSet animationSet = new AnimationSet(true);
                // Timeline: the icon scales from 1.0 to 1.2 over 0 to 150ms, then slides from a
                // quarter of the button's width back to its place over 150 to 300ms, and the text
                // fades in over 300 to 450ms.
                ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f);
                scaleAnim.setDuration(150);
                TranslateAnimation translateAnim = new TranslateAnimation(buyLayout.getMeasuredWidth() / 4, 0.0f, 0.0f, 0.0f);
                translateAnim.setDuration(150);
                translateAnim.setStartOffset(150);

                animationSet.addAnimation(scaleAnim);
                animationSet.addAnimation(translateAnim);

                buyLayout.setBackground(mContext.getResources().getDrawable(R.drawable.green_border_button_selector));
                buyImageView.startAnimation(animationSet);

                AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                fadeIn.setStartOffset(300);
                fadeIn.setDuration(150);

                buyButtonText.startAnimation(fadeIn);
            }
        } else {
            buyImageView.setImageResource(R.drawable.ic_basket_white_24dp);
            // -1 is the ARGB int for opaque white, used for both the icon tint and the text
            // colour.
            buyImageView.setColorFilter(-1);
            buyButtonText.setTextColor(-1);

            buyLayout.setBackground(mContext.getResources().getDrawable(R.drawable.button_fill_selector));
            buyButtonText.setText(this.mContext.getString(R.string.buy));
        }
    }

    /**
     * Pairs with showChatProgressBar: each shows one of the chat button and its progress bar and
     * hides the other.
     */
    public void hideChatProgressBar() {
        this.mRootView.findViewById(R.id.chat_button).setVisibility(View.VISIBLE);
        this.mRootView.findViewById(R.id.chat_progressBar).setVisibility(View.GONE);
    }

    public void showChatProgressBar() {
        this.mRootView.findViewById(R.id.chat_button).setVisibility(View.GONE);
        this.mRootView.findViewById(R.id.chat_progressBar).setVisibility(View.VISIBLE);
    }

    /**
     * Sends one non-interaction event per collected section name, in the set's unspecified order.
     * The set is not emptied, so a later call sends the same names again.
     */
    public void trackAnalytic() {
        for (String event : this.mAnalyticEvents) {
            AnalyticsWrapper.getAnalyticsWrapper().sendNonInteractionEvent("Product_Page", event);
        }
    }

    public void resetRelatedItem(int productId) {
        if (this.mRelatedProductsView != null) {
            RelatedProductsAdapter adapter = (RelatedProductsAdapter) mRelatedProductsView.getAdapter();
            adapter.resetItem(productId);
        }
    }

    /**
     * Replaces only the left compound drawable of the chat button and clears the other three
     * sides. A drawable set here is not greyed, even after disableChat.
     */
    public void showNewMessagesInChat(boolean newMessages) {
        int drawableId = (newMessages) ? R.drawable.ic_chat_purple_notif_24dp :
                R.drawable.ic_chat_purple_24dp;

        Button chatButton = this.mRootView.findViewById(R.id.chat_button);
        chatButton.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
    }

    /**
     * Greys the chat button and rebinds its tap to a bottom sheet listing the company's phones
     * instead of starting a chat. The button must already have a left compound drawable, since
     * index 0 of getCompoundDrawables is tinted without a null check.
     */
    public void disableChat() {
        final Button chatButton = this.mRootView.findViewById(R.id.chat_button);
        int disableColor = this.mRootView.getContext().getResources().getColor(R.color.grey);

        chatButton.setBackgroundResource(R.drawable.button_border_selector_grey);
        chatButton.setTextColor(disableColor);
        chatButton.getCompoundDrawables()[0].setColorFilter(disableColor, PorterDuff.Mode.SRC_IN);

        BottomSheetDialog sheetDialog = new BottomSheetDialog(this.mRootView.getContext());
        View sheetView = LayoutInflater
                .from(this.mRootView.getContext())
                .inflate(R.layout.dialog_call_company_disable_chat, null, false);

        sheetView.findViewById(ua.midanor.b2c.R.id.close_button).setOnClickListener(view -> {
            sheetDialog.dismiss();
        });

        ListView listView = sheetView.findViewById(R.id.phones_listView);
        listView.setDividerHeight(0);
        // Each row shows one phone in the given text view id. getView strips underlines from the
        // row text, and the cast requires that text to be Spannable.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.mRootView.getContext(),
                R.layout.item_call_company, R.id.phone_textView,
                this.mProductModel.getCompany().getPhones()) {

            @Override
            @NonNull
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);

                TextView phoneTextView = v.findViewById(R.id.phone_textView);
                UiUtils.removeUnderline((Spannable) phoneTextView.getText());
                phoneTextView.setLinkTextColor(Color.BLACK);

                return v;
            }
        };

        listView.setAdapter(adapter);
        // Tapping a row only closes the sheet.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            sheetDialog.dismiss();
        });

        sheetDialog.setContentView(sheetView);
        // Replaces the earlier chat handler, so onStartChatClick is no longer reached from this
        // button.
        chatButton.setOnClickListener(v -> {
            sheetDialog.show();
        });
    }

    /**
     * Shows the variations card and appends the variation names to the label in sorted key order,
     * joined with commas; the first stays as given and each later one is lowercased. Keys "Size"
     * and "Color" give "Color, size". Text is appended, not replaced, so existing text stays and
     * then every key is lowercased.
     */
    public void showVariations(VariationsHelperModel model) {
        this.mRootView.findViewById(R.id.variations_cardView).setVisibility(View.VISIBLE);

        TextView view = this.mRootView.findViewById(R.id.nameVariation_textView);
        TreeMap<String, ?> sortedMap = new TreeMap<>(model.getFormattedVariations());
        Iterator<String> iterator = sortedMap.keySet().iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();

            if (!view.getText().toString().isEmpty()) {
                key = key.toLowerCase();
            }

            view.append(key);
            if (iterator.hasNext()) {
                view.append(", ");
            }
        }

        this.mRootView.findViewById(R.id.variations_layout).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, VariationsProductActivity.class);
            intent.putExtra("helper_model_extra", model);
            // The activity receives the result under request code 342, so its result handling must
            // check that same code.
            mContext.startActivityForResult(intent, 342);
        });
    }

    /**
     * Replaces the label with the picked values in key order. Each value is followed by ", " and
     * the last two characters are trimmed: {Color=Red, Size=M} builds "Red, M, " and ends as "Red,
     * M". An empty map leaves the label unchanged.
     */
    public void updatePickedVariations(TreeMap<String, String> variations) {
        if (variations.size() != 0) {
            TextView view = this.mRootView.findViewById(R.id.nameVariation_textView);
            view.setText("");
            Iterator<String> it = variations.values().iterator();

            while (it.hasNext()) {
                view.append(it.next() + ", ");
            }

            view.setText(view.getText().subSequence(0, view.getText().length() - 2));
        }
    }

    /**
     * Clears the adapter's data but keeps the list set up, so the next showRelatedProducts call
     * takes the append path.
     */
    public void resetRelatedProducts() {
        if (mRelatedProductsView != null) {
            final View relatedView = this.mRootView.findViewById(R.id.relatedProducts_block);
            relatedView.setVisibility(View.VISIBLE);
            ((RelatedProductsAdapter) mRelatedProductsView.getAdapter()).clearData();
        }
    }

    /**
     * Changes only the icon. The model's favorite flag is left as it is, and the favorite button's
     * next tap flips that flag, not the icon's state.
     */
    public void setCompanyInFavorite(boolean inFavorite) {
        if (inFavorite) {
            ((ImageButton) this.mRootView.findViewById(R.id.addFavorite_button)).setImageResource(R.drawable.ic_favorite_purple_fill_24dp);
        } else {
            ((ImageButton) this.mRootView.findViewById(R.id.addFavorite_button)).setImageResource(R.drawable.ic_favorite_purple_24dp);
        }
    }

    /**
     * Callbacks from this class to the host for chat, opening the company, adding to the basket,
     * paging related products and favorite changes for the company and for related items.
     */
    public interface ActionListener {
        void onStartChatClick();

        void onCompanyClick(CompanyFullEntity companyEntity);

        void addToBasket();

        /**
         * Receives the offset passed by the related adapter's show-more request, unchanged.
         */
        void loadMoreRelatedProductsClick(int offset);

        void addCompanyToFavorites(CompanyFullEntity companyFullEntity);

        void removeCompanyFromFavorites(int companyId);

        void onRelatedFavoriteClick(RelatedProductViewModel productModel, boolean add);
    }
}

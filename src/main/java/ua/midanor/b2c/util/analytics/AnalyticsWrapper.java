/*
 * Sends app analytics to Google Analytics (through a Tracker), Firebase Analytics, Facebook app
 * events and Fabric Answers from one shared instance. init must run first: it builds the instance
 * that getAnalyticsWrapper returns, and until then getAnalyticsWrapper returns null. Screen-view
 * hits read the tracker's screen name, so every method that sends one sets the name, sends, then
 * resets it to null. Firebase parameters are collected in a Bundle, with numeric strings turned
 * into floats by putToBundleStringAsFloat. The Criteo service is only stored and handed back.
 */
package ua.midanor.b2c.util.analytics;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.StartCheckoutEvent;
import com.criteo.events.EventService;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

import timber.log.Timber;

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.details.ProductCardModel;
import ua.midanor.b2c.data.model.network.search.ProductModel;
import ua.midanor.b2c.data.model.network.user.init.BasketProductItemModel;
import ua.midanor.b2c.model.view.BasketCompanyViewModel;
import ua.midanor.b2c.model.view.BasketProductItemViewModel;
import ua.midanor.b2c.model.view.ProductViewModel;

public class AnalyticsWrapper {

    /**
     * Google Analytics tracker. Its screen name and "&cu" currency are tracker-wide state, and the
     * screen-view methods below change them.
     */
    private Tracker mTracker;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AppEventsLogger mFacebookEventLogger;
    private EventService mCriteoService;

    /**
     * Written only by init. It is volatile so that a thread calling getAnalyticsWrapper sees an
     * instance that another thread published.
     */
    private static volatile AnalyticsWrapper mInstance;

    private AnalyticsWrapper(Tracker tracker, FirebaseAnalytics firebaseAnalytics, AppEventsLogger appEventsLogger, EventService criteoService) {
        mTracker = tracker;
        mFirebaseAnalytics = firebaseAnalytics;
        mFacebookEventLogger = appEventsLogger;
        mCriteoService = criteoService;
    }

    /**
     * Each call replaces the previous instance; callers that kept a reference to the old one go on
     * using its clients.
     */
    public static void init(Tracker tracker, FirebaseAnalytics firebaseAnalytics, AppEventsLogger appEventsLogger, EventService criteoService) {
        mInstance = new AnalyticsWrapper(tracker, firebaseAnalytics, appEventsLogger, criteoService);
    }

    public static synchronized AnalyticsWrapper getAnalyticsWrapper() {
        return mInstance;
    }

    /**
     * Track Exception
     */
    public void sendException(String description) {
        // Non-fatal by default.
        sendException(description, false);
    }

    public void sendException(String description, boolean fatal) {
        mTracker.send(new HitBuilders.ExceptionBuilder()
            .setDescription(description)
            .setFatal(fatal)
            .build());
    }

    /**
     * Track Event
     */
    public void sendEvent(String category, String action, String label) {
        // Uses a value of 1 when the caller gives none.
        sendEvent(category, action, label, 1);
    }

    /**
     * The int is sent both as the label text and as the value, and the boolean is sent as text in
     * the custom dimension at index sessionDimension. For example, (value 3, dimension 5, true)
     * sends label "3", value 3 and dimension 5 = "true".
     */
    public void sendEventWithSessionContext(String category, String action, int value, int sessionDimension, boolean value2) {
        mTracker.send(new HitBuilders.EventBuilder()
            .setCategory(category)
            .setAction(action)
            .setLabel(String.valueOf(value))
            .setValue(value)
            .setCustomDimension(sessionDimension, String.valueOf(value2))
            .build());

    }

    public void sendEvent(String category, String action) {
        // Empty label, value 1.
        sendEvent(category, action, "", 1);
    }

    public void sendEvent(String category, String action, long value) {
        // Empty label with the caller's value.
        sendEvent(category, action, "", value);
    }

    public void sendEvent(String category, String action, String label, long value) {
        mTracker.send(new HitBuilders.EventBuilder()
            .setCategory(category)
            .setAction(action)
            .setLabel(label)
            .setValue(value)
            .build());
    }

    /**
     * The main page: a block was shown.
     */
    public void trackBlockView(unnamed.AnalyticsEvent.Item block) {
        // Marked non-interaction, so the hit records that the block was shown without counting as
        // user engagement.
        mTracker.send(new HitBuilders.EventBuilder()
            .setCategory("main_page")
            .setAction("block_view")
            .setLabel(block.getAnalyticsName())
            .setNonInteraction(true)
            .build());
    }

    /**
     * The main page: the user refreshed it.
     */
    public void trackRefresh() {
        sendEvent("main_page", "refresh");
    }

    public void sendNonInteractionEvent(String category, String action) {
        // Non-interaction hit with no label or value.
        mTracker.send(new HitBuilders.EventBuilder()
            .setCategory(category)
            .setAction(action)
            .setNonInteraction(true)
            .build());
    }

    /**
     * Track view with title
     *
     * @param title e.g. Home
     */
    public void sendView(final String title) {
        // Locks on the class object, which sendCampaignData also uses. This keeps another screen
        // name from being set between this setScreenName and send.
        synchronized (AnalyticsWrapper.class) {
            mTracker.setScreenName(title);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
            mTracker.setScreenName(null);
        }
    }

    /**
     * Set campaign params
     *
     * @param dataString e.g. "utm_source=home&utm_medium=medium&utm_campaign=advert_1"
     */
    public void sendCampaignData(String dataString, String title) {
        synchronized (AnalyticsWrapper.class) {
            mTracker.setScreenName(title);
            // The builder parses the utm_* pairs from the query-style string and attaches them as
            // campaign parameters to this one screen view.
            mTracker.send(new HitBuilders.ScreenViewBuilder()
                .setCampaignParamsFromUrl(dataString)
                .build());
            mTracker.setScreenName(null);
        }
    }

    public void sendFabricAddToBasketEvent(String price, String currency, String productName, String productId) {
        // A non-numeric or null price, or an unknown currency code, makes Double.valueOf or
        // Currency.getInstance throw. The exception is swallowed and nothing is logged to Answers.
        try {
            // The price goes through double before BigDecimal, so "19.99" is logged as 19.99.
            Answers.getInstance().logAddToCart(new AddToCartEvent()
                .putItemPrice(BigDecimal.valueOf(Double.valueOf(price)))
                .putCurrency(Currency.getInstance(currency))
                .putItemName(productName)
                .putItemId(productId)
            );
        } catch (Exception e) {
                      /*NOP*/
        }
    }

    public void sendFabricStartCheckoutEvent(String price, String currency, int quantity) {
        // Unlike the add-to-cart and purchase methods, this has no try block, so a bad price or
        // currency code throws to the caller.
        Answers.getInstance().logStartCheckout(new StartCheckoutEvent()
            .putTotalPrice(BigDecimal.valueOf(Double.valueOf(price)))
            .putCurrency(Currency.getInstance(currency))
            .putItemCount(quantity)
        );
    }

    public void sendFabricPurchaseEvent(String price, String currency, String deliveryType, String paymentType) {

        try {
            // The two Timber lines bracket the Answers call. If building or logging the event
            // throws, "PURCH END" is not written.
            Timber.e("PURCH START");
            Answers.getInstance().logPurchase(new PurchaseEvent()
                .putItemPrice(BigDecimal.valueOf(Double.valueOf(price)))
                .putCurrency(Currency.getInstance(currency))
                .putCustomAttribute("deliveryType", deliveryType)
                .putCustomAttribute("paymentType", paymentType)
            );

            Timber.e("PURCH END");
        } catch (Exception e) {
            /*NOP*/
        }
    }

    public void sendEnhancedEcommerce(@NonNull BasketCompanyModel basketCompanyModel, String actionType) {
        // The transaction id is the basket id, and the affiliation reads "(companyId)
        // companyName", e.g. "(12) Shop". Revenue is the second entry of the first totals row, so
        // that row must exist and hold at least two entries, or get throws before anything is
        // sent.
        ProductAction productAction = new ProductAction(actionType)
            .setTransactionId(String.valueOf(basketCompanyModel.getId()))
            .setTransactionAffiliation(String.format("(%s) %s",
                String.valueOf(basketCompanyModel.getCompanyId()),
                String.valueOf(basketCompanyModel.getCompanyName())))
            .setTransactionRevenue(Double.parseDouble(basketCompanyModel.getTotals().getTotalPrice().get(0).get(1)));

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
            .setProductAction(productAction);

        // Each basket item becomes one Product. The quantity is parsed as a float and then
        // truncated, so "2.7" becomes 2. An empty item list sends only the transaction-level
        // action.
        ArrayList<BasketProductItemModel> productCardEntities = basketCompanyModel.getItems();
        for (BasketProductItemModel basketProductCardEntity : productCardEntities) {
            Product product = new Product()
                .setId(String.valueOf(basketProductCardEntity.getProductId()))
                .setPrice(Double.parseDouble(basketProductCardEntity.getProductPrice()))
                .setName(basketProductCardEntity.getProductName())
                .setQuantity((int) Float.parseFloat(basketProductCardEntity.getQuantity()))
                .setCategory(String.format(Locale.getDefault(), "(%d) %s",
                    basketProductCardEntity.getCategoryId(),
                    basketProductCardEntity.getCategoryName()));

            builder.addProduct(product);
        }
        // As in sendView, the screen name is cleared after this send; the "&cu" currency stays
        // set on the tracker.
        mTracker.setScreenName("transaction");
        mTracker.set("&cu", "UAH");
        mTracker.send(builder.build());
        mTracker.setScreenName(null);
    }

    public void sendEnhancedEcommerce(@NonNull ProductModel productModel, String actionType) {
        // Falls back to an empty affiliation name when the product has no company.
        String companyName = "";
        if (productModel.getCompany() != null) {
            companyName = productModel.getCompany().getName();
        }
        // For a single product, the product id doubles as the transaction id and its price as the
        // revenue. A null or non-numeric price throws out of parseDouble before anything is sent.
        ProductAction productAction = new ProductAction(actionType)
            .setTransactionId(String.valueOf(productModel.getId()))
            .setTransactionAffiliation(String.format("(%s) %s",
                String.valueOf(productModel.getCompanyId()),
                companyName))
            .setTransactionRevenue(Double.parseDouble(productModel.getPrice()));

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
            .setProductAction(productAction);
        // The quantity reported is the product's minimum order quantity, and the category text
        // always ends in "Unknown".
        Product product = new Product()
            .setId(String.valueOf(productModel.getId()))
            .setPrice(Double.parseDouble(productModel.getPrice()))
            .setName(productModel.getName())
            .setQuantity(productModel.getMinimumOrderQuantity())
            .setCategory(String.format(Locale.getDefault(), "(%s) %s",
                productModel.getCategoryId(),
                "Unknown"));

        builder.addProduct(product);

        mTracker.setScreenName("transaction");
        mTracker.set("&cu", "UAH");
        mTracker.send(builder.build());
        mTracker.setScreenName(null);
    }

    public void sendEnhancedEcommerce(BasketCompanyViewModel basketCompanyModel, @NonNull BasketProductItemViewModel basketProductItemModel, String actionType) {
        // Revenue stays 0 unless the item can still be bought and the basket has at least one
        // totals row. For example, an item that is no longer available reports revenue 0 and price
        // 0.
        double transactionRevenue = 0d;
        if (basketProductItemModel.isStillCanBuy() && basketCompanyModel.getTotals().getTotalPrice().size() > 0) {
            transactionRevenue = Double.parseDouble(basketCompanyModel.getTotals().getTotalPrice().get(0).get(1));
        }
        // Unlike the basket overload, the transaction id here is the cart item id, not a basket
        // id.
        ProductAction productAction = new ProductAction(actionType)
            .setTransactionId(String.valueOf(basketProductItemModel.getCartItemId()))
            .setTransactionAffiliation(String.format("(%s) %s",
                String.valueOf(basketCompanyModel.getCompanyId()),
                String.valueOf(basketCompanyModel.getCompanyName())))
            .setTransactionRevenue(transactionRevenue);


        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
            .setProductAction(productAction);

        Product product = new Product()
            .setId(String.valueOf(basketProductItemModel.getProductId()))
            .setPrice(basketProductItemModel.isStillCanBuy() ? Double.parseDouble(basketProductItemModel.getProductPrice()) : 0)
            .setName(basketProductItemModel.getProductName())
            .setQuantity((int) Float.parseFloat(basketProductItemModel.getQuantity()))
            .setCategory(String.format(Locale.getDefault(), "(%d) %s",
                basketProductItemModel.getCategoryId(),
                basketProductItemModel.getCategoryName()));

        builder.addProduct(product);

        mTracker.setScreenName("transaction");
        mTracker.set("&cu", "UAH");
        mTracker.send(builder.build());
        mTracker.setScreenName(null);
    }

    public void sendClickProductEvent(@NonNull String context, String position) {
        // The GA counterpart of sendClickProductEventToFA: the context becomes the action and the
        // position becomes the label.
        mTracker.send(new HitBuilders.EventBuilder()
            .setCategory("tap_on_product")
            .setAction(context)
            .setLabel(position)
            .build());
    }

    public void sendClickProsaleEvent(@NonNull String context, String position, long prosaleValue) {
        mTracker.send(new HitBuilders.EventBuilder()
            .setCategory("tap_on_prosale")
            .setAction(context)
            .setLabel(position)
            .setValue(prosaleValue)
            .build());
    }

    /**
     * Firebase counterpart of sendClickProsaleEvent. It uses the same event name, with position,
     * context and value as parameters.
     */
    public void sendClickProsaleEventToFA(@NonNull String context, String position, double value) {
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putString("context", context);
        bundle.putDouble("value", value);
        mFirebaseAnalytics.logEvent("tap_on_prosale", bundle);
    }

    public void sendAddFavoriteProductEventToFA(ProductModel model) {
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, model.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, model.getCategoryId());
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, model.getPriceCurrency());
        // Passes the pattern "(%1$s)%2$s" with the category id and name to
        // AnalyticsEvents.formatParamValue.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,
            AnalyticsEvents.formatParamValue("(%1$s)%2$s", model.getCategoryId(), model.getName()));
        // An empty price leaves PRICE out of the bundle.
        putToBundleStringAsFloat(model.getPrice(), bundle, FirebaseAnalytics.Param.PRICE);
        sendEventToFA(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
    }

    public void sendFAnalyticEventProductViewed(ProductCardModel productCardModel) {
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, productCardModel.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productCardModel.getCategoryId());
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, productCardModel.getPriceCurrency());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,
            AnalyticsEvents.formatParamValue("(%1$s)%2$s",
                productCardModel.getCategoryId(), productCardModel.getName()));
        putToBundleStringAsFloat(productCardModel.getPrice(), bundle, FirebaseAnalytics.Param.PRICE);
        // Sends through the current singleton, which is this object unless init has since replaced
        // it.
        getAnalyticsWrapper().sendEventToFA(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    public void sendAddProductToBasketEventToFA(ProductModel model) {
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, model.getId());
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, model.getCategoryId());
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, model.getPriceCurrency());
        // Reports the minimum order quantity, and puts the same price under both PRICE and VALUE.
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, model.getMinimumOrderQuantity());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,
            AnalyticsEvents.formatParamValue("(%1$s)%2$s", model.getCategoryId(), model.getName()));
        putToBundleStringAsFloat(model.getPrice(), bundle, FirebaseAnalytics.Param.PRICE);
        putToBundleStringAsFloat(model.getPrice(), bundle, FirebaseAnalytics.Param.VALUE);
        sendEventToFA(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    public void sendViewCheckoutEventToFA(BasketCompanyModel totalEntity) {
        // Takes the first totals row and reads its second entry as the checkout value. The row
        // list must be non-empty, or get(0) throws.
        ArrayList<String> totalsGeneralEntity = totalEntity.getTotals().getTotalPrice().get(0);

        Bundle bundle = new Bundle();
        putToBundleStringAsFloat(totalsGeneralEntity.get(1), bundle, FirebaseAnalytics.Param.VALUE);
        sendEventToFA(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
    }

    public void sendSelectLoginWayEventToFa(String service) {
        Bundle bundle = new Bundle();
        bundle.putString("service", service);
        sendEventToFA(AnalyticsEvents.FirebaseEvent.PROFILE_SELECT_LOGIN, bundle);
    }

    public void sendLoginWithProviderSuccessEventToFa(String service) {
        Bundle bundle = new Bundle();
        bundle.putString("service", service);
        sendEventToFA(AnalyticsEvents.FirebaseEvent.PROFILE_LOGIN, bundle);
    }

    public void sendTransactionEventToFA(int transactionId, String sum, boolean isProsale) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID,
            String.valueOf(transactionId));
        // The prosale flag is sent as 1 or 0.
        bundle.putInt("prosale", isProsale ? 1 : 0);
        putToBundleStringAsFloat(sum, bundle, FirebaseAnalytics.Param.VALUE);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle);
    }

    public void sendEventToFA(String eventName, String paramName, String param) {
        Bundle bundle = new Bundle();
        bundle.putString(paramName, param);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    public void sendClickProductEventToFA(String position, String onContext) {
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putString("context", onContext);
        mFirebaseAnalytics.logEvent("tap_on_product", bundle);
    }

    public void sendEventToFA(String eventName, String paramName, int param) {
        Bundle bundle = new Bundle();
        bundle.putInt(paramName, param);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    public void sendEventToFA(String eventName, Bundle bundle) {
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    public void sendEventToFA(String eventName) {
        // Logs the event with no parameters.
        mFirebaseAnalytics.logEvent(eventName, null);
    }

    /**
     * Converts a numeric string to a float parameter, e.g. "12.50" gives 12.5f. Because it is a
     * float, long sums are rounded: "12345678.91" becomes 12345679.0.
     */
    private void putToBundleStringAsFloat(String param, Bundle bundle, String key) {
        try {
            // For a null or empty string the key is simply left out.
            if (!TextUtils.isEmpty(param)) {
                float valueFloat = Float.parseFloat(param);
                bundle.putFloat(key, valueFloat);
            }
        } catch (NumberFormatException e) {
            // A non-numeric string still puts the key, with a null value, and the parse error is
            // reported to Crashlytics.
            bundle.putString(key, null);
            CrashlyticsWrapper.logException(e);
        }
    }

    /*FACEBOOK*/
    public void sendEventToFB(String eventName, String paramName, String param) {
        Bundle bundle = new Bundle();
        bundle.putString(paramName, param);
        mFacebookEventLogger.logEvent(eventName, bundle);
    }

    public void sendEventToFB(String eventName, Bundle bundle) {
        mFacebookEventLogger.logEvent(eventName, bundle);
    }

    public void sendEventToFB(String eventName) {
        mFacebookEventLogger.logEvent(eventName);
    }

    public void sendProsaleToFB(ProductViewModel model, double value) {
        Bundle bundleProsale = new Bundle();
        // The same bundle, holding the product name as content type, is logged under two event
        // names.
        bundleProsale.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, model.getName());
        mFacebookEventLogger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, bundleProsale);
        mFacebookEventLogger.logEvent(AppEventsConstants.EVENT_NAME_UNLOCKED_ACHIEVEMENT, bundleProsale);

        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, model.getName());
        params.putInt(AppEventsConstants.EVENT_PARAM_CONTENT_ID, model.getId());
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "UAH");
        // Logs a viewed-content event with value as the amount to sum, plus the product id and a
        // fixed currency of UAH.
        mFacebookEventLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, value, params);
    }

    /*Push*/
    public void sendPushData(String category, String action, String label) {
        // Fills in defaults for missing fields. For example, (null, null, null) becomes ("push",
        // "open", "") and is sent with value 1.
        category = (category == null) ? "push" : category;
        action = (action == null) ? "open" : action;
        label = (label == null) ? "" : label;
        sendEvent(category, action, label);
    }

    public void setFirebaseUserProperty(String propertyName, String propertyValue) {
        mFirebaseAnalytics.setUserProperty(propertyName, propertyValue);
    }


    public void sendGACustomDimension(int index, String dimension) {
        // Event hit that carries only the custom dimension at the given index, with no category or
        // action set.
        mTracker.send(new HitBuilders.EventBuilder()
            .setCustomDimension(index, dimension)
            .build());
    }

    public void sendEventToAF(Context context, String eventName) {
    }

    // Builds the event values only; nothing is sent from here.
    public void sendEventToAF(Context context, String eventName, String customValueName, Object customValue) {
        HashMap<String, Object> values = new HashMap<>();
        values.put(customValueName, customValue);
        if (customValueName.equals("af_revenue")) {
            values.put("af_currency", "UAH");
        }
    }

    public void sendPurchaseToAF(Context context, String sum) {
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_revenue", sum);
        eventValue.put("af_currency", "UAH");
    }


    public void setGATrackerDimension(String key, String dimension) {
        // Values set on the tracker go out with every later hit from it, not just the next one.
        mTracker.set(key, dimension);
    }

    /**
     * Returns the Criteo service passed to init; this class sends nothing to it.
     */
    public EventService getCriteoService() {
        return mCriteoService;
    }
}

/*
 * Builds analytics senders: each factory method takes the shared delegates map and passes it, a
 * target set and a fixed event name to PrimaryEventSenders. Name-only events use
 * createPrimaryEventSender. Events with parameters use createPrimarySingleEventSender with a
 * filler, which checks its arguments and then copies event fields into an EventParamsBuilder under
 * fixed keys. Push events are sent to Analytics.Companion.pushTargets(); every other sender here
 * uses defaultTargets(). The class keeps no state, so each sender holds only what its lambda
 * captures, such as the advertisement mapper for the push events.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.library.analytics.event.AppPushOpenedPromEvent;
import ua.midanor.b2c.library.analytics.event.GoToShoppingPromEvent;
import ua.midanor.b2c.library.analytics.event.NavBarPageErrorEvent;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.PayPartsPaymentResult;
import ua.midanor.b2c.library.ext.analytics.primary.Analytics;

/**
 * Abstract with only static members, so it is never instantiated; the public fill methods are the
 * bodies the sender lambdas call.
 */
public abstract class AnalyticsEventDelegates {
    /**
     * Writes merchant_id from the event id as a number, and source as the CompanyScreenSource's
     * value string. When the event has no source, null is written instead of skipping the key.
     * suppliersStorePageDelegate also uses this filler.
     */
    public static final Unit fillMerchantPayload(EventParamsBuilder builder, CompanyScreenViewedPromEvent event) {
        // The label is the receiver name used in the error message; a null builder or event fails
        // here before any key is written.
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putNumber("merchant_id", event.getId());
        CompanyScreenSource source = event.getSource();
        builder.putString("source", source != null ? source.getValue() : null);
        return Unit.INSTANCE;
    }

    /**
     * Sends no parameters, only the event name product_delivery_payment_page to the default
     * targets; the delegates map is passed through as given.
     */
    public static final PrimaryEventSender productDeliveryPaymentDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimaryEventSender(delegates, Analytics.Companion.defaultTargets(), "product_delivery_payment_page");
    }

    /**
     * The lambda adapts the sender's untyped (builder, event) callback to fillGoToPurchase by
     * casting both arguments to the concrete types.
     */
    public static final PrimaryEventSender goToPurchaseDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "go_to_purchase_click",
                (builder, event) -> fillGoToPurchase((EventParamsBuilder) builder, (GoToShoppingPromEvent) event));
    }

    /**
     * Calls getValue on the source with no null check, unlike fillMerchantPayload, so the event is
     * expected to carry a source here.
     */
    public static final Unit fillGoToPurchase(EventParamsBuilder builder, GoToShoppingPromEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putString("source", event.getSource().getValue());
        return Unit.INSTANCE;
    }

    public static final PrimaryEventSender idfaRequestPressedDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "idfa_request_pressed", new IdfaRequestPressedFiller());
    }

    public static final Unit fillIdfaRequestPlaceholder(EventParamsBuilder builder, IdfaRequestPressedEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        throw null;
    }

    /**
     * Sends only the name idfa_request_shown, with no parameters.
     */
    public static final PrimaryEventSender idfaRequestShownDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimaryEventSender(delegates, Analytics.Companion.defaultTargets(), "idfa_request_shown");
    }

    /**
     * Sends only the name initial_open, with no parameters.
     */
    public static final PrimaryEventSender initialOpenDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimaryEventSender(delegates, Analytics.Companion.defaultTargets(), "initial_open");
    }

    public static final PrimaryEventSender navbarPageErrorDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "navbar_page_error",
                (builder, event) -> fillNavBarPageError((EventParamsBuilder) builder, (NavBarPageErrorEvent) event));
    }

    /**
     * Writes the page as its enum value string and the error text exactly as the event holds it,
     * under the keys page and error.
     */
    public static final Unit fillNavBarPageError(EventParamsBuilder builder, NavBarPageErrorEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putString("page", event.getPage().getValue());
        builder.putString("error", event.getError());
        return Unit.INSTANCE;
    }

    public static final PrimaryEventSender orderDetailsPageDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "order_details_page",
                (builder, event) -> fillOrderDetails((EventParamsBuilder) builder, (OrderDetailsPageEvent) event));
    }

    /**
     * Writes four keys. Only result may be null: with source S, no payment result, cart 10 and
     * transaction 20, the builder gets source=S.value, result=null, cart_id=10 and
     * transaction_id=20.
     */
    public static final Unit fillOrderDetails(EventParamsBuilder builder, OrderDetailsPageEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putString("source", event.getSource().getValue());
        PayPartsPaymentResult payPartsPaymentResult = event.getPaymentResult();
        builder.putString("result", payPartsPaymentResult != null ? payPartsPaymentResult.getValue() : null);
        builder.putNumber("cart_id", event.getCartId());
        builder.putNumber("transaction_id", event.getTransactionId());
        return Unit.INSTANCE;
    }

    public static final PrimaryEventSender pushRequestPopupPressedDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "push_request_popup_pressed", new PushRequestPopupPressedFiller());
    }

    public static final Unit fillPushRequestPopupPlaceholder(EventParamsBuilder builder, PushRequestPopupPressedEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        throw null;
    }

    /**
     * Sends only the name push_request_popup_shown; the pressed event has its own sender above.
     */
    public static final PrimaryEventSender pushRequestPopupShownDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimaryEventSender(delegates, Analytics.Companion.defaultTargets(), "push_request_popup_shown");
    }

    /**
     * Sends only the name safe_shopping_page, with no parameters.
     */
    public static final PrimaryEventSender safeShoppingPageDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimaryEventSender(delegates, Analytics.Companion.defaultTargets(), "safe_shopping_page");
    }

    public static final PrimaryEventSender searchCopyPasteDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "search_copy_paste", new SearchCopyPasteFiller());
    }

    public static final Unit fillSearchCopyPasteStub(EventParamsBuilder builder, SearchCopyPasteEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        throw null;
    }

    public static final PrimaryEventSender selectThemeDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "select_theme",
                (builder, event) -> fillSelectTheme((EventParamsBuilder) builder, (SelectThemeEvent) event));
    }

    /**
     * Writes the chosen theme's value string under theme, the same key that fillThemePicker uses
     * for theme_picker_click.
     */
    public static final Unit fillSelectTheme(EventParamsBuilder builder, SelectThemeEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putString("theme", event.getTheme().getValue());
        return Unit.INSTANCE;
    }

    public static final PrimaryEventSender suggesterBlockClickAllDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "suggester_block_click_all",
                (builder, event) -> fillSuggesterBlockClick((EventParamsBuilder) builder, (SuggesterBlockClickAllEvent) event));
    }

    /**
     * type is written from the enum's name(), the constant's identifier, while source uses
     * getValue(); renaming the enum constant changes the reported type string.
     */
    public static final Unit fillSuggesterBlockClick(EventParamsBuilder builder, SuggesterBlockClickAllEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putString("type", event.getType().name());
        builder.putString("source", event.getSource().getValue());
        return Unit.INSTANCE;
    }

    public static final PrimaryEventSender suppliersCallClickDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "suppliers_call_click",
                (builder, event) -> fillSuppliersCall((EventParamsBuilder) builder, (SuppliersCallClickEvent) event));
    }

    /**
     * Writes one key, source, from the event's source value string; the source must be non-null.
     */
    public static final Unit fillSuppliersCall(EventParamsBuilder builder, SuppliersCallClickEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putString("source", event.getSource().getValue());
        return Unit.INSTANCE;
    }

    public static final PrimaryEventSender themePickerClickDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "theme_picker_click",
                (builder, event) -> fillThemePicker((EventParamsBuilder) builder, (ThemePickerClickEvent) event));
    }

    /**
     * Same key and source field as fillSelectTheme; the two events are told apart only by their
     * names.
     */
    public static final Unit fillThemePicker(EventParamsBuilder builder, ThemePickerClickEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putString("theme", event.getTheme().getValue());
        return Unit.INSTANCE;
    }

    public static Unit applyIdfaRequestPressed(EventParamsBuilder builder, IdfaRequestPressedEvent event) {
        return fillIdfaRequestPlaceholder(builder, event);
    }

    public static Unit applySearchCopyPaste(EventParamsBuilder builder, SearchCopyPasteEvent event) {
        return fillSearchCopyPasteStub(builder, event);
    }

    public static Unit applyPushRequestPopupPressed(EventParamsBuilder builder, PushRequestPopupPressedEvent event) {
        return fillPushRequestPopupPlaceholder(builder, event);
    }

    /**
     * Sends only the name add_to_removed_orders, with no parameters.
     */
    public static final PrimaryEventSender addToRemovedOrdersDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimaryEventSender(delegates, Analytics.Companion.defaultTargets(), "add_to_removed_orders");
    }

    /**
     * Uses pushTargets instead of defaultTargets. The mapper is checked here and captured by the
     * lambda, so every event this sender fills is mapped by the same instance.
     */
    public static final PrimaryEventSender appPushOpenedDelegate(Map delegates, AdvertisementParamsMapper advertisementParamsMapper) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        Intrinsics.checkNotNullParameter(advertisementParamsMapper, "advertisementParamsMapper");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.pushTargets(), "app_push_opened",
                (builder, event) -> fillAppPushOpened(advertisementParamsMapper, (EventParamsBuilder) builder,
                        (AppPushOpenedPromEvent) event));
    }

    /**
     * Always writes push_type and the three utm keys. It then maps the push URL; only a non-null
     * AdvertisementParams adds the five campaign keys, so an event with no mappable URL carries
     * four keys instead of nine.
     */
    public static final Unit fillAppPushOpened(AdvertisementParamsMapper advertisementParamsMapper, EventParamsBuilder builder, AppPushOpenedPromEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putString("push_type", event.getType().getValue());
        builder.putString("utm_source", event.getUtm().getSource());
        builder.putString("utm_medium", event.getUtm().getMedium());
        builder.putString("utm_campaign", event.getUtm().getCampaign());
        AdvertisementParams params = advertisementParamsMapper.map(event.getUrl());
        if (params != null) {
            builder.putString("campaign_name", params.getCampaignName());
            builder.putString("adgroup_name", params.getAdgroupName());
            builder.putString("creative_name", params.getCreativeName());
            builder.putString("network_name", params.getNetworkName());
            builder.putString("smart_category", params.getSmartCategory());
        }
        return Unit.INSTANCE;
    }

    /**
     * Built the same way as appPushOpenedDelegate, with the name app_push_received and the push
     * targets.
     */
    public static final PrimaryEventSender appPushReceivedDelegate(Map delegates, AdvertisementParamsMapper advertisementParamsMapper) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        Intrinsics.checkNotNullParameter(advertisementParamsMapper, "advertisementParamsMapper");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.pushTargets(), "app_push_received",
                (builder, event) -> fillAppPushReceived(advertisementParamsMapper, (EventParamsBuilder) builder,
                        (AppPushReceivedEvent) event));
    }

    /**
     * Writes the same keys in the same order as fillAppPushOpened, reading the same fields from
     * AppPushReceivedEvent.
     */
    public static final Unit fillAppPushReceived(AdvertisementParamsMapper advertisementParamsMapper, EventParamsBuilder builder, AppPushReceivedEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putString("push_type", event.getType().getValue());
        builder.putString("utm_source", event.getUtm().getSource());
        builder.putString("utm_medium", event.getUtm().getMedium());
        builder.putString("utm_campaign", event.getUtm().getCampaign());
        AdvertisementParams params = advertisementParamsMapper.map(event.getUrl());
        if (params != null) {
            builder.putString("campaign_name", params.getCampaignName());
            builder.putString("adgroup_name", params.getAdgroupName());
            builder.putString("creative_name", params.getCreativeName());
            builder.putString("network_name", params.getNetworkName());
            builder.putString("smart_category", params.getSmartCategory());
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends only the name back_button_click, with no parameters.
     */
    public static final PrimaryEventSender backButtonClickDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimaryEventSender(delegates, Analytics.Companion.defaultTargets(), "back_button_click");
    }

    public static final PrimaryEventSender checkSystemNotificationDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "check_system_notification",
                (builder, event) -> fillSystemNotification((EventParamsBuilder) builder, (CheckSystemNotificationEvent) event));
    }

    /**
     * Writes the notifications flag as a boolean under the key notif, via putBoolean instead of a
     * string.
     */
    public static final Unit fillSystemNotification(EventParamsBuilder builder, CheckSystemNotificationEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putBoolean("notif", event.isNotificationsEnabled());
        return Unit.INSTANCE;
    }

    public static final PrimaryEventSender suppliersReviewsPageDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "suppliers_reviews_page",
                (builder, event) -> fillSuppliersReviews((EventParamsBuilder) builder, (SuppliersReviewsPageEvent) event));
    }

    /**
     * Writes only merchant_id, taken from getMerchantId() as a number.
     */
    public static final Unit fillSuppliersReviews(EventParamsBuilder builder, SuppliersReviewsPageEvent event) {
        Intrinsics.checkNotNullParameter(builder, "$this$createPrimarySingleEventSender");
        Intrinsics.checkNotNullParameter(event, "event");
        builder.putNumber("merchant_id", event.getMerchantId());
        return Unit.INSTANCE;
    }

    /**
     * Builds the suppliers_store_page sender around the company-screen filler, so its events fill
     * merchant_id and source.
     */
    public static final PrimaryEventSender suppliersStorePageDelegate(Map delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        // Reuses fillMerchantPayload, so every event given to this sender is cast to
        // CompanyScreenViewedPromEvent; any other type throws ClassCastException.
        return PrimaryEventSenders.createPrimarySingleEventSender(delegates, Analytics.Companion.defaultTargets(), "suppliers_store_page",
                (builder, event) -> fillMerchantPayload((EventParamsBuilder) builder, (CompanyScreenViewedPromEvent) event));
    }
}

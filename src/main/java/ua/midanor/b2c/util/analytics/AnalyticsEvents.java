/*
 * Holds the string names of analytics events and their parameters, grouped by destination into
 * nested holder classes for Facebook, Google Analytics and Firebase. It also has one helper that
 * fills a format template and cuts the result to at most 100 characters. Callers pick a constant
 * as the event or parameter key and can pass product text through formatParamValue before sending
 * it.
 */
package ua.midanor.b2c.util.analytics;

/**
 * Contains constants for Google Analytics, Facebook Analytics
 */

public class AnalyticsEvents {
    /**
     * Positional format: the first argument goes inside parentheses and the second follows right
     * after, so the arguments "12" and "Chair" give "(12)Chair".
     */
    public static final String PRODUCT_NAME_TEMPLATE = "(%1$s)%2$s";

    /**
     * Builds the text with String.format and returns it, cut to its first 100 characters when it
     * is longer. A template that asks for more arguments than were given makes String.format throw
     * instead of returning.
     */
    public static String formatParamValue(String template, String... args) {
        String productName = String.format(template, args);
        // Limit to 100 characters
        if (productName.length() > 100) {
            // substring(0, 100) keeps indices 0 through 99, so a 130-character result comes back
            // as exactly 100 characters, and a result of 100 or fewer characters is returned
            // unchanged.
            return productName.substring(0, 100);
        }
        return productName;
    }

    // Facebook events
    public static class FacebookEvent {
        /**
         * Strings used as Facebook event names; they must match what the Facebook side expects
         * character for character.
         */
        public static final String EVENT_NAME_PURCHASED = "fb_mobile_purchase";
        public static final String EVENT_CLICK_PROSALE = "fb_click_prosale";
    }

    // Facebook event params
    public static class FacebookEventParams {
        /**
         * Parameter keys that go with the Facebook events above.
         */
        public static final String TOTAL_PRICE = "total_price";
        public static final String PRODUCT_NAME = "product_name";
        public static final String CATEGORY_ID = "category_id";
    }

    // Google Analytics events
    public static class GoogleAnalyicsEvent {
        /**
         * One category name followed by action and label strings for Google Analytics. Letter case
         * and separators differ between entries, so each value must be used exactly as written.
         */
        public static final String SHOPPING_CART_CATEGORY = "Shopping cart";

        public static final String TO_WISHLIST_ACTION = "to_wishlist";
        public static final String REMOVE_FROM_CART_ACTION = "remove_from_cart";
        public static final String CHANGE_DELIVERY_REGION = "change_delivery_region";
        public static final String CHOOSE_OTHER_CITY = "choose_other_city";
        public static final String CHOOSE_POPULAR_CITY = "choose_popular_city";
        public static final String SEARCH = "Search";
        public static final String FILTER = "Filter";
        public static final String FILTER_REGION = "Filter Region";
        public static final String FILTER_DELIVERY_REGIONS = "Filter_delivery_regions";
        public static final String DELIVER_FROM_OTHER_REGIONS = "deliver_from_other_regions";
        public static final String ADD_LABEL = "add";
        public static final String ACTIVATE_SEARCH = " activate_search";
    }

    /**
     * Firebase event names, most of them naming a screen view, with a few for taps and call
     * actions.
     */
    public static class FirebaseEvent {
        public static String MAIN_PAGE = "view_main";
        public static String WISHLIST_PAGE = "view_fav";
        public static String SEARCH_PAGE = "search_page";
        public static String LISTING_PAGE = "listing_page";
        public static String LISTING_FILTER = "listing_filter_page";
        public static String LISTING_FILTER_MORE = "listing_filter_more_page";
        public static String CATEGORY_PAGE = "view_categories";
        public static String SUBCATEGORY_PAGE = "subcategory_page";
        public static String CART_PAGE = "cart_page";
        public static String CHECK_OUT_PAGE = "check_out_page";
        public static String CHECK_OUT_PAYMENT_PAGE = "check_out_payment_page";
        public static String CHECK_OUT_NPOSHTA_DEPOT_PAGE = "check_out_np_depot_page";
        public static String CHECK_OUT_NPOSHTA_CITY_PAGE = "check_out_np_city_page";
        public static String CHECK_OUT_NPOSHTA_STREET_PAGE = "check_out_np_street_page";
        public static String CHECK_OUT_POLICY_PAGE = "check_out_policy_page";
        public static String THANK_YOU_PAGE = "thank_u_page";
        public static String PRODUCT_PAGE = "product_page";
        public static String PRODUCT_WORKING_HOURS_PAGE = "product_working_hours_page";
        public static String PRODUCT_REVIEWS_PAGE = "product_reviews_page";
        public static String PRODUCT_DELIVERY_PAYMENT_PAGE = "product_delivery_payment_page";
        public static String PRODUCT_DESCRIPTION_PAGE = "product_description_page";
        public static String PRODUCT_IMAGES_PAGE = "product_images_page";
        public static String BUYER_PROTECTION_POLICY_PAGE = "buyer_protection_policy_page";
        public static String SUPPLIERS_STORE_PAGE = "suppliers_store_page";
        public static String SUPPLIERS_REVIEWS_PAGE = "suppliers_reviews_page";
        public static String PROFILE_PAGE = "view_profile";
        public static String PROFILE_LOGIN_PAGE = "profile_login_page";
        public static String PROFILE_SELECT_LOGIN_PAGE = "profile_select_login_page";
        public static String PROFILE_SELECT_LOGIN = "profile_select_login";
        public static String PROFILE_LOGIN = "profile_login";
        public static String PROFILE_HISTORY_PAGE = "profile_history_page";
        public static String PROFILE_REGION_PAGE = "profile_region_page";
        public static String PROFILE_PERSONAL_DATA_PAGE = "profile_personal_data_page";
        public static String CUSTOMER_FEEDBACK_PAGE = "customer_feedback_page";
        public static String CALL_LINK = "call_link";
        public static String CALL_BUTTON = "call_button";
        public static String TAP_ON_PRODUCT = "tap_on_product";
        public static String TAP_ON_PROSALE = "tap_on_prosale";
    }
}

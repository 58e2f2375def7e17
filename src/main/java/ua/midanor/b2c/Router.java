/*
 * Static helpers that build explicit Intents for the app's screens and start them, attaching the
 * data each screen needs as extras under string keys. Those keys must match what the target
 * activities read. Two helpers use startActivityForResult, with request codes 888 and 1, which the
 * calling Activity has to match in onActivityResult. Many helpers set FLAG_ACTIVITY_CLEAR_TOP, so
 * an instance already in the back stack is brought to the front and the activities above it are
 * finished, rather than a duplicate being stacked.
 */
package ua.midanor.b2c;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import evo.besida.model.LatticeOnlineStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel;
import ua.midanor.b2c.data.model.network.details.CommonCommentModel;
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity;
import ua.midanor.b2c.data.model.network.details.ProductCardModel;
import ua.midanor.b2c.data.model.network.order.OrderDetailModel;
import ua.midanor.b2c.data.model.network.search.CategoryModel;
import ua.midanor.b2c.data.model.network.search.filter.Filter;
import ua.midanor.b2c.ui.basket.BasketActivity;
import ua.midanor.b2c.ui.categories.instance.SubCategoryInitialData;
import ua.midanor.b2c.ui.categories.instance.SubcategoryActivity;
import ua.midanor.b2c.ui.chat.dialog.DialogActivity;
import ua.midanor.b2c.ui.company.CompanyActivity;
import ua.midanor.b2c.ui.company.review.ReviewOrderCompanyActivity;
import ua.midanor.b2c.ui.main.MainActivity;
import ua.midanor.b2c.ui.product.CommentsActivity;
import ua.midanor.b2c.ui.product.ProductCardActivity;
import ua.midanor.b2c.ui.profile.history.HistoryActivity;
import ua.midanor.b2c.ui.profile.history.TrackNovaPoshtaWebView;
import ua.midanor.b2c.ui.profile.history.detail.OrderDetailActivity;
import ua.midanor.b2c.ui.profile.login.LoginActivity;
import ua.midanor.b2c.ui.profile.restore.RestorePasswordActivity;
import ua.midanor.b2c.ui.report.WriteToUsActivity;
import ua.midanor.b2c.ui.search.SearchActivity;
import ua.midanor.b2c.ui.search.results.InitialSearchData;
import ua.midanor.b2c.ui.search.results.SearchResultActivity;
import ua.midanor.b2c.ui.search.results.filters.FiltersActivity;
import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData;
import ua.midanor.b2c.ui.search.results.filters.util.FilterHelper;
import ua.midanor.b2c.util.gallery.GalleryActivity;

public class Router
{

    /**
     * Takes an Activity rather than a Context, because the result comes back to it under request
     * code 888. The phone is sent under the "login" key.
     */
    public static void openRestorePassword(Activity context, @NonNull String phone) {
        Intent intent = new Intent(context, RestorePasswordActivity.class);
        intent.putExtra("login", phone);
        context.startActivityForResult(intent, 888);
    }

    public static void openProductCard(Context context, int productId) {
        // A productId of 0 counts as missing, and nothing is started.
        if (productId != 0) {
            Intent intent = new Intent(context, ProductCardActivity.class);
            intent.putExtra("productId", productId);
            context.startActivity(intent);
        }
    }

    public static void openProductCardFromDeferredLink(Context context, int productId) {
        if (productId != 0) {
            Intent intent = new Intent(context, ProductCardActivity.class);
            intent.putExtra("productId", productId);
            // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, where
            // starting without a new task is not allowed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void openProductCard(Context context, int productId, String prosaleToken) {
        // With a null or empty token, this delegates to the two-argument overload, so id 0 opens
        // nothing. With a token present, the screen opens even when productId is 0.
        if (!TextUtils.isEmpty(prosaleToken)) {
            Intent intent = new Intent(context, ProductCardActivity.class);
            intent.putExtra("productId", productId);
            intent.putExtra("prosaleToken", prosaleToken);
            context.startActivity(intent);
        } else {
            openProductCard(context, productId);
        }
    }

    public static void openWriteUs(Context context) {
        context.startActivity(new Intent(context, WriteToUsActivity.class));
    }

    public static void openFilters(Activity context, ArrayList<Filter> popularList, ArrayList<Filter> filterList, HashSet<QueryData> checked,
                                   boolean isFromStorePage, ArrayList<CategoryModel> top_categories, CategoryModel now_category) {
        Intent intent = new Intent(context, FiltersActivity.class);
        // Popular filters are merged into the main list by FilterHelper, so the filters screen
        // gets one combined list; popularList itself is not sent.
        ArrayList<Filter> mainList = FilterHelper.INSTANCE.markPopularFiltersInMainArray(filterList, popularList);
        intent.putParcelableArrayListExtra("filterList", mainList);
        // The HashSet goes through the Serializable putExtra overload, and the two category extras
        // are passed as they are.
        intent.putExtra("checked", checked);
        intent.putExtra(FiltersActivity.Companion.getANALYTIC_EXTRA_FLAG(), isFromStorePage);
        intent.putExtra("top_categories_extra", top_categories);
        intent.putExtra("now_category", now_category);
        // Request code 1 must match the check in the caller's onActivityResult.
        context.startActivityForResult(intent, 1);
    }

    public static void openBasket(Context context) {
        Intent intent = new Intent(context, BasketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openGP(Activity activity) {
        // The app's own package name picks the listing that is opened.
        final String appPackageName = activity.getApplication().getPackageName();
        try {
            // Tries the store's market: scheme first. When no installed app handles it,
            // ActivityNotFoundException triggers the web-URL fallback, which itself is not
            // guarded.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void openSearch(Context context, String searchQuery) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("query", searchQuery);
        context.startActivity(intent);
    }

    /**
     * Same as the one-query overload, plus the index of the bottom navigation item to highlight.
     */
    public static void openSearch(Context context, String searchQuery, int activeNavigationItem) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("query", searchQuery);
        intent.putExtra("active_bottom_navigation_item", activeNavigationItem);
        context.startActivity(intent);
    }

    public static void openCompanyComments(Context context, ArrayList<CommonCommentModel> comments, int companyId, String companyName) {
        Intent intent = new Intent(context, CommentsActivity.class);
        // The boolean tells CommentsActivity which set of extras to read. Here, true goes with the
        // comments list and the company id and name; the product variant below sends false, with a
        // String product id.
        intent.putExtra("as_company_key", true);
        intent.putExtra("comments_key", comments);
        intent.putExtra("company_id", companyId);
        intent.putExtra("company_name", companyName);
        context.startActivity(intent);
    }

    public static void openProductComments(Context context, String productId, String productName) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("as_company_key", false);
        intent.putExtra("product_id", productId);
        intent.putExtra("product_name", productName);
        context.startActivity(intent);
    }

    public static void openCompanyCard(Context context, int companyId) {
        Intent intent = new Intent(context, CompanyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The screen gets only the id under COMPANY_CARD_ID_KEY. The overload below passes a full
        // entity under a different key instead.
        intent.putExtra(CompanyActivity.COMPANY_CARD_ID_KEY, companyId);
        context.startActivity(intent);
    }

    public static void openCompanyCard(Context context, CompanyFullEntity companyFullEntity) {
        Intent intent = new Intent(context, CompanyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(CompanyActivity.COMPANY_CARD_INIT_DATA_KEY, companyFullEntity);
        context.startActivity(intent);
    }

    public static void openHome(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startSearch(Context context, String portalUrl, String analyticsContext) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Search input is wrapped in an InitialSearchData object under the "data" key, not sent as
        // separate extras.
        InitialSearchData data = new InitialSearchData();
        data.setAnalyticsContext(analyticsContext);
        data.setPortalUrl(portalUrl);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    public static void startSearch(Context context, HashMap<String, String> queryParams) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        InitialSearchData data = new InitialSearchData();
        // Query parameters are copied into InitialSearchData through addQueryParams, and the
        // result is sent under the same "data" key as the portal-URL variant.
        data.addQueryParams(queryParams);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
    public static void startSearch(Context context, HashMap<String, String> queryParams, int activeNavigationItem) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        InitialSearchData data = new InitialSearchData();
        data.addQueryParams(queryParams);
        intent.putExtra("data", data);
        // Adds the bottom navigation index on top of the query-parameter search.
        intent.putExtra("active_bottom_navigation_item", activeNavigationItem);
        context.startActivity(intent);
    }

    public static void startCategories(Context context, String portalUrl) {
        SubCategoryInitialData data = new SubCategoryInitialData();
        // The category URL travels inside SubCategoryInitialData under "init_data".
        data.setCategoryUrl(portalUrl);
        Intent intent = new Intent(context, SubcategoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("init_data", data);
        context.startActivity(intent);
    }

    public static void openTrackNovaPoshtaTTN(Context context, String ttn) {
        Intent intent = new Intent(context, TrackNovaPoshtaWebView.class);
        // The tracking number is passed under "key_declaration_id" to the web view screen.
        intent.putExtra("key_declaration_id", ttn);
        context.startActivity(intent);
    }

    /**
     * Builds exactly the same intent as startCategories.
     */
    public static void startSmartCategories(Context context, String portalUrl) {
        SubCategoryInitialData data = new SubCategoryInitialData();
        data.setCategoryUrl(portalUrl);
        Intent intent = new Intent(context, SubcategoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("init_data", data);
        context.startActivity(intent);
    }

    public static void openDialog(Context context, ProductCardModel model, String roomIdent, String roomName) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("context_model_extra", model);
        intent.putExtra("room_name_extra", roomName);
        intent.putExtra("room_ident_extra", roomIdent);
        // Marks the dialog as opened from a product and passes the product model for context.
        intent.putExtra("open_from_product_extra", true);
        context.startActivity(intent);
    }

    public static void openDialog(Context context, String roomIdent, String roomName, int lastReadId, LatticeOnlineStatus.Status onlineStatus) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("room_ident_extra", roomIdent);
        intent.putExtra("room_name_extra", roomName);
        intent.putExtra("last_read_id_extra", lastReadId);
        // The status is reduced to a boolean that is true only for ACTIVE, so a null or any other
        // status arrives as false.
        intent.putExtra("company_online_status_extra", onlineStatus == LatticeOnlineStatus.Status.ACTIVE);
        context.startActivity(intent);
    }

    public static void openDialog(Context context, String roomIdent) {
        Intent intent = new Intent(context, DialogActivity.class);
        // Only the room identifier is sent, with no name, read position or status.
        intent.putExtra("room_ident_extra", roomIdent);
        context.startActivity(intent);
    }

    public static void openHistory(Context context, long orderNumber) {
        Intent intent = new Intent(context, HistoryActivity.class);
        // The order number is a long under "order_number_extra".
        intent.putExtra("order_number_extra", orderNumber);
        context.startActivity(intent);
    }

    public static void openLogin(Context context, boolean hideCabinetLabel, boolean openFromChat) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Both flags are passed as given, for LoginActivity to read.
        intent.putExtra("hide_cabinet_label_extra", hideCabinetLabel);
        intent.putExtra("open_from_chat_extra", openFromChat);
        context.startActivity(intent);
    }

    public static void openHistory(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }

    /**
     * Builds the same intent as openHistory(Context, long).
     */
    public static void openHistoryOrder(Context context, long orderId) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra("order_number_extra", orderId);
        context.startActivity(intent);
    }

    public static void openLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void openReviewOrderCompany(Context context, int orderId, BasketCompanyModel companyModel) {
        Intent reviewIntent = new Intent(context, ReviewOrderCompanyActivity.class);
        // The BasketCompanyModel goes under "company_key", while the OrderDetailModel.Company
        // overload below uses "company_order_key". The order id key is shared.
        reviewIntent.putExtra("company_key", companyModel);
        reviewIntent.putExtra("order_id_key", orderId);
        context.startActivity(reviewIntent);
    }

    public static void openReviewOrderCompany(Context context, int orderId, OrderDetailModel.Company companyModel) {
        Intent reviewIntent = new Intent(context, ReviewOrderCompanyActivity.class);
        reviewIntent.putExtra("company_order_key", companyModel);
        reviewIntent.putExtra("order_id_key", orderId);
        context.startActivity(reviewIntent);
    }

    public static void openOrderDetail(Context context, long orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // This uses "order_id_extra", not the "order_number_extra" key used by the history
        // screens.
        intent.putExtra("order_id_extra", orderId);
        context.startActivity(intent);
    }

    public static void openGallery(Context context, String[] images, int page, String productName) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("imageList", images);
        // page is the index of the image to show first in images, sent under "position".
        intent.putExtra("position", page);
        intent.putExtra("product_name", productName);
        context.startActivity(intent);
    }
}

/*
 * Routes each action on the order-details screen to its destination. Most actions navigate through
 * the shared NavController, for example to cart, product, chat, reviews, company and
 * payment-in-parts screens. Other actions show overlay fragments on a FragmentManager taken from
 * the caller, start payment through PaymentFlowLauncher, or open subscription management through
 * SubscriptionLauncher. Screens opened this way report back through the back stack, and results()
 * merges their keys into one flow. The payment methods cast the given Activity to
 * BaseFragmentActivity, so callers must pass one.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel;
import ua.midanor.b2c.core.company.block.presentation.dialog.CompanyAchievementsOverlayFragment;
import ua.midanor.b2c.core.company.contact.CompanyContactOverlayFragment;
import ua.midanor.b2c.core.company.contact.domain.CompanyContextChatContext;
import ua.midanor.b2c.core.moneybox.domain.OrderDetail;
import ua.midanor.b2c.core.moneybox.domain.OrderProduct;
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct;
import ua.midanor.b2c.core.prom.pay.domain.model.PaymentType;
import ua.midanor.b2c.core.prom.pay.domain.model.SelectedCard;
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource;
import ua.midanor.b2c.feature.chat.room.domain.models.ChatSendOrderProduct;
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext;
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload;
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity;
import ua.midanor.b2c.feature.pip.verification.mvi.PaymentInPartsVerificationState;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.CallSource;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;
import ua.midanor.b2c.library.analytics.event.param.OrderCancelSource;
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource;
import ua.midanor.b2c.library.analytics.event.param.WebViewSource;
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource;
import ua.midanor.b2c.navigation.launcher.SubscriptionLauncher;
import ua.midanor.b2c.product.review.form.activity.ProductReviewFormActivity;
import ua.midanor.b2c.ui.basket.CartListActivity;
import ua.midanor.b2c.ui.profile.history.cancel.dialog.CancelOrderOverlayFragment;

public final class OrderDetailsNavigator implements OrderNavigator {
    public final NavController navController;
    public final Analytics analytics;
    public final PaymentFlowLauncher paymentFlowLauncher;
    public final SubscriptionLauncher subscriptionLauncher;

    public OrderDetailsNavigator(NavController navController, Analytics analytics, PaymentFlowLauncher paymentFlowLauncher, SubscriptionLauncher subscriptionLauncher) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(paymentFlowLauncher, "paymentFlowLauncher");
        Intrinsics.checkNotNullParameter(subscriptionLauncher, "subscriptionLauncher");
        this.navController = navController;
        this.analytics = analytics;
        this.paymentFlowLauncher = paymentFlowLauncher;
        this.subscriptionLauncher = subscriptionLauncher;
    }

    /**
     * Static helper that the complaint overlay's first callback calls; it opens the complaint flow
     * for the given order on this navigator's NavController.
     */
    public static final Unit navigateTo(OrderDetailsNavigator orderDetailsNavigator, int orderId) {
        ComplaintNavigation.open(orderDetailsNavigator.navController, orderId);
        return Unit.INSTANCE;
    }

    /**
     * Called from the complaint overlay's second callback. It shows the company contact overlay on
     * the same activity, with an order chat context built from orderId and the order-details call
     * source.
     */
    private static final Unit showContactOverlay(int companyId, int orderId, BaseFragmentActivity baseFragmentActivity) {
        CompanyContactOverlayFragment.Companion.newInstance(new CompanyContactOverlayFragment.Payload.Common(companyId, 2131886750, 2131886749, new CompanyContextChatContext.Order(orderId), CallSource.ORDER_DETAILS)).show(baseFragmentActivity.getSupportFragmentManager(), "CompanyContactOverlay");
        return Unit.INSTANCE;
    }

    @Override
    public ResultContract createResultContract() {
        return new OrderResultContract();
    }

    @Override
    public void callCompany(Context context, List phones, int companyId, long orderId, Integer productId, String paymentType, boolean fromOrder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phones, "phones");
        // Boxes orderId into a Long for the request and gives PhoneCaller the analytics instance,
        // so the call is placed and tracked in one step.
        PhoneCaller.call(context, this.analytics, new PhoneCallRequest(phones, companyId, Long.valueOf(orderId), productId, paymentType, fromOrder, false, 64, null));
    }

    @Override
    public void openCart(Context context, long orderId, CartPagePromEvent.Source source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        // Links the cart to this order by boxing orderId into the payload, unlike reorder, which
        // opens the cart with no order.
        CartNavigation.open(this.navController, new CartListActivity.Payload(source, Long.valueOf(orderId)));
    }

    @Override
    public void openProduct(Context context, long productId, PreloadedProduct product, Integer position, String source, AnalyticsListName analyticsListName, String itemListUid) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(analyticsListName, "analyticsListName");
        Intrinsics.checkNotNullParameter(itemListUid, "itemListUid");
        // position and source are not null-checked and may be null. All other values are forwarded
        // unchanged to ProductNavigation.
        ProductNavigation.INSTANCE.open(this.navController, productId, product, source, position, analyticsListName, itemListUid);
    }

    /**
     * Turns the order into a chat send-context so that the opened chat room is tied to this order
     * and its products.
     */
    @Override
    public void openChat(Context context, OrderBaseDomainModel order) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(order, "order");
        String companyId = String.valueOf(order.getCompany().getId());
        Double total = order.getTotal().getAmount();
        String totalText;
        // Prefers the numeric amount's text and falls back to the raw value when the amount is
        // null. For example, an amount of 125.5 gives "125.5", and a null amount gives whatever
        // getRawValue returns.
        if (total == null || (totalText = total.toString()) == null) {
            totalText = String.valueOf(order.getTotal().getRawValue());
        }
        String orderNumber = order.getNumber();
        long orderId = order.getId();
        // Sends the status as the enum's ordinal. Reordering the status type's constants therefore
        // changes the number the chat receives.
        int statusOrdinal = order.getStatus().getType().ordinal();
        Iterable products = order.getProducts();
        // The capacity argument only presizes the list; the loop below adds exactly one entry per
        // order product.
        ArrayList sendProducts = new ArrayList(CollectionUtils.collectionSizeOrDefault(products, 10));
        Iterator it = products.iterator();
        while (it.hasNext()) {
            OrderProduct orderProduct = (OrderProduct) it.next();
            String name = orderProduct.getName();
            String imageUrl = orderProduct.getImageUrl();
            String productId = String.valueOf(orderProduct.getId());
            String price = orderProduct.getPrice();
            String currency = orderProduct.getCurrency();
            // Quantity is rounded up, so 1.2 is sent as 2.0 and 3.0 stays 3.0.
            double quantity = Math.ceil(orderProduct.getQuantity());
            String url = orderProduct.getUrl();
            // A missing product URL becomes an empty string, because the chat product receives a
            // non-null URL here.
            sendProducts.add(new ChatSendOrderProduct(name, imageUrl, productId, price, currency, quantity, url == null ? "" : url, orderProduct.getSku()));
        }
        SendContext.Order sendOrder = new SendContext.Order(totalText, orderNumber, orderId, statusOrdinal, sendProducts);
        ChatPageEventSource chatPageEventSource = ChatPageEventSource.ORDER_DETAILS;
        ChatNavigation.openRoom(this.navController, new RoomPayload.WithContext(companyId, sendOrder, chatPageEventSource));
    }

    @Override
    public void openCompanyReviews(Context context, int companyId, ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        // Navigates by company id alone.
        CompanyReviewsNavigation.open(this.navController, companyId);
    }

    @Override
    public void showCompanyAchievements(FragmentManager fragmentManager, int companyId, boolean shopInShop, String source, String companyName) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        // Shows the achievements overlay with no fragment tag. Shop-in-shop details carry
        // companyName and the possibly null source, and both screen sources are set to order
        // details.
        CompanyAchievementsOverlayFragment.Companion.newInstance(new CompanyAchievementsOverlayFragment.Payload.Minimal(companyId, shopInShop, new CompanyAchievementsOverlayFragment.Payload.ShopInShopInfo(companyName, source), CompanyScreenSource.ORDER_DETAILS, ListViewedSource.ORDER_DETAILS)).show(fragmentManager, null);
    }

    @Override
    public void showComplaintOverlay(BaseFragmentActivity activity, int orderId, int companyId, ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        // Captured for the first lambda. The overlay calls back into this navigator to open the
        // complaint flow, or into the contact overlay on this activity.
        final OrderDetailsNavigator orderDetailsNavigator = this;
        ComplaintOverlayFragment.Companion.newInstance(
                () -> OrderDetailsNavigator.navigateTo(orderDetailsNavigator, orderId),
                () -> OrderDetailsNavigator.showContactOverlay(companyId, orderId, activity)
        ).show(activity.getSupportFragmentManager(), "ComplaintOverlay");
    }

    @Override
    public Flow results(NavBackStackEntry backStackEntry) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // Watches three back-stack result keys (company review form, view company review, payment
        // flow) and merges them into one flow before transforming it. Each key must match the key
        // the destination screen writes, or that result never arrives.
        return FlowOperators.transform(FlowOperators.merge(BackStackResults.observe(backStackEntry, "CompanyReviewFormResultKey"), BackStackResults.observe(backStackEntry, "ViewCompanyReviewScreenResult"), BackStackResults.observe(backStackEntry, "PaymentFlowResultKey")));
    }

    @Override
    public void reorder(Context context, ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        // Opens the cart with the reorder-button source and no order id, so the cart is not linked
        // to a specific order.
        CartNavigation.open(this.navController, new CartListActivity.Payload(CartPagePromEvent.Source.REORDER_BUTTON, null, 2, null));
    }

    @Override
    public void openPaymentInPartsVerification(Context context, OrderDetail orderDetail) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(orderDetail, "orderDetail");
        // Wraps the whole order detail in the verification payload, which is then opened with the
        // remaining options at their defaults.
        PaymentInPartsVerificationState.Payload payload = new PaymentInPartsVerificationState.Payload(orderDetail);
        PaymentInPartsNavigation.openDefault(this.navController, payload, null, 2, null);
    }

    @Override
    public void openProductDetails(Context context, long productId) {
        Intrinsics.checkNotNullParameter(context, "context");
        ProductDetailsNavigation.open(this.navController, productId);
    }

    @Override
    public void createProductReview(Context context, long productId, ProductFeedbackSource source, ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        // Opens the review form in Create mode for the product, keeping the given feedback source.
        ProductReviewFormNavigation.open(this.navController, new ProductReviewFormActivity.Payload.Mode.Create(productId, source, null, 4, null));
    }

    @Override
    public void openProductReviews(Context context, long productId, ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        ProductReviewsNavigation.open(this.navController, productId);
    }

    @Override
    public void startPayment(Activity activity, OrderDetail orderDetail, boolean isDelivery, String paymentButtonText, ResultLauncher resultLauncher, PrompayPaymentSource source) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(orderDetail, "orderDetail");
        Intrinsics.checkNotNullParameter(paymentButtonText, "paymentButtonText");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        Intrinsics.checkNotNullParameter(source, "source");
        // The activity must be a BaseFragmentActivity, or the cast throws ClassCastException.
        // isDelivery selects DELIVERY or ORDER payment. No card is preselected, and the button
        // text and source go to the payment flow.
        PaymentFlowLauncher.launchDefault(this.paymentFlowLauncher, this.navController, (BaseFragmentActivity) activity, orderDetail, isDelivery ? PaymentType.DELIVERY : PaymentType.ORDER, null, paymentButtonText, source, null, 144, null);
    }

    @Override
    public void openPreloadedProduct(Context context, long productId, PreloadedProduct preloadedProduct) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preloadedProduct, "preloadedProduct");
        // Opens the product page by id, with the other navigation options left at their defaults.
        ProductNavigation.openDefault(ProductNavigation.INSTANCE, this.navController, productId, null, null, null, null, 60, null);
    }

    @Override
    public void showCancelOrder(FragmentManager fragmentManager, OrderBaseDomainModel order, Function1 updateOrderDetails) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(updateOrderDetails, "updateOrderDetails");
        // The update callback goes to the cancel overlay, so it decides when the order details are
        // refreshed after cancelling.
        CancelOrderOverlayFragment.Companion.newInstance(new CancelOrderOverlayFragment.Payload(order, OrderCancelSource.ORDER_DETAILS), updateOrderDetails).show(fragmentManager, null);
    }

    @Override
    public void openCompany(Activity activity, int companyId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Opens the company screen for companyId, using order-history screen and list sources.
        CompanyNavigation.openDefault(CompanyNavigation.INSTANCE, this.navController, activity, companyId, CompanyScreenSource.ORDER_HISTORY, ListViewedSource.ORDER_HISTORY, null, null, null, null, 480, null);
    }

    @Override
    public void startNativePayment(OrderDetail orderDetail, String token, boolean isDelivery, PrompayPaymentSource source, Activity activity, ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(orderDetail, "orderDetail");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        PaymentFlowLauncher paymentFlowLauncher = this.paymentFlowLauncher;
        // Same cast precondition as startPayment. Here the token is wrapped as a native-payment
        // card, which preselects the payment method, and no button text is passed.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) activity;
        SelectedCard.NativePayment nativePayment = new SelectedCard.NativePayment(token);
        PaymentType paymentType = isDelivery ? PaymentType.DELIVERY : PaymentType.ORDER;
        PaymentFlowLauncher.launchDefault(paymentFlowLauncher, this.navController, baseFragmentActivity, orderDetail, paymentType, nativePayment, null, source, null, 160, null);
    }

    @Override
    public void openSubscriptionManagement(Context context, WebViewSource source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        // Opens the management destination rather than another subscription screen, passing the
        // web-view source through.
        this.subscriptionLauncher.open(this.navController, source, SubscriptionLauncher.Destination.MANAGEMENT);
    }

    @Override
    public void openScreen(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike the other methods, this opens from the caller's Context and does not use the
        // NavController.
        ScreenNavigator.INSTANCE.open(context);
    }

    @Override
    public void createCompanyReview(Context context, int companyId, int orderId, Integer presetRating, ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        // Builds the company review form in Create mode for this order and company. presetRating
        // may be null, and the source is order details.
        CompanyReviewFormActivity.Payload payload = new CompanyReviewFormActivity.Payload(FeedbackSource.ORDER_DETAILS, new CompanyReviewFormActivity.Payload.Mode.Create(orderId, companyId), null, presetRating, 4, null);
        CompanyReviewFormNavigation.open(this.navController, payload);
    }
}

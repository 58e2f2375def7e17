/*
 * Turns actions on the order details screen into navigation: new activities, overlays, a chat room
 * and payment flows. It implements OrderDetailsRouter and HorizontalProductBlockRouter. Phone
 * numbers, cart, product card, company review and company orders calls are forwarded unchanged to
 * the injected collaborators. The other calls build a payload and start an activity directly,
 * through a ResultLauncher or a launcher object, or show a fragment on a FragmentManager. The five
 * collaborators are fixed at construction and no other state is kept. showComplaintOverlay links
 * the two static helpers to an overlay as deferred callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.Composer;
import ua.midanor.b2c.R;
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
import ua.midanor.b2c.feature.pip.verification.PaymentInPartsVerificationActivity;
import ua.midanor.b2c.feature.pip.verification.mvi.PaymentInPartsVerificationState;
import ua.midanor.b2c.feature.product.review.detail.activity.ProductReviewDetailActivity;
import ua.midanor.b2c.feature.report.company.form.activity.ReportCompanyFormActivity;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.library.analytics.event.param.AnalyticsListName;
import ua.midanor.b2c.library.analytics.event.param.AuthSource;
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
import ua.midanor.b2c.ui.profile.history.cancel.dialog.CancelOrderOverlayFragment;

public final class OrderNavigator implements OrderDetailsRouter, HorizontalProductBlockRouter {

    /**
     * The delegate that handles the phone numbers, cart, product card and company orders routes,
     * which are forwarded to it unchanged.
     */
    public final HorizontalProductBlockRouter horizontalProductBlockRouter;
    public final ViewCompanyReviewLauncher viewCompanyReviewLauncher;
    public final RoomLauncher roomLauncher;
    public final PaymentFlowLauncher paymentFlowLauncher;
    public final SubscriptionLauncher subscriptionLauncher;

    /**
     * All five collaborators are checked for null here, so the methods below can use them without
     * further checks.
     */
    public OrderNavigator(ViewCompanyReviewLauncher viewCompanyReviewLauncher,
                          RoomLauncher roomLauncher,
                          PaymentFlowLauncher paymentFlowLauncher,
                          SubscriptionLauncher subscriptionLauncher,
                          HorizontalProductBlockRouter horizontalProductBlockRouter) {
        Intrinsics.checkNotNullParameter(viewCompanyReviewLauncher, "viewCompanyReviewLauncher");
        Intrinsics.checkNotNullParameter(roomLauncher, "roomLauncher");
        Intrinsics.checkNotNullParameter(paymentFlowLauncher, "paymentFlowLauncher");
        Intrinsics.checkNotNullParameter(subscriptionLauncher, "subscriptionLauncher");
        Intrinsics.checkNotNullParameter(horizontalProductBlockRouter, "horizontalProductBlockRouter");

        this.horizontalProductBlockRouter = horizontalProductBlockRouter;
        this.viewCompanyReviewLauncher = viewCompanyReviewLauncher;
        this.roomLauncher = roomLauncher;
        this.paymentFlowLauncher = paymentFlowLauncher;
        this.subscriptionLauncher = subscriptionLauncher;
    }

    /**
     * Static and returning Unit so it can serve as the body of a callback in showComplaintOverlay.
     * The order chat context ties the contact overlay to orderId, and CallSource.ORDER_DETAILS
     * tags where the call came from.
     */
    public static final Unit showCompanyContactOverlay(int companyId, int orderId, BaseFragmentActivity activity) {
        CompanyContactOverlayFragment.Factory factory = CompanyContactOverlayFragment.factory;
        CompanyContactOverlayFragment contactOverlayFragment = factory.newInstance(new CompanyContactOverlayFragment.Payload.Common(
                companyId,
                R.string.dialog_chat_block_chat_partially_unwritable_title,
                R.string.complain_support_message,
                new CompanyContextChatContext.Order(orderId),
                CallSource.ORDER_DETAILS)
        );

        // The overlay is attached to the activity's own fragment manager, not to a fragment's
        // child manager.
        FragmentManager childFragmentManager = activity.getSupportFragmentManager();

        contactOverlayFragment.show(childFragmentManager, "CompanyContactOverlay");

        return Unit.INSTANCE;
    }

    /**
     * The form is launched through resultLauncher, so its result returns to whoever registered
     * that launcher.
     */
    public static final Unit showReportCompanyForm(ResultLauncher resultLauncher, BaseFragmentActivity activity, int companyId) {
        resultLauncher.launch(ReportCompanyFormActivity.launcher.createIntent(activity, new ReportCompanyFormActivity.Payload(companyId)));

        return Unit.INSTANCE;
    }

    /**
     * Only context and phones are checked. orderId and source may be null and are passed on as
     * given.
     */
    @Override
    public void showPhoneNumbers(Context context,
                                 List<String> phones,
                                 int position,
                                 long companyId,
                                 Integer orderId,
                                 String source,
                                 boolean bitrixChat) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phones, "phones");

        horizontalProductBlockRouter.showPhoneNumbers(context, phones, position, companyId, orderId, source, bitrixChat);
    }

    /**
     * Forwarded to the delegate with the cart source unchanged.
     */
    @Override
    public void openCartPromEvent(Context context,
                                  long productId,
                                  CartPagePromEvent.Source source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");

        horizontalProductBlockRouter.openCartPromEvent(context, productId, source);
    }

    /**
     * position and originalPrice may be null; the other reference arguments are checked before
     * forwarding.
     */
    @Override
    public void openProductCard(Context context,
                                long productId,
                                PreloadedProduct product,
                                Integer position,
                                String originalPrice,
                                AnalyticsListName analyticsListName,
                                String itemListUid) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(analyticsListName, "analyticsListName");
        Intrinsics.checkNotNullParameter(itemListUid, "itemListUid");

        horizontalProductBlockRouter.openProductCard(context, productId, product, position, originalPrice, analyticsListName, itemListUid);
    }

    /**
     * Builds a chat payload that describes the order and opens the seller's chat room with it.
     */
    @Override
    public void openOrderChat(Context context,
                              OrderBaseDomainModel order) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(order, "order");

        // The chat room is keyed by the seller's id as a string.
        String orderId = String.valueOf(order.getCompany().getId());
        Double totalSum = order.getTotal().getTotalPrice();
        // Uses the total price when present and otherwise falls back to the base price. For
        // example, a null total and a base of 150.0 send "150.0".
        String total = totalSum != null ? totalSum.toString() : String.valueOf(order.getTotal().getBasePrice());
        String currency = order.getCurrencyCode();
        long id = order.getId();
        // The enum ordinal is sent, so reordering the status enum changes the number the chat
        // receives.
        int status = order.getStatus().getStatus().ordinal();
        List<OrderProduct> productsList = order.getProducts();
        // The initial capacity is the size of the product list, since the list is a collection.
        List<ChatSendOrderProduct> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productsList, 10));
        for (OrderProduct orderProduct : productsList) {
            // Quantity is rounded up to a whole number, so 2.3 is sent as 3.0. The line has no
            // measure unit: it is sent as an empty string.
            products.add(new ChatSendOrderProduct(
                    orderProduct.getProductId(),
                    orderProduct.getName(),
                    String.valueOf(orderProduct.getPrice()),
                    currency,
                    orderProduct.getImageUrl(),
                    Math.ceil(orderProduct.getQuantity()),
                    "",
                    false)
            );
        }

        // The order total, currency, id, status code and product lines travel together as the
        // message context.
        SendContext sendContext = new SendContext.Order(total, currency, id, status, products);
        RoomLauncher roomLauncher = this.roomLauncher;
        RoomPayload payload = new RoomPayload.WithContext(orderId, sendContext, ChatPageEventSource.ORDER_DETAILS);

        roomLauncher.launch(context, payload);
    }

    /**
     * Forwarded to the review launcher, which reports back through resultLauncher.
     */
    @Override
    public void launchCompanyReview(Context context,
                                    int companyId,
                                    ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");

        viewCompanyReviewLauncher.launch(context, companyId, resultLauncher);
    }

    /**
     * achievementId is not null-checked and may be null. Both the screen source and the list
     * source are set to ORDER_DETAILS.
     */
    @Override
    public void showCompanyAchievements(FragmentManager fragmentManager,
                                        int companyId,
                                        boolean isKeySeller,
                                        String achievementId,
                                        String companyName) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(companyName, "companyName");

        CompanyAchievementsOverlayFragment.Companion factory = CompanyAchievementsOverlayFragment.Companion;
        CompanyAchievementsOverlayFragment achievementsFragment = factory.newInstance(
                new CompanyAchievementsOverlayFragment.Payload.Minimal(
                        companyId,
                        isKeySeller,
                        new CompanyAchievementsOverlayFragment.Payload.ShopInShopInfo(companyName, achievementId),
                        CompanyScreenSource.ORDER_DETAILS,
                        ListViewedSource.ORDER_DETAILS)
        );

        // A null tag means this fragment cannot later be found by tag.
        achievementsFragment.show(fragmentManager, null);
    }

    /**
     * Builds an overlay with two callbacks: the first opens the report form and the second opens
     * the contact overlay. The lambdas capture activity, companyId, orderId and resultLauncher,
     * and run only when the overlay invokes them.
     */
    @Override
    public void showComplaintOverlay(BaseFragmentActivity activity,
                                     int companyId,
                                     int orderId,
                                     ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");

        OverlayFactory.Factory factory = OverlayFactory.factory;
        OverlayFactory overlayFactory = factory.create(
                () -> showReportCompanyForm(resultLauncher, activity, companyId),
                () -> showCompanyContactOverlay(companyId, orderId, activity));

        FragmentManager childFragmentManager = activity.getSupportFragmentManager();

        overlayFactory.show(childFragmentManager, "ComplaintOverlay");
    }

    /**
     * The returned flow completes at once without emitting anything. backStackEntry is only
     * null-checked.
     */
    @Override
    public Flow buildEmptyState(NavBackStackEntry backStackEntry) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");

        return FlowKt.emptyFlow();
    }

    /**
     * The trailing 4 marks the third argument, passed as null, to take its default value, since 4
     * is bit 2. The reorder button is recorded as the cart source.
     */
    @Override
    public void openReorderFlow(Context context, ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");

        ReorderLauncher.launch(ReorderLauncher.INSTANCE, context, CartPagePromEvent.Source.REORDER_BUTTON, null, resultLauncher, 4, null);
    }

    /**
     * Started directly without a result launcher, so no result comes back to this screen.
     */
    @Override
    public void openPaymentInPartsVerification(Context context, OrderDetail orderDetail) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(orderDetail, "orderDetail");

        PaymentInPartsVerificationActivity.launcher.launch(context, new PaymentInPartsVerificationState.Payload(orderDetail));
    }

    /**
     * Forwarded to the delegate unchanged.
     */
    @Override
    public void openCompanyOrders(Context context, long companyId) {
        Intrinsics.checkNotNullParameter(context, "context");

        horizontalProductBlockRouter.openCompanyOrders(context, companyId);
    }

    /**
     * Opens the review form in create mode. The flag 4 again leaves the null third argument of
     * Create at its default. The result returns through resultLauncher.
     */
    @Override
    public void openProductReviewForm(Context context,
                                      long productId,
                                      ProductFeedbackSource source,
                                      ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");

        ProductReviewFormActivity.Launcher launcher = ProductReviewFormActivity.launcher;
        ProductReviewFormActivity.Payload payload = new ProductReviewFormActivity.Payload(new ProductReviewFormActivity.Payload.Mode.Create(productId, source, null, 4, null));

        resultLauncher.launch(launcher.createIntent(context, payload));
    }

    /**
     * Builds the intent for one review's detail screen and launches it for a result.
     */
    @Override
    public void openProductReviewDetail(Context context,
                                        long reviewId,
                                        ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");

        ProductReviewDetailActivity.Launcher launcher = ProductReviewDetailActivity.launcher;
        ProductReviewDetailActivity.Payload payload = new ProductReviewDetailActivity.Payload(reviewId);
        Intent intent = launcher.createIntent(context, payload);

        resultLauncher.launch(intent);
    }

    /**
     * activity must be a BaseFragmentActivity, or the cast throws ClassCastException. A delivery
     * payment uses PaymentType.DELIVERY and everything else uses ORDER. The flag 8 (bit 3) leaves
     * the null fourth argument, the selected card, at its default.
     */
    @Override
    public void startPayment(Activity activity,
                             OrderDetail orderDetail,
                             boolean isPrompayDelivery,
                             String paymentButtonText,
                             ResultLauncher resultLauncher,
                             PrompayPaymentSource source) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(orderDetail, "orderDetail");
        Intrinsics.checkNotNullParameter(paymentButtonText, "paymentButtonText");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        Intrinsics.checkNotNullParameter(source, "source");

        PaymentFlowLauncher.launch(
                paymentFlowLauncher,
                (BaseFragmentActivity) activity,
                orderDetail,
                (isPrompayDelivery ? PaymentType.DELIVERY : PaymentType.ORDER),
                null,
                resultLauncher,
                paymentButtonText,
                source,
                8,
                null
        );
    }

    /**
     * No list position, price or list identifier is passed, and the analytics list name is
     * NOT_SET.
     */
    @Override
    public void openProductDetails(Context context,
                                   long productId,
                                   PreloadedProduct preloadedProduct) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preloadedProduct, "preloadedProduct");

        ProductLauncher.INSTANCE.openProduct(context, productId, preloadedProduct, null, null, AnalyticsListName.NOT_SET, null);
    }

    /**
     * updateOrderDetails is handed to the overlay, which can then refresh the order screen after a
     * cancellation.
     */
    @Override
    public void showCancelOrderOverlay(FragmentManager fragmentManager,
                                       OrderBaseDomainModel order,
                                       Function1 updateOrderDetails) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(updateOrderDetails, "updateOrderDetails");

        CancelOrderOverlayFragment.Factory factory = CancelOrderOverlayFragment.factory;
        CancelOrderOverlayFragment.Payload payload = new CancelOrderOverlayFragment.Payload(order, OrderCancelSource.ORDER_DETAILS);
        CancelOrderOverlayFragment cancelOrderFragment = factory.newInstance(payload, updateOrderDetails);

        cancelOrderFragment.show(fragmentManager, null);
    }

    /**
     * Started with a plain startActivity, so no result is returned.
     */
    @Override
    public void openCompanyScreen(Activity activity, int companyId) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        activity.startActivity(CompanyScreenLauncher.INSTANCE.createIntent(activity, companyId));
    }

    /**
     * Same cast precondition as startPayment. Here the token preselects a native payment card. The
     * flag 32 (bit 5) leaves the null sixth argument, the payment button text, at its default.
     */
    @Override
    public void startNativePayment(OrderDetail orderDetail,
                                   String token,
                                   boolean isPrompayDelivery,
                                   PrompayPaymentSource source,
                                   Activity activity,
                                   ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(orderDetail, "orderDetail");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");

        PaymentFlowLauncher.launch(
                paymentFlowLauncher,
                (BaseFragmentActivity) activity,
                orderDetail,
                (isPrompayDelivery ? PaymentType.DELIVERY : PaymentType.ORDER),
                new SelectedCard.NativePayment(token),
                resultLauncher,
                null,
                source,
                32,
                null
        );
    }

    /**
     * Always opens the subscription screen at its management destination.
     */
    @Override
    public void openSubscriptionManagement(Context context,
                                           WebViewSource source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");

        subscriptionLauncher.launch(context, source, SubscriptionLauncher.Destination.MANAGEMENT);
    }

    /**
     * Delegates to the shared navigator, which needs only a context.
     */
    @Override
    public void openSupportScreen(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Navigator.INSTANCE.openSupport(context);
    }

    /**
     * Create mode takes reviewId first and sellerId second, the reverse of this method's parameter
     * order.
     */
    @Override
    public void openCompanyReviewForm(Context context,
                                      int sellerId,
                                      int reviewId,
                                      Integer selectedRating,
                                      ResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");

        CompanyReviewFormActivity.Companion launcher = CompanyReviewFormActivity.Companion;
        // The form's common config; selectedRating itself may be null.
        CompanyReviewFormActivity.Payload payload = new CompanyReviewFormActivity.Payload(FeedbackSource.ORDER_DETAILS, new CompanyReviewFormActivity.Payload.Mode.Create(reviewId, sellerId), CompanyReviewFormActivity.Payload.Config.Common.INSTANCE, selectedRating);

        resultLauncher.launch(launcher.createIntent(context, payload));
    }

    /**
     * Each call returns a new instance rather than a shared one.
     */
    @Override
    public EmptyModel createDefaultState() {
        return new EmptyModel();
    }

    /**
     * Declares five navigation entry points. openAuth takes a Fragment and three others take an
     * Activity, while createLauncher returns the ResultLauncher type that the review and payment
     * routes above rely on.
     */
    public interface EntryPoints {
    void openAuth(Fragment arg0, AuthSource arg1);

    void openDialog(Activity arg0, int arg1, boolean arg2);

    void openList(Activity arg0, List arg1, int arg2, int arg3, int arg4);

    void openOrder(Activity arg0, long arg1);

    ResultLauncher createLauncher(Function1 arg0, Composer arg1, int arg2);
    }
}

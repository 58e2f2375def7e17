/*
 * Order-history navigation that implements OrderRouter by pairing a NavController with another
 * OrderRouter. Review forms, company pages, chat, order status and order details are opened on the
 * NavController through navigation helpers. The result contract, delivery info, login, delivery
 * details, main screen and payment are forwarded to the wrapped router. Cancellation and complaint
 * overlays are shown as fragments on the supplied activity's FragmentManager. Several targets are
 * tagged with ORDER_HISTORY source values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.List;

import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel;
import ua.midanor.b2c.core.company.contact.CompanyContactOverlayFragment;
import ua.midanor.b2c.core.company.contact.domain.CompanyContextChatContext;
import ua.midanor.b2c.core.moneybox.domain.OrderDetail;
import ua.midanor.b2c.core.moneybox.domain.OrderProduct;
import ua.midanor.b2c.feature.chat.analytics.model.ChatPageEventSource;
import ua.midanor.b2c.feature.chat.room.domain.models.ChatSendOrderProduct;
import ua.midanor.b2c.feature.chat.room.domain.models.SendContext;
import ua.midanor.b2c.feature.chat.room.presentation.mvi.RoomPayload;
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity;
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState;
import ua.midanor.b2c.library.analytics.event.param.CallSource;
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource;
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;
import ua.midanor.b2c.library.analytics.event.param.OrderCancelSource;
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource;
import ua.midanor.b2c.ui.profile.history.cancel.dialog.CancelOrderOverlayFragment;

public final class OrderNavigator2 implements OrderRouter {
    public final NavController navController;
    /**
     * Wrapped router that receives the calls this class does not handle itself.
     */
    public final OrderRouter router;

    public OrderNavigator2(OrderRouter orderRouter, NavController navController) {
        RuntimeChecks.checkNotNullParameter(orderRouter, "router");
        RuntimeChecks.checkNotNullParameter(navController, "navController");
        this.router = orderRouter;
        this.navController = navController;
    }

    /**
     * Body of the complaint overlay's first callback: passes navController and i to
     * BackStackNavigation.popBackTo, then returns the Unit marker the callback type expects.
     */
    public static final UnitResult popBackTo(OrderNavigator2 this$0, int i) {
        BackStackNavigation.popBackTo(this$0.navController, i);
        return UnitResult.INSTANCE;
    }

    private static final UnitResult showContactOverlay(int i, int i2, BaseFragmentActivity activity) {
        // The contact overlay payload takes i as its first value and i2 inside the Order chat
        // context, and the overlay is shown under the tag "CompanyContactOverlay".
        CompanyContactOverlayFragment.Companion.newInstance(new CompanyContactOverlayFragment.Payload.Common(i, 2131886750, 2131886749, new CompanyContextChatContext.Order(i2), CallSource.ORDER_HISTORY)).show(activity.getSupportFragmentManager(), "CompanyContactOverlay");
        return UnitResult.INSTANCE;
    }

    @Override
    public ResultContract getResultContract() {
        return this.router.getResultContract();
    }

    @Override
    public void openCompanyReviewForm(Context activity, int i, int i2, ResultLauncher resultLauncher) {
        RuntimeChecks.checkNotNullParameter(activity, "context");
        RuntimeChecks.checkNotNullParameter(resultLauncher, "resultLauncher");
        // Mode.Create receives i2 first and i second, the reverse of this method's parameter
        // order.
        CompanyReviewFormActivity.Payload payload = new CompanyReviewFormActivity.Payload(FeedbackSource.ORDER_HISTORY, new CompanyReviewFormActivity.Payload.Mode.Create(i2, i), null, null, 12, null);
        CompanyReviewNavigation.navigate(this.navController, payload);
    }

    @Override
    public void openCompany(Context context, int i) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        CompanyNavigation.openCompany(CompanyNavigation.INSTANCE, this.navController, context, i, CompanyScreenSource.ORDER_HISTORY, ListViewedSource.ORDER_HISTORY, null, null, null, null, 480, null);
    }

    @Override
    public void showCancelOrder(BaseActivity baseActivity, OrderBaseDomainModel orderModel, Function1 updateOrderHistory) {
        RuntimeChecks.checkNotNullParameter(baseActivity, "activity");
        RuntimeChecks.checkNotNullParameter(orderModel, "order");
        RuntimeChecks.checkNotNullParameter(updateOrderHistory, "updateOrderHistory");
        CancelOrderOverlayFragment.Payload payload = new CancelOrderOverlayFragment.Payload(orderModel, OrderCancelSource.ORDER_HISTORY);
        // The overlay receives updateOrderHistory as its callback and is shown without a fragment
        // tag.
        CancelOrderOverlayFragment.Companion.newInstance(payload, updateOrderHistory).show(baseActivity.getSupportFragmentManager(), null);
    }

    @Override
    public void openChat(Context context, OrderBaseDomainModel order) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        RuntimeChecks.checkNotNullParameter(order, "order");
        // The company id is sent as a string dealer id.
        String dealerId = String.valueOf(order.getCompany().getId());
        // The discounted total wins when present; otherwise the plain total is used. For example,
        // a discounted total of 150.0 is sent as "150.0".
        Double d = order.getPrice().getDiscountedTotal();
        String total = d == null ? null : d.toString();
        if (total == null) {
            total = String.valueOf(order.getPrice().getTotal());
        }
        String currencyCode = order.getCurrencyCode();
        long orderId = order.getOrderId();
        // Status is sent as its enum ordinal, so reordering the enum constants changes the number
        // sent.
        int status = order.getStatus().getType().ordinal();
        List<OrderProduct> products = order.getProducts();
        ArrayList orderProducts = new ArrayList(CollectionUtils.sizeOrDefault(products, 10));
        for (OrderProduct product : products) {
            Double price = product.getPrice();
            String str = price == null ? null : price.toString();
            String count = product.getCount();
            Double productCount = product.getQuantity();
            // A missing price stays null, a missing count becomes an empty string, and quantity is
            // rounded up, so 1.5 becomes 2.0.
            orderProducts.add(new ChatSendOrderProduct(product.getId(), product.getName(), str, product.getImageUrl(), product.getUrl(), Math.ceil(productCount), count == null ? "" : count, product.getSku()));
        }
        SendContext.Order order2 = new SendContext.Order(total, currencyCode, orderId, status, orderProducts);
        RoomPayload.WithContext withContext = new RoomPayload.WithContext(dealerId, order2, ChatPageEventSource.ORDER_HISTORY);
        ChatNavigation.openRoom(this.navController, withContext);
    }

    @Override
    public void openOrderStatus(Context activity, int i, ResultLauncher resultLauncher) {
        RuntimeChecks.checkNotNullParameter(activity, "context");
        RuntimeChecks.checkNotNullParameter(resultLauncher, "resultLauncher");
        // Only the id i reaches OrderScreenNavigation.
        OrderScreenNavigation.open(this.navController, i);
    }

    @Override
    public void showDeliveryInfo(FragmentManager fragmentManager, int requestCode, boolean isDelivered, String deliveryNumber, String companyName) {
        RuntimeChecks.checkNotNullParameter(fragmentManager, "fragmentManager");
        RuntimeChecks.checkNotNullParameter(companyName, "companyName");
        // The null checks run before forwarding, so a null companyName is rejected here rather
        // than in the wrapped router.
        this.router.showDeliveryInfo(fragmentManager, requestCode, isDelivered, deliveryNumber, companyName);
    }

    @Override
    public void showComplaint(BaseFragmentActivity activity, int i, int secondaryId, ResultLauncher resultLauncher) {
        RuntimeChecks.checkNotNullParameter(activity, "activity");
        RuntimeChecks.checkNotNullParameter(resultLauncher, "resultLauncher");
        // Two callbacks: the first pops back using i. The second opens the contact overlay, with
        // secondaryId as its first value and i in the Order chat context.
        OverlayFactory.Companion.newInstance(() -> popBackTo(this, i), () -> showContactOverlay(secondaryId, i, activity)).show(activity.getSupportFragmentManager(), "ComplaintOverlay");
    }

    @Override
    public DataFlow observeResults(NavBackStackEntry backStackEntry) {
        RuntimeChecks.checkNotNullParameter(backStackEntry, "backStackEntry");
        // Results from the review form, review view and payment flows arrive through one merged
        // flow, then pass through distinctUntilChanged.
        return Flows.distinctUntilChanged(Flows.merge(ResultFlows.resultFlow(backStackEntry, "CompanyReviewFormResultKey"), ResultFlows.resultFlow(backStackEntry, "ViewCompanyReviewScreenResult"), ResultFlows.resultFlow(backStackEntry, "PaymentFlowResultKey")));
    }

    @Override
    public void openLogin(Context activity, ResultLauncher resultLauncher) {
        RuntimeChecks.checkNotNullParameter(activity, "context");
        RuntimeChecks.checkNotNullParameter(resultLauncher, "resultLauncher");
        this.router.openLogin(activity, resultLauncher);
    }

    @Override
    public void openDeliveryDetails(Context activity, OrderDetail orderDetail) {
        RuntimeChecks.checkNotNullParameter(activity, "context");
        RuntimeChecks.checkNotNullParameter(orderDetail, "orderDetail");
        this.router.openDeliveryDetails(activity, orderDetail);
    }

    @Override
    public void openMainScreen(Context activity) {
        RuntimeChecks.checkNotNullParameter(activity, "context");
        this.router.openMainScreen(activity);
    }

    @Override
    public void openOrderDetails(Context activity, int i, ResultLauncher resultLauncher) {
        RuntimeChecks.checkNotNullParameter(activity, "context");
        RuntimeChecks.checkNotNullParameter(resultLauncher, "resultLauncher");
        // The payload carries id i and ORDER_HISTORY; the remaining arguments take their defaults.
        OrderDetailsState.Payload payload = new OrderDetailsState.Payload(i, OrderDetailsSource.ORDER_HISTORY, null, false, 12, null);
        OrderDetailsNavigation.open(this.navController, payload, null, 2, null);
    }

    @Override
    public void openPayment(Activity activity, OrderDetail orderDetail, boolean showDelivery, String paymentButtonText, ResultLauncher resultLauncher) {
        RuntimeChecks.checkNotNullParameter(activity, "activity");
        RuntimeChecks.checkNotNullParameter(orderDetail, "orderDetail");
        RuntimeChecks.checkNotNullParameter(paymentButtonText, "paymentButtonText");
        RuntimeChecks.checkNotNullParameter(resultLauncher, "resultLauncher");
        this.router.openPayment(activity, orderDetail, showDelivery, paymentButtonText, resultLauncher);
    }
}

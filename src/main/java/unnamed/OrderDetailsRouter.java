/*
 * Declares the destinations the order details screen can open, so the screen depends only on this
 * interface and the injected implementation decides how each one opens. Methods whose screen
 * returns a result take the screen's ResultLauncher. An OK result from that launcher makes the
 * screen load the order again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import ua.midanor.b2c.component.order.domain.model.OrderBaseDomainModel;
import ua.midanor.b2c.core.moneybox.domain.OrderDetail;
import ua.midanor.b2c.core.product.domain.model.PreloadedProduct;
import ua.midanor.b2c.library.analytics.event.param.PrompayPaymentSource;
import ua.midanor.b2c.library.analytics.event.param.WebViewSource;
import ua.midanor.b2c.library.analytics.source.ProductFeedbackSource;

/**
 * Where the order details' actions lead (OrderNavigator routes them): the chat, the seller's
 * reviews, achievements, page and review form, the complaint, the cart after a repeat, payment,
 * payment in parts, a product's card and review, cancelling, the subscription and support. The
 * horizontal product block's routes are among them.
 */
public interface OrderDetailsRouter extends HorizontalProductBlockRouter {
    void openOrderChat(Context context, OrderBaseDomainModel order);

    void launchCompanyReview(Context context, int companyId, ResultLauncher resultLauncher);

    void showCompanyAchievements(FragmentManager fragmentManager, int companyId, boolean isKeySeller, String achievementId, String companyName);

    /**
     * Takes a BaseFragmentActivity; the details screen skips the call when its context is not one.
     */
    void showComplaintOverlay(BaseFragmentActivity activity, int companyId, int orderId, ResultLauncher resultLauncher);

    Flow buildEmptyState(NavBackStackEntry backStackEntry);

    void openReorderFlow(Context context, ResultLauncher resultLauncher);

    void openPaymentInPartsVerification(Context context, OrderDetail orderDetail);

    void openProductReviewForm(Context context, long productId, ProductFeedbackSource source, ResultLauncher resultLauncher);

    void openProductReviewDetail(Context context, long reviewId, ResultLauncher resultLauncher);

    /**
     * The details screen passes false for isPrompayDelivery, its resolved pay label, and
     * ORDER_DETAILS as the source.
     */
    void startPayment(Activity activity, OrderDetail orderDetail, boolean isPrompayDelivery, String paymentButtonText, ResultLauncher resultLauncher, PrompayPaymentSource source);

    /**
     * The details screen fills the preloaded product with only the product's name.
     */
    void openProductDetails(Context context, long productId, PreloadedProduct preloadedProduct);

    /**
     * updateOrderDetails is a raw Function1. The details screen casts its argument to String as
     * the cancellation reason and dispatches OrderCancelled, which loads the order again.
     */
    void showCancelOrderOverlay(FragmentManager fragmentManager, OrderBaseDomainModel order, Function1 updateOrderDetails);

    void openCompanyScreen(Activity activity, int companyId);

    /**
     * token is the payment data returned by the Google Pay sheet. The Activity comes after the
     * source here, unlike in startPayment.
     */
    void startNativePayment(OrderDetail orderDetail, String token, boolean isPrompayDelivery, PrompayPaymentSource source, Activity activity, ResultLauncher resultLauncher);

    void openSubscriptionManagement(Context context, WebViewSource source);

    void openSupportScreen(Context context);

    void openCompanyReviewForm(Context context, int orderId, int companyId, Integer selectedRating, ResultLauncher resultLauncher);

    EmptyModel createDefaultState();
}

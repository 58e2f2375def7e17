package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Where the notification centre's messages lead: the main tab, an order's details (plain or
 * highlighted) and the form to review the seller of an order. NotificationsCenterNavigator opens
 * them through the root nav controller.
 */
public interface NotificationsCenterNavigation {
    void openMainScreen(Activity activity);

    void openOrderDetailsHighlighted(Activity activity, long orderId);

    void openCompanyReview(Activity activity, long orderId, int companyId, ActivityResultLauncher resultLauncher);

    void openOrderDetails(Activity activity, long orderId);
}

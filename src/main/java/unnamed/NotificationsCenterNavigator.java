/*
 * Implements navigation out of the notifications center. The main tab opens through
 * Navigator.INSTANCE.openTab on the given activity. Order details and the company review form are
 * reached through the root NavController given at construction. Each of these payloads carries a
 * NOTIFICATIONS_CENTER source.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity;
import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState;
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource;
import ua.midanor.b2c.library.analytics.event.param.OrderDetailsSource;
import ua.midanor.b2c.navigation.BottomNavigationItem;

public final class NotificationsCenterNavigator implements NotificationsCenterNavigation {
    public final NavController navController;

    public NotificationsCenterNavigator(NavController rootNavController) {
        Intrinsics.checkNotNullParameter(rootNavController, "rootNavController");
        this.navController = rootNavController;
    }

    @Override
    public void openMainScreen(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Navigator.INSTANCE.openTab(activity, BottomNavigationItem.MAIN);
    }

    @Override
    public void openOrderDetailsHighlighted(Activity activity, long j) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        OrderDetailsState.Payload payload = new OrderDetailsState.Payload((int) j, OrderDetailsSource.NOTIFICATIONS_CENTER, null, true, 4, null);
        OrderDetailsNavigation.navigateToOrderDetails(this.navController, payload, null);
    }

    @Override
    public void openCompanyReview(Activity activity, long j, int id, ActivityResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        CompanyReviewFormActivity.Payload.Mode.Create mode = new CompanyReviewFormActivity.Payload.Mode.Create(id, (int) j);
        CompanyNavigationKt.navigateToCompanyReviewForm(this.navController, new CompanyReviewFormActivity.Payload(FeedbackSource.NOTIFICATIONS_CENTER, mode, CompanyReviewFormActivity.Payload.Config.Common.INSTANCE, null));
    }

    @Override
    public void openOrderDetails(Activity activity, long j) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Uses the same payload shape as openOrderDetailsHighlighted, with false in place of true
        // and 12 in place of 4.
        OrderDetailsState.Payload payload = new OrderDetailsState.Payload((int) j, OrderDetailsSource.NOTIFICATIONS_CENTER, null, false, 12, null);
        OrderDetailsNavigation.navigateToOrderDetails(this.navController, payload, null);
    }
}

/*
 * Declares four navigation actions around feedback and purchases: two take an Activity with order
 * identifiers, one takes a HostActivity with a Function0Lambda, and one takes an order id as a
 * long.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

import ua.midanor.b2c.library.analytics.event.param.FeedbackSource;

public interface FeedbackNavigator {
    void openFeedbackForm(Activity activity, int orderId, int productRefNumber, int score, FeedbackSource feedbackSource);

    void openRatingDialog(Activity activity, int orderId, int productRefNum, List list, int requestCode);

    void showFeedbackForm(HostActivity hostActivity, Function0Lambda function0Lambda);

    void showPurchaseDialog(Activity activity, long orderId);
}

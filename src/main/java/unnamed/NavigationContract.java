package unnamed;

import android.content.Context;

import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent;

/**
 * AppNavigator2's contract: the notification centre on its orders or chat tab, and the cart list,
 * each opened from the given source.
 */
public interface NavigationContract {
    void openNotificationOrders(BaseFragmentActivity activity, NotificationCenterPromEvent.NotificationCenterSource source);

    void openCart(Context context, CartPagePromEvent.Source source);

    void openChat(Context context, NotificationCenterPromEvent.NotificationCenterSource source);
}

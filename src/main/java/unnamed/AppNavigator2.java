/*
 * Turns navigation requests into calls on a root NavController. Notification orders and chat both
 * go through the injected launcher and differ only in the tab they open. The cart is reached
 * through CartNavigation with a payload that carries the analytics source. Both collaborators are
 * fixed at construction and shared by every call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ua.midanor.b2c.feature.notification.center.container.mvi.NotificationCenterState;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.library.analytics.event.NotificationCenterPromEvent;
import ua.midanor.b2c.ui.basket.CartListActivity;

public final class AppNavigator2 implements NavigationContract {

    public final androidx.navigation.NavController rootNavController;
    public final NotificationCenterLauncher notificationCenterLauncher;

    public AppNavigator2(androidx.navigation.NavController rootNavController, NotificationCenterLauncher notificationCenterNavComponentLauncher) {
        // A null argument fails here, before either field is assigned.
        Intrinsics.checkNotNullParameter(rootNavController, "rootNavController");
        Intrinsics.checkNotNullParameter(notificationCenterNavComponentLauncher, "notificationCenterNavComponentLauncher");
        this.rootNavController = rootNavController;
        this.notificationCenterLauncher = notificationCenterNavComponentLauncher;
    }

    @Override
    public void openNotificationOrders(
        BaseFragmentActivity activity,
        NotificationCenterPromEvent.NotificationCenterSource source
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(source, "source");
        notificationCenterLauncher.launch(rootNavController, activity, source, NotificationCenterState.Tab.ORDERS);
    }

    @Override
    public void openCart(Context context, CartPagePromEvent.Source source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");

        // The context is only null-checked; the route depends only on the controller and on the
        // source carried in the payload.
        CartNavigation.navigate(rootNavController, new CartListActivity.Payload(source, null, 2, null));
    }

    @Override
    public void openChat(
        Context context,
        NotificationCenterPromEvent.NotificationCenterSource source
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");

        // The launcher needs an Activity, so a context that is not one, such as an application
        // context, makes the call return without navigating or reporting anything.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) return;

        notificationCenterLauncher.launch(rootNavController, activity, source, NotificationCenterState.Tab.CHAT);
    }

}

/*
 * Turns an incoming cloud message into a shown notification for a fixed set of route kinds.
 * isRoutable accepts route data of four types: order feedback, order details, promo and main page.
 * dispatch builds a launch intent from the route, notification id and extras in pushResultData,
 * then hands it to pushNotifier together with a title and body taken from the message. The same
 * notification id goes into both the intent and the notification data.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.push.NotificationRouteInputData;
import ua.midanor.b2c.component.push.model.CloudMessage;
import ua.midanor.b2c.component.push.route.MainPageNotificationRoute;
import ua.midanor.b2c.component.push.route.OrderDetailsNotificationRoute;
import ua.midanor.b2c.component.push.route.OrderFeedbackNotificationRoute;
import ua.midanor.b2c.component.push.route.PromoNotificationRoute;

public final class PushNotificationRouter implements NotificationPushRouter {
    public final Context applicationContext;
    public final ApplicationConfig applicationConfig;
    public final PushNotificationHelper dependencies;
    public final PushNotifier pushNotifier;

    public PushNotificationRouter(PushNotifier pushNotifier, Context applicationContext, PushNotificationHelper dependencies, ApplicationConfig applicationConfig) {
        Intrinsics.checkNotNullParameter(pushNotifier, "pushNotifier");
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");
        this.pushNotifier = pushNotifier;
        this.applicationContext = applicationContext;
        this.dependencies = dependencies;
        this.applicationConfig = applicationConfig;
    }

    /**
     * Does not itself check isRoutable; it shows a notification for whatever pushResultData it is
     * given.
     */
    @Override
    public void dispatch(CloudMessage input, PushResultData pushResultData) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(pushResultData, "pushResultData");
        // The intent is built with the application context, so nothing here depends on an
        // activity.
        Intent intent = this.dependencies.createPushIntent(this.applicationContext, pushResultData.getRoute(), pushResultData.getNotificationId(), pushResultData.getExtras());
        // The application name from the config is passed to getTitle together with the message;
        // the body comes from the message alone.
        this.pushNotifier.show(this.applicationContext, intent, new PushNotificationData(CloudMessageExtensions.getTitle(input, this.applicationConfig.getName().getValue()), CloudMessageExtensions.getBody(input), pushResultData.getNotificationId(), false, 8, null));
    }

    @Override
    public boolean isRoutable(NotificationRouteInputData notificationRouteData) {
        Intrinsics.checkNotNullParameter(notificationRouteData, "notificationRouteData");
        // Any route data that is not an instance of one of these four types returns false.
        return (notificationRouteData instanceof OrderFeedbackNotificationRoute.Data) || (notificationRouteData instanceof OrderDetailsNotificationRoute.Data) || (notificationRouteData instanceof PromoNotificationRoute.Data) || (notificationRouteData instanceof MainPageNotificationRoute.Data);
    }
}

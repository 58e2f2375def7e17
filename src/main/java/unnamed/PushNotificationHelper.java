/*
 * Contract for building and posting push notifications with NotificationCompat.Builder. It covers
 * creating a base builder, adding content, a default style and an intent, creating that intent
 * from route data, push type and UTM parameters, and finally building and notifying. DefaultImpls
 * supplies static $default bridges that fill omitted arguments according to a bit mask before
 * calling the interface method.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import ua.midanor.b2c.component.push.NotificationRouteInputData;
import ua.midanor.b2c.library.analytics.event.param.PushType;
import ua.midanor.b2c.library.analytics.event.param.UTM;

public interface PushNotificationHelper {
    NotificationCompat.Builder addPushContentCompat(NotificationCompat.Builder builder, String str, String str2, Context context, String str3);

    Intent createPushIntent(Context context, NotificationRouteInputData notificationRouteInputData, PushType pushType, UTM utm);

    NotificationCompat.Builder getNotificationBuilderForBasePushCompat(Context context, String str, String str2, String str3, String str4, String str5);

    void buildAndNotifyCompat(NotificationCompat.Builder builder, Context context, Integer num);

    NotificationCompat.Builder applyDefaultStyle(NotificationCompat.Builder builder);

    NotificationCompat.Builder addPushIntent(NotificationCompat.Builder builder, Context context, Intent intent);

    public static abstract class DefaultImpls {
        /**
         * Mask bit 2 sets num to null. Any non-null obj throws UnsupportedOperationException
         * instead of calling the implementation.
         */
        public static void buildAndNotifyCompat$default(PushNotificationHelper pushNotificationHelper, NotificationCompat.Builder builder, Context context, Integer num, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    num = null;
                }
                pushNotificationHelper.buildAndNotifyCompat(builder, context, num);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: buildAndNotifyCompat");
        }

        public static NotificationCompat.Builder getNotificationBuilderForBasePushCompat$default(PushNotificationHelper pushNotificationHelper, Context context, String str, String str2, String str3, String str4, String str5, int i, Object obj) {
            if (obj == null) {
                // Bits 1 and 2 replace str and str2 with null, and bits 4, 8 and 16 substitute
                // "id/MainChannel", "MainChannel" and "IncomingPush" for str3, str4 and str5. For
                // example, mask 28 keeps str and str2 as passed and fills in all three literals.
                return pushNotificationHelper.getNotificationBuilderForBasePushCompat(context, (i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? "id/MainChannel" : str3, (i & 8) != 0 ? "MainChannel" : str4, (i & 16) != 0 ? "IncomingPush" : str5);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNotificationBuilderForBasePushCompat");
        }

        public static NotificationCompat.Builder addPushContentCompat$default(PushNotificationHelper pushNotificationHelper, NotificationCompat.Builder builder, String str, String str2, Context context, String str3, int i, Object obj) {
            if (obj == null) {
                // Bits 1, 2 and 8 replace str, str2 and str3 with null; builder and context are
                // always passed through unchanged.
                return pushNotificationHelper.addPushContentCompat(builder, (i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, context, (i & 8) != 0 ? null : str3);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addPushContentCompat");
        }
    }
}

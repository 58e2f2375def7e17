/*
 * Firebase variant of the base handler. toCloudMessage casts the incoming object to RemoteMessage
 * and copies its data map and, if present, its notification title and body into a CloudMessage,
 * which the base class then dispatches. Passing an object of any other type throws
 * ClassCastException.
 */
package ua.midanor.b2c.push.handler;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.logger.Logger;

import unnamed.IpsThrottlingToken;
import unnamed.UtmParser;
import unnamed.Analytics2;

public final class FirebaseCloudMessageHandler extends BaseCloudMessageHandler {

    public FirebaseCloudMessageHandler(Context context, Analytics2 analytics2, IpsThrottlingToken ipsThrottlingToken, UtmParser utmParser, Logger logger) {
        // The super call runs first, so the base constructor's own non-null checks fire before
        // these.
        super(context, analytics2, logger, ipsThrottlingToken, utmParser);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics2, "analytics");
        Intrinsics.checkNotNullParameter(ipsThrottlingToken, "ipsThrottlingToken");
        Intrinsics.checkNotNullParameter(utmParser, "utmParser");
        Intrinsics.checkNotNullParameter(logger, "logger");
    }

    @Override
    public CloudMessage toCloudMessage(Object message) {
        return fromRemoteMessage((RemoteMessage) message);
    }

    public CloudMessage fromRemoteMessage(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        return buildCloudMessage(remoteMessage);
    }

    public final CloudMessage buildCloudMessage(RemoteMessage remoteMessage) {
        Map dataMap = remoteMessage.getData();
        // CloudMessage requires a non-null data map, so the result of getData is checked before
        // use.
        Intrinsics.checkNotNullExpressionValue(dataMap, "getData(...)");
        RemoteMessage.Notification remoteMsgNotification = remoteMessage.getNotification();
        // Only title and body are carried over from the Firebase notification. Without one,
        // notification is null, and getBody and getTitle rely on data entries and then the
        // resource fallback.
        return new CloudMessage(dataMap, remoteMsgNotification != null ? new CloudMessage.Notification(remoteMsgNotification.getTitle(), remoteMsgNotification.getBody()) : null);
    }
}

/*
 * Shows a push notification from PushNotificationData. A PushNotificationHelper builder is made,
 * optionally given the default style, filled with title and text, tied to the incoming intent and
 * passed to buildAndNotifyCompat. From API 26 the builder also carries the id and name of a
 * channel from NotificationChannelFactory.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.component.push.NotificationChannelType;
import ua.midanor.b2c.library.analytics.event.param.PushType;

public final class PushNotificationHandler implements PushNotifier {
    public final PushNotificationHelper dependencies;
    public final NotificationChannelFactory channelCreator;

    public PushNotificationHandler(PushNotificationHelper dependencies, NotificationChannelFactory pushNotificationChannelCreator) {
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        Intrinsics.checkNotNullParameter(pushNotificationChannelCreator, "pushNotificationChannelCreator");
        this.dependencies = dependencies;
        this.channelCreator = pushNotificationChannelCreator;
    }

    @Override
    public void show(Context context, Intent intent, PushNotificationData viewData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        PushNotificationHelper helper = this.dependencies;
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // TRIGGER pushes use the TRIGGER channel type; any other push type, null included,
            // falls back to PROMO.
            NotificationChannel channel = this.channelCreator.createChannel(viewData.getPushType() == PushType.TRIGGER ? NotificationChannelType.TRIGGER : NotificationChannelType.PROMO);
            builder = PushNotificationHelper.DefaultImpls.getNotificationBuilderForBasePushCompat$default(helper, context, viewData.getTitle(), viewData.getText(), channel.getId(), channel.getName().toString(), null, 16, null);
        } else {
            // Below API 26 no channel is created, and the channel id and name are passed as null.
            builder = PushNotificationHelper.DefaultImpls.getNotificationBuilderForBasePushCompat$default(helper, context, viewData.getTitle(), viewData.getText(), null, null, null, 28, null);
        }

        // Styling is applied to the builder before the content and intent are added below.
        if (viewData.useDefaultStyle()) {
            helper.applyDefaultStyle(builder);
        }

        kotlin.Unit unit = Unit.INSTANCE;
        // This reads inside out: addPushContentCompat adds title and text with the context,
        // addPushIntent attaches the incoming intent, and buildAndNotifyCompat receives the
        // result.
        PushNotificationHelper.DefaultImpls.buildAndNotifyCompat$default(helper, helper.addPushIntent(PushNotificationHelper.DefaultImpls.addPushContentCompat$default(helper, builder, viewData.getTitle(), viewData.getText(), context, null, 8, null), context, intent), context, null, 2, null);
    }
}

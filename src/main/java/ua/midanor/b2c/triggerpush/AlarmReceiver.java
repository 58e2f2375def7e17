/*
 * Handles the "come back and buy" alarm scheduled by TriggerPush. onReceive acts only when the
 * trigger is both active and enabled. It disables the trigger for good, reports the remote-config
 * A/B variant to analytics, and shows a custom notification only for one variant, briefly waking
 * the screen first. showNotification builds the text, the tap intent into SplashActivity and, on
 * Android O and later, the channel.
 */
package ua.midanor.b2c.triggerpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import androidx.core.app.NotificationCompat;
import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.SplashActivity;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.analytics.CrashlyticsWrapper;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Remote Config key whose string value selects the variant; only abtest_ma609_pushretention_2
     * leads to a notification.
     */
    private static final String REMOTE_CONFIG_KEY_TRIGGER_PUSH_COME_BACK_AND_BUY = "abtest_ma609_pushretention";
    /**
     * Shared by channel creation and the builder; on O and later the ids must match for the
     * notification to post.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "comeback_and_buy";

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean openByPush = TriggerPush.isActiveTriggerForComeBackAndBuy(context);
        boolean isTriggerEnabled = TriggerPush.isEnabledTriggerForComeBackAndBuy(context);

        Timber.d("Alarm for Local Push invoked");
        Timber.d("Local Push active: " + openByPush);
        Timber.d("Local Push enabled: " + isTriggerEnabled);

        if (openByPush && isTriggerEnabled) {
            // Disabling comes before the variant check, so later alarms or boot reschedules find
            // the trigger disabled and do nothing, even when this variant shows no notification.
            TriggerPush.disableTriggerForComeBackAndBuyCompletely(context);

            String pushABTestPropertyValue = FirebaseRemoteConfig.getInstance()
                    .getString(REMOTE_CONFIG_KEY_TRIGGER_PUSH_COME_BACK_AND_BUY);

            // Every variant is reported, before the show decision, so users who get no
            // notification are still tagged; the GA dimension index is 2.
            AnalyticsWrapper.getAnalyticsWrapper().setFirebaseUserProperty("abtest_ma609", pushABTestPropertyValue);
            AnalyticsWrapper.getAnalyticsWrapper().sendGACustomDimension(2, pushABTestPropertyValue);

            if (!"abtest_ma609_pushretention_2".equals(pushABTestPropertyValue)) {
                Timber.d("Local Push A/B Test value: " + pushABTestPropertyValue +
                        ", Push Notification won't be shown");
            } else {
                Timber.d("Local Push A/B Test value: " + pushABTestPropertyValue +
                        ", Push Notification should be shown");

                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                        PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        "TAG");
                // The timeout form releases the lock by itself after 750 ms, so no release call
                // follows.
                wakeLock.acquire(750);

                showNotification(context);
            }
        }
    }

    private void showNotification(Context context) {
        // The {app_name} placeholder is filled from resources, then the string is URL-decoded,
        // turning its percent-escaped bytes into a UTF-8 character, and parsed as HTML.
        String text = "Мы уже соскучились по вам! Загляните в свое приложение {app_name}, там появилось много полезного %F0%9F%98%89";
        text = text.replace("{app_name}", context.getString(R.string.app_name));
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.view_notification_comeback_and_buy);
        try {
            Spanned spanned = Html.fromHtml(URLDecoder.decode(text, "UTF-8"));
            remoteViews.setTextViewText(R.id.text, spanned);
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
            CrashlyticsWrapper.logException(e);
        }

        Intent resultIntent = new Intent(context, SplashActivity.class);
        // Extra local_push marks the launch for SplashActivity; FLAG_UPDATE_CURRENT refreshes the
        // extras of an existing matching PendingIntent.
        resultIntent.putExtra("local_push", true);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from O; creating one again with the same id reuses it, so
            // repeated alarms can call this.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_cart_notif_24dp)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setSound(defaultSound)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setContentIntent(resultPendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 means a new notification replaces any earlier one posted here with id 0.
        mNotificationManager.notify(0, mBuilder.build());

    }

}

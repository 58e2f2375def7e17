/*
 * Restores the "come back and buy" alarm after the device boots, since alarms set through
 * AlarmManager do not survive a reboot. It re-arms only while the trigger is enabled and active
 * and the stored session count is exactly 2. It then picks today's or tomorrow's 21:00 from the
 * last session time kept by UserSessionsCounter.
 */
package ua.midanor.b2c.triggerpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import timber.log.Timber;

public class MyBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isPushActive = TriggerPush.isActiveTriggerForComeBackAndBuy(context);
        boolean isPushEnabled = TriggerPush.isEnabledTriggerForComeBackAndBuy(context);

        Timber.d("On Boot. isPushActive: " + isPushActive + ", isPushEnabled: " + isPushEnabled);

        if (isPushEnabled && isPushActive) {
            // Only reads stored values; without attachApplication this instance counts no session.
            UserSessionsCounter userSessionsCounter = new UserSessionsCounter(context);
            if (userSessionsCounter.getSessionNumber() == 2) {
                long lastSessionTimeInMillis = userSessionsCounter.getLastSessionTimestamp();
                // 0 is the default when no timestamp was ever stored, so the alarm goes to
                // tomorrow.
                if (lastSessionTimeInMillis == 0) {
                    TriggerPush.activateTriggerForComeBackAndBuy(context);
                } else {
                    Calendar currentTime = Calendar.getInstance();
                    Calendar lastSessionTime = Calendar.getInstance();
                    lastSessionTime.setTimeInMillis(lastSessionTimeInMillis);

                    Timber.d("Current Time: " + currentTime.getTime());
                    Timber.d("Last Session Time: " + lastSessionTime.getTime());

                    boolean lastSessionWasToday = currentTime.get(Calendar.DAY_OF_MONTH) == lastSessionTime.get(Calendar.DAY_OF_MONTH) &&
                            currentTime.get(Calendar.MONTH) == lastSessionTime.get(Calendar.MONTH) &&
                            currentTime.get(Calendar.YEAR) == lastSessionTime.get(Calendar.YEAR);

                    Timber.d("Last Session Was Today: " + lastSessionWasToday);

                    int lastSessionHourOfDay = lastSessionTime.get(Calendar.HOUR_OF_DAY);
                    // Example: a last session yesterday at 10:00 gives forToday true and an alarm
                    // at 21:00 today. A session today, or one at 21:00 or later, moves it to
                    // tomorrow. If today's 21:00 has already passed, AlarmManager fires at once.
                    if (lastSessionWasToday || lastSessionHourOfDay >= 21) {
                        TriggerPush.activateTriggerForComeBackAndBuy(context);
                    } else {
                        TriggerPush.activateTriggerForComeBackAndBuy(context, true);
                    }
                }
            }
        }
    }
}

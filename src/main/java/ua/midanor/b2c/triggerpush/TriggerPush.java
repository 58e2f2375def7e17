/*
 * Keeps the state of one local-push trigger (id 777) in default SharedPreferences and schedules
 * its alarm. The trigger has an active flag, default false, set when the alarm is armed. Its
 * enabled flag defaults to true, and once cleared the receivers treat the trigger as finished.
 * Each public static method builds a short-lived instance and delegates to private per-position
 * helpers. AlarmReceiver and MyBootReceiver check both flags before acting.
 */
package ua.midanor.b2c.triggerpush;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

public class TriggerPush {

    /**
     * Becomes part of both preference keys, e.g. local_push_trigger_777 and
     * ENABLED_local_push_trigger_777.
     */
    private static final int TRIGGER_PUSH_COME_BACK_AND_BUY = 777;

    private Context context;
    private SharedPreferences sharedPreferences;

    /**
     * Only the first vararg is read: no argument or false schedules tomorrow's 21:00, and true
     * schedules today's.
     */
    public static void activateTriggerForComeBackAndBuy(Context context, boolean... forToday) {
        if (forToday == null || forToday.length == 0 || !forToday[0]) {
            new TriggerPush(context).activateTrigger(TRIGGER_PUSH_COME_BACK_AND_BUY, false);
            Timber.d("Local Push Activated: Come Back And Buy. (For Today: false)");
        } else {
            new TriggerPush(context).activateTrigger(TRIGGER_PUSH_COME_BACK_AND_BUY, true);
            Timber.d("Local Push Activated: Come Back And Buy. (For Today: true)");
        }
    }

    /**
     * Clears only the active flag; an alarm already set still fires, but AlarmReceiver then does
     * nothing because it checks this flag.
     */
    public static void deactivateTriggerForComeBackAndBuy(Context context) {
        new TriggerPush(context).deactivateTrigger(TRIGGER_PUSH_COME_BACK_AND_BUY);
        Timber.d("Local Push Deactivated: Come Back And Buy");
    }

    public static boolean isActiveTriggerForComeBackAndBuy(Context context) {
        return new TriggerPush(context).isTriggerActive(TRIGGER_PUSH_COME_BACK_AND_BUY);
    }

    /**
     * disableTrigger already clears the active flag, so the following deactivateTrigger writes the
     * same value again.
     */
    public static void disableTriggerForComeBackAndBuyCompletely(Context context) {
        TriggerPush triggerPush = new TriggerPush(context);
        triggerPush.disableTrigger(TRIGGER_PUSH_COME_BACK_AND_BUY);
        triggerPush.deactivateTrigger(TRIGGER_PUSH_COME_BACK_AND_BUY);
        Timber.d("Local Push Disabled: Come Back And Buy");
    }

    public static boolean isEnabledTriggerForComeBackAndBuy(Context context) {
        return new TriggerPush(context).isTriggerEnabled(TRIGGER_PUSH_COME_BACK_AND_BUY);
    }

    private TriggerPush(Context context) {
        // The application context is kept because it outlives the caller's and is used later to
        // build the alarm intent.
        this.context = context.getApplicationContext();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private void activateTrigger(int position, boolean forToday) {
        sharedPreferences.edit().putBoolean(getKeyForTrigger(position), true).apply();
        addAlarmForTrigger(position, forToday);
    }

    private void deactivateTrigger(int position) {
        sharedPreferences.edit().putBoolean(getKeyForTrigger(position), false).apply();
    }

    private boolean isTriggerActive(int position) {
        return sharedPreferences.getBoolean(getKeyForTrigger(position), false);
    }

    private boolean isTriggerEnabled(int position) {
        // Defaults to true, so a trigger counts as enabled until disableTrigger runs.
        return sharedPreferences.getBoolean("ENABLED_" + getKeyForTrigger(position), true);
    }

    private void disableTrigger(int position) {
        deactivateTrigger(position);
        sharedPreferences.edit().putBoolean("ENABLED_" + getKeyForTrigger(position), false).apply();
    }

    private String getKeyForTrigger(int trigger) {
        return String.format(Locale.getDefault(), "local_push_trigger_%d", trigger);
    }

    /**
     * Only position 777 gets an alarm; any other position would have its flag set with nothing
     * scheduled.
     */
    private void addAlarmForTrigger(int position, boolean forToday) {
        if (position == TRIGGER_PUSH_COME_BACK_AND_BUY) {
            addAlarmForPushComeBackAndBuy(forToday);
        }
    }

    private void addAlarmForPushComeBackAndBuy(boolean forToday) {
        // fires at 21:00, today or tomorrow
        Calendar time = Calendar.getInstance();
        // Example: called at 14:30 with forToday false gives 21:00:00 tomorrow; milliseconds are
        // not reset, so they carry over from the current time.
        time.add(Calendar.DATE, forToday ? 0 : 1);
        time.set(Calendar.HOUR_OF_DAY, 21);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);

        Timber.d("Set alarm for " + time.getTime());

        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        // Same target and request code 0 each time, so arming again replaces the pending alarm
        // instead of adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), pendingIntent);
    }

}

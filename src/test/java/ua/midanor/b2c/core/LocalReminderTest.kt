/*
 * Follows a local reminder from reboot to notification. Preferences mark a second session and an
 * armed trigger, and a remote-config default picks the variant that has a notification. The boot
 * receiver then schedules an alarm, whose saved Intent is delivered by hand to AlarmReceiver.
 * Afterwards the trigger must read as neither enabled nor active, so it cannot fire again, and
 * exactly one notification must open SplashActivity flagged as a local push.
 */
package ua.midanor.b2c.core

import android.app.AlarmManager
import android.app.NotificationManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.midanor.b2c.Backend
import ua.midanor.b2c.triggerpush.AlarmReceiver
import ua.midanor.b2c.SplashActivity
import ua.midanor.b2c.triggerpush.MyBootReceiver
import ua.midanor.b2c.triggerpush.TriggerPush

/** The local reminder: after a reboot an armed reminder of a second-session user is scheduled again, and it fires once: its notification (the A/B variant that has one) opens the older start. */
@RunWith(RobolectricTestRunner::class)
class LocalReminderTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun aRebootReArmsTheReminderWhichThenFiresOnce() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt("key_sessions_counter", 2).putBoolean("local_push_trigger_777", true).commit()
        // setDefaults applies the variant without a fetch.
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf("abtest_ma609_pushretention" to "abtest_ma609_pushretention_2"))

        MyBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        // The !! fails if the boot receiver scheduled no alarm.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, fired.component!!.className)

        // The shadow alarm manager only records alarms, so the receiver is called directly with
        // the alarm's intent.
        AlarmReceiver().onReceive(app, fired)
        assertFalse(TriggerPush.isEnabledTriggerForComeBackAndBuy(app))
        assertFalse(TriggerPush.isActiveTriggerForComeBackAndBuy(app))
        val opens = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getBooleanExtra("local_push", false))
    }
}

/*
 * Counts app launches in default SharedPreferences. A new instance loads the stored count. After
 * attachApplication, the first activity created increments the count and stores it with the
 * current time. It then passes the new number to the subscriber and unregisters, so each attached
 * instance counts one session. MyBootReceiver builds its own instance only to read these values.
 */
package ua.midanor.b2c.triggerpush;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

import rx.functions.Action1;

public class UserSessionsCounter implements Application.ActivityLifecycleCallbacks {

    private static final String KEY_SESSIONS_COUNTER = "key_sessions_counter";
    /**
     * Stores epoch milliseconds of the most recently counted session.
     */
    private static final String KEY_LAST_SESSION_TIMESTAMP = "key_last_session_date";

    /**
     * Loaded once in the constructor; later writes by another instance are not seen here.
     */
    private int sessionsCount = 0;
    /**
     * Lets only the first created activity count, checked inside the synchronized block.
     */
    private boolean isNewSessionsCounted = false;

    private SharedPreferences sharedPreferences;
    /**
     * Weak so this object does not keep the Application alive; a cleared reference just skips
     * unregistering.
     */
    private WeakReference<Application> application;
    private Action1<Integer> sessionNumberSubscriber;

    public UserSessionsCounter(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        sessionsCount = sharedPreferences.getInt(KEY_SESSIONS_COUNTER, 0);
    }

    public void attachApplication(Application application) {
        this.application = new WeakReference<>(application);
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Must be called before an activity is created, because onActivityCreated calls the subscriber
     * without a null check.
     */
    public void subscribe(Action1<Integer> subscriber) {
        this.sessionNumberSubscriber = subscriber;
    }

    private void addNewSession() {
        this.sessionsCount++;
        // Count and timestamp go into one edit, so they are stored together.
        this.sharedPreferences.edit()
                .putInt(KEY_SESSIONS_COUNTER, this.sessionsCount)
                .putLong(KEY_LAST_SESSION_TIMESTAMP, System.currentTimeMillis())
                .apply();
    }

    public int getSessionNumber() {
        return this.sessionsCount;
    }

    public long getLastSessionTimestamp() {
        // Returns 0 when no session was ever stored, which MyBootReceiver treats as having no
        // timestamp.
        return this.sharedPreferences.getLong(KEY_LAST_SESSION_TIMESTAMP, 0);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (this) {
            if (!isNewSessionsCounted) {
                this.isNewSessionsCounted = true;
                this.addNewSession();
                this.sessionNumberSubscriber.call(getSessionNumber());
                if (this.application.get() != null) {
                    this.application.get().unregisterActivityLifecycleCallbacks(this);
                }
            }
        }
    }

    /**
     * The remaining callbacks are empty because only activity creation counts a session.
     */
    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}

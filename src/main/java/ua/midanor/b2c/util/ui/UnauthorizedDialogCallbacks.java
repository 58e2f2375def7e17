/*
 * Remembers the most recently started activity and stays subscribed to the default EventBus only
 * while one is known. Each UnauthorizedEvent then opens the dialog over that activity on the main
 * thread.
 */
package ua.midanor.b2c.util.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.midanor.b2c.data.event.UnauthorizedEvent;

/**
 * Brings up the session-expired dialog (UnauthorizedDialogManager) over the screen that is shown,
 * older or newer, when the older layer gets a 401 (UnauthorizedEvent).
 */
public class UnauthorizedDialogCallbacks implements Application.ActivityLifecycleCallbacks {

    private final UnauthorizedDialogManager mDialogManager = new UnauthorizedDialogManager();
    private Activity mShown;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnauthorized(UnauthorizedEvent event) {
        if (mShown != null) mDialogManager.show(mShown);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mShown = activity;
        // A new activity usually starts before the old one stops, so the instance may already be
        // registered, and EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop of an older activity that arrives after a newer one started is ignored, so the
        // newer one stays the target and the subscription stays.
        if (mShown != activity) return;
        mShown = null;
        EventBus.getDefault().unregister(this);
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}

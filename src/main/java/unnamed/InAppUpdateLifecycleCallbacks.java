/*
 * Activity lifecycle hook that connects each newly created BaseFragmentActivity to
 * InAppUpdateAndroid. On creation it registers a launcher built on IntentSenderResultContract and
 * passes the activity and that launcher to attach. Each result delivered to the launcher is
 * forwarded to handleResult on the same InAppUpdateAndroid instance. The remaining lifecycle
 * events are delegated to the adapter's default implementations.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

public final class InAppUpdateLifecycleCallbacks implements ActivityLifecycleCallbacksAdapter {
    public final InAppUpdateAndroid inAppUpdateAndroid;

    public InAppUpdateLifecycleCallbacks(InAppUpdateAndroid inAppUpdateAndroid) {
        Intrinsics.k(inAppUpdateAndroid, "inAppUpdateAndroid");
        this.inAppUpdateAndroid = inAppUpdateAndroid;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.k(activity, "activity");
        // Other activity types are skipped, because registerForActivityResult is reached only
        // through the BaseFragmentActivity cast.
        if (!(activity instanceof BaseFragmentActivity)) {
            return;
        }
        // Registration happens once per activity creation, so each recreated activity gets its own
        // launcher passed to attach.
        this.inAppUpdateAndroid.attach(activity, ((BaseFragmentActivity) activity).registerForActivityResult(new IntentSenderResultContract(),
                result -> InAppUpdateLifecycleCallbacks.handleResult$lambda$0(InAppUpdateLifecycleCallbacks.this, (ActivityResult) result)));
    }

    /**
     * Launcher callback that forwards each ActivityResult to the InAppUpdateAndroid held by this
     * object.
     */
    public static final void handleResult$lambda$0(InAppUpdateLifecycleCallbacks this$0, ActivityResult result) {
        Intrinsics.k(result, "result");
        this$0.inAppUpdateAndroid.handleResult(result);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This callback and the ones below add no behaviour of their own and only delegate to the
        // adapter's defaults.
        ActivityLifecycleCallbacksAdapter.DefaultImpls.onActivityDestroyed(this, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityLifecycleCallbacksAdapter.DefaultImpls.onActivityPaused(this, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityLifecycleCallbacksAdapter.DefaultImpls.onActivityResumed(this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ActivityLifecycleCallbacksAdapter.DefaultImpls.onActivitySaveInstanceState(this, activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityLifecycleCallbacksAdapter.DefaultImpls.onActivityStarted(this, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityLifecycleCallbacksAdapter.DefaultImpls.onActivityStopped(this, activity);
    }
}

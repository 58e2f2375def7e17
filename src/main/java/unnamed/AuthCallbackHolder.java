package unnamed;

import android.app.Activity;

public final class AuthCallbackHolder {
    public ActionHandler pendingCallback;

    /**
     * Runs the pending callback at most once. It is cleared only after handle returns, so if
     * handle throws, the callback stays pending.
     */
    public final boolean dispatchAuthResult(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "authActivity");
        ActionHandler actionHandler = this.pendingCallback;
        if (actionHandler == null) {
            return false;
        }
        actionHandler.handle(activity);
        this.pendingCallback = null;
        return true;
    }
}

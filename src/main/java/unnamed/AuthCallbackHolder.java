/*
 * Holds at most one pending action that takes an Activity. dispatchAuthResult runs it once, clears
 * it and reports whether anything ran.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCallbackHolder {
    public Function1 pendingCallback;

    public final boolean dispatchAuthResult(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "authActivity");
        Function1 actionHandler = this.pendingCallback;
        if (actionHandler == null) {
            return false;
        }
        actionHandler.invoke(activity);
        // Cleared only after a normal return, so a later dispatch returns false; if invoke throws,
        // the action stays set.
        this.pendingCallback = null;
        return true;
    }
}

/*
 * Casts any object to the platform's back-invoked callback type, throwing ClassCastException when
 * the object is not one.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public abstract class BackInvokedCallbackHelper {

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }
}

// Stand-in for the Facebook SDK's entry point (not served): remembers that the app initialised it,
// nothing more; sign-in and events go through the other Facebook stand-ins.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile boolean initialized;

    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static synchronized void sdkInitialize(Context applicationContext) {
        initialized = true;
    }
}

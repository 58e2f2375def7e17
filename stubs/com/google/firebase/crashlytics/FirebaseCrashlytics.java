// Stand-in for Firebase Crashlytics (not served): hands the reported non-fatal exceptions to the
// Crashlytics stand-in, which keeps them in memory. Only the members the app calls.
package com.google.firebase.crashlytics;

import com.crashlytics.android.Crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Crashlytics.logException(throwable);
    }
}

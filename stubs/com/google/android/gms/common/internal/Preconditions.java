// Stand-in for Play services basement's Preconditions (basement is not on the class path: its
// other classes are stand-ins here): the argument and state checks that the served tasks library
// (play-services-tasks) calls.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(errorMessage));
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) throw new IllegalStateException(String.valueOf(errorMessage));
    }

    public static void checkNotMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) throw new IllegalStateException("Must not be called on the main application thread");
    }

    public static void checkNotGoogleApiHandlerThread() {
    }
}

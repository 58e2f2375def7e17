/*
 * Forwards errors to Crashlytics. log wraps the message in a new Throwable and sends it only when
 * a Crashlytics instance exists.
 */
package ua.midanor.b2c.util.analytics;

import com.crashlytics.android.Crashlytics;

public class CrashlyticsWrapper {

    public static void logException(Throwable exception) {
        Crashlytics.logException(exception);
    }


    public static void log(String throwableMessage) {
        if (Crashlytics.getInstance() != null) {
            Crashlytics.logException(new Throwable(throwableMessage));
        }
    }
}

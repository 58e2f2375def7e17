/*
 * Reports unsuccessful HTTP traffic to Crashlytics as non-fatal events without changing what the
 * caller receives. If proceed throws, the exception is logged and rethrown. A completed response
 * whose code isn't 200 is logged with its message, URL and elapsed time, then returned unchanged.
 */
package ua.midanor.b2c.data.network.interceptor;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class NonFatalNetworkInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request req = chain.request();
        Response response;
        // Taken before proceed, so the measured time covers every interceptor after this one plus
        // the network round trip.
        long t1 = System.nanoTime();

        try {
            response = chain.proceed(req);
        } catch (Exception ex) {
            Crashlytics.logException(ex);
            throw ex;
        }

        if (response != null) {
            try {
                long t2 = System.nanoTime();
                long tms = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
                // Any code other than exactly 200 is reported, including other 2xx codes such as
                // 201 or 204. Example: a 404 that took 1,500,000,000 ns is reported ending in
                // "(1500 ms)".
                if (response.code() != 200) {
                    String msg = "code: " + response.code() +
                            " msg: " + response.message() +
                            " url: " + response.request().url() + " (" + tms + " ms)";
                    Crashlytics.logException(new Throwable(msg));
                }
            } catch (Exception ex) {
                Timber.e("Exception: " + ex);
            }
        }
        return response;
    }
}

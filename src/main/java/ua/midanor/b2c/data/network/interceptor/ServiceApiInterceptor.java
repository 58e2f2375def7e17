/*
 * Adds client identity headers to each request before passing it on. The device id and app version
 * are fixed at construction, and the language is read from UserCache on every call.
 */
package ua.midanor.b2c.data.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ua.midanor.b2c.data.cache.UserCache;

/**
 * Interceptor for add header in network request
 */
public class ServiceApiInterceptor implements Interceptor {
    private String mDeviceId = "";
    private String mVersionName = "";

    private UserCache mUserCache;

    public ServiceApiInterceptor(String deviceId, String versionName, UserCache userCache) {
        mDeviceId = deviceId;
        mVersionName = versionName;
        mUserCache = userCache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values.
        requestBuilder.addHeader("X-Client-UUID", mDeviceId);
        // Read per request, so a language change applies to the next call; mUserCache must be
        // non-null by then.
        requestBuilder.addHeader("X-LANGUAGE", mUserCache.getLanguage().getLocaleName());
        requestBuilder.addHeader("X-App-Version", mVersionName);

        // Sets the original method and body again, so the rebuilt request sends the same payload.
        Request newRequest = requestBuilder.method(originalRequest.method(), originalRequest.body())
                .build();

        return chain.proceed(newRequest);
    }
}

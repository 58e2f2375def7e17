/*
 * Attaches session headers from MemoryCache to each outgoing request. A non-empty "user_token" is
 * sent as "X-Auth-Token" when the "use_old_token" flag is stored and true, and otherwise as a
 * "Bearer" Authorization header. A stored "gps_adid" is sent as its own header. Missing keys
 * simply leave their headers off.
 */
package ua.midanor.b2c.data.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ua.midanor.b2c.data.cache.MemoryCache;

/**
 * Interceptor for add session header in network request
 */
public class SessionRequestInterceptor implements Interceptor {
    private MemoryCache mMemoryCache;

    public SessionRequestInterceptor(MemoryCache memoryCache) {
        mMemoryCache = memoryCache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        if (mMemoryCache.exist("user_token")) {
            String token = (String) mMemoryCache.get("user_token");
            // An empty token sends no auth header at all, the same as having no token.
            if (!token.isEmpty()) {
                // A missing flag counts as false, so the Bearer form is the default.
                if (mMemoryCache.exist("use_old_token") &&
                        (Boolean) mMemoryCache.get("use_old_token")) {
                    requestBuilder.addHeader("X-Auth-Token", token);
                } else {
                    requestBuilder.addHeader("Authorization", "Bearer " + token);
                }
            }
        }
        // Checked separately from the token, so the ad id is sent even on requests without a
        // session.
        if (mMemoryCache.exist("gps_adid")) {
            requestBuilder.addHeader("X-Client-GPSADID", (String) mMemoryCache.get("gps_adid"));
        }

        Request newRequest = requestBuilder.method(originalRequest.method(), originalRequest.body())
                .build();

        return chain.proceed(newRequest);
    }
}

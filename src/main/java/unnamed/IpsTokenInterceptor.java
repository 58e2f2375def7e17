/*
 * Watches HTTP responses for status 429 and logs an error when one arrives. The log carries the
 * request URL, the current throttling token, the user id, the device label and every header of the
 * modified request. Requests and responses are otherwise handed to the interface's default
 * implementations, and this class adds only the logging step.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;

public final class IpsTokenInterceptor implements RequestInterceptor {
    public final IpsThrottlingToken ipsThrottlingToken;
    public final UserIdProvider userIdProvider;
    public final Labeled deviceUidProvider;
    public final Logger logger;

    public IpsTokenInterceptor(IpsThrottlingToken ipsThrottlingToken, UserIdProvider userIdProvider, Labeled deviceUidProvider, Logger logger) {
        Intrinsics.checkNotNullParameter(ipsThrottlingToken, "ipsThrottlingToken");
        Intrinsics.checkNotNullParameter(userIdProvider, "userIdProvider");
        Intrinsics.checkNotNullParameter(deviceUidProvider, "deviceUidProvider");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.ipsThrottlingToken = ipsThrottlingToken;
        this.userIdProvider = userIdProvider;
        this.deviceUidProvider = deviceUidProvider;
        this.logger = logger;
    }

    @Override
    public Request intercept(Request request) {
        return RequestInterceptor.DefaultImpls.intercept(this, request);
    }

    @Override
    public Response interceptResponse(Request originalRequest, Request modifiedRequest, Response response) {
        Intrinsics.checkNotNullParameter(originalRequest, "originalRequest");
        Intrinsics.checkNotNullParameter(modifiedRequest, "modifiedRequest");
        Intrinsics.checkNotNullParameter(response, "response");
        // 429 is HTTP Too Many Requests; every other status skips logging.
        if (response.getCode() == 429) {
            Logger logger = this.logger;
            LogLevel logLevel = LogLevel.ERROR;
            // Created but never thrown: it only supplies an exception type and stack trace to the
            // log entry.
            IpsTokenException ipsTokenException = new IpsTokenException();
            Pair requestUrl = TuplesKt.to("request_url", modifiedRequest.getUrl());
            String token = this.ipsThrottlingToken.getToken();
            // An absent token or user id is logged as the text "null", so each key always has a
            // value.
            Pair ccc = TuplesKt.to("ccc", token == null ? "null" : token);
            Long userId = this.userIdProvider.getUserId();
            // plus places the request headers after the four fixed entries. A header whose key
            // matches one of them, say "user_id", would replace that entry in the logged map.
            logger.log(logLevel, "StandaloneErrorsLoggingInterceptor", "IpsTokenException 429", ipsTokenException,
                    MapsKt.plus(MapsKt.mapOf(requestUrl, ccc, TuplesKt.to("user_id", userId != null ? userId : "null"), TuplesKt.to("device_id", this.deviceUidProvider.getLabel())),
                    modifiedRequest.getHeaders().toMap()));
        }
        // Reached for every status, so the logging branch never changes which response is
        // returned.
        return RequestInterceptor.DefaultImpls.interceptResponse(this, originalRequest, modifiedRequest, response);
    }

    public static final class IpsTokenException extends Exception {
    }
}

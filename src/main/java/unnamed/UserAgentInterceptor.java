/*
 * Sets the User-Agent header on each outgoing request from the provider's current value. Responses
 * pass through the interface's default handling.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentInterceptor implements RequestInterceptor {
    public final UserAgentProvider userAgentProvider;

    public UserAgentInterceptor(UserAgentProvider userAgentProvider) {
        Intrinsics.checkNotNullParameter(userAgentProvider, "userAgentProvider");
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public Request intercept(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The provider is asked on every request, so a changed agent string applies from the next
        // request onward.
        String userAgent = userAgentProvider.getUserAgent();
        HeadersBuilder headers = request.getHeaders().toBuilder();
        headers.set("User-Agent", userAgent);
        Unit unit = Unit.INSTANCE;
        // Returns a copy with the original URL and the rebuilt headers.
        return request.copy(request.getUrl(), headers);
    }

    @Override
    public Response interceptResponse(Request request, Request originalRequest, Response response) {
        return RequestInterceptor.DefaultImpls.interceptResponse(this, request, originalRequest, response);
    }
}

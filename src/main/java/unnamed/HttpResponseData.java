/*
 * Holds one HTTP response as final fields: the status, request time, headers, protocol version,
 * body and the call's coroutine context, all supplied by the caller. The response time is the only
 * field the constructor sets without a parameter.
 */
package unnamed;

public final class HttpResponseData {
    public final CoroutineContext callContext;
    public final Headers headers;
    public final GMTDate requestTime;
    public final GMTDate responseTime;
    public final HttpStatusCode statusCode;
    public final HttpProtocolVersion version;
    /**
     * The body is held as Object, so readers must cast it to whatever type the producer stored.
     */
    public final Object body;

    public HttpResponseData(HttpStatusCode statusCode, GMTDate requestTime, Headers headers, HttpProtocolVersion version, Object body, CoroutineContext callContext) {
        Intrinsics.k(statusCode, "statusCode");
        Intrinsics.k(requestTime, "requestTime");
        Intrinsics.k(headers, "headers");
        Intrinsics.k(version, "version");
        Intrinsics.k(body, "body");
        Intrinsics.k(callContext, "callContext");
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // responseTime comes from a call made during construction rather than from any constructor
        // argument.
        this.responseTime = io.ktor.util.date.a.b(null, 1, null);
    }

    public final CoroutineContext getCallContext() {
        return this.callContext;
    }

    public final Headers getHeaders() {
        return this.headers;
    }

    public final GMTDate getRequestTime() {
        return this.requestTime;
    }

    public final GMTDate getResponseTime() {
        return this.responseTime;
    }

    public final HttpStatusCode getStatusCode() {
        return this.statusCode;
    }

    public final HttpProtocolVersion getVersion() {
        return this.version;
    }

    public final Object getBody() {
        return this.body;
    }

    @Override
    public String toString() {
        // Only the status code appears in the string. Headers, body and both times are left out.
        return "HttpResponseData=(statusCode=" + this.statusCode + ')';
    }
}

/*
 * Wraps an ApolloHttpException together with the GraphQL operation name, query text and URL of the
 * failed request. One exception therefore carries both those request details and the HTTP status,
 * headers and body, which are read from the wrapped exception on demand. The four context
 * arguments are checked non-null, while message and cause are passed unchecked to ApolloException.
 */
package ua.midanor.b2c.library.network.graph.exception;

import com.apollographql.apollo3.exception.ApolloException;
import com.apollographql.apollo3.exception.ApolloHttpException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSource;

public final class ApolloRequestException extends ApolloException {

    public final ApolloHttpException httpException;
    public final java.lang.String queryBody;
    public final java.lang.String queryName;
    public final java.lang.String url;


    public ApolloRequestException(ApolloHttpException apolloHttpException, java.lang.String queryName, java.lang.String queryBody, java.lang.String url, java.lang.String message, java.lang.Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(apolloHttpException, "apolloHttpException");
        Intrinsics.checkNotNullParameter(queryName, "queryName");
        Intrinsics.checkNotNullParameter(queryBody, "queryBody");
        Intrinsics.checkNotNullParameter(url, "url");
        this.httpException = apolloHttpException;
        this.queryName = queryName;
        this.queryBody = queryBody;
        this.url = url;
    }

    public final java.lang.String getQueryName() {
        return this.queryName;
    }

    public final java.lang.String getQueryBody() {
        return this.queryBody;
    }

    public final java.lang.String getUrl() {
        return this.url;
    }

    public final int getStatusCode() {
        return this.httpException.getStatusCode();
    }

    /**
     * Reads the wrapped exception's body source as UTF-8. Reading consumes an okio source, so a
     * later call reads from an already drained source. When there is no body, String.valueOf
     * yields the text "null" rather than a null reference.
     */
    public final java.lang.String getResponseBody() throws java.io.IOException {
        BufferedSource responseBody = this.httpException.getBody();
        return java.lang.String.valueOf(responseBody != null ? responseBody.readUtf8() : null);
    }

    public final List getHeaders() {
        return this.httpException.getHeaders();
    }
}

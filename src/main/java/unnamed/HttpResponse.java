/*
 * Holds an HTTP status code, a header list and a body kept either as a streaming BufferedSource or
 * as a ByteString. Builder collects these, allowing one body of either kind, and build passes its
 * fields straight to the constructor. getBody turns whichever body is present into a
 * BufferedSource for the reader.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class HttpResponse {
    public final ByteString bodyString;
    public final List headers;
    public final int statusCode;
    public final BufferedSource bodySource;

    /**
     * The marker argument is ignored; this overload only forwards to the four-argument
     * constructor.
     */
    public HttpResponse(int statusCode, List headers, BufferedSource bodySource, ByteString bodyString, DefaultConstructorMarker marker) {
        this(statusCode, headers, bodySource, bodyString);
    }

    public HttpResponse(int statusCode, List headers, BufferedSource bodySource, ByteString bodyString) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.bodySource = bodySource;
        this.bodyString = bodyString;
    }

    public final BufferedSource getBody() {
        // A stored source wins, and every call returns that same source, so its bytes can be
        // consumed only once across calls; a ByteString body is wrapped in a new Buffer on each
        // call, so it can be read again, and with neither set the result is null.
        BufferedSource originalSource = this.bodySource;
        if (originalSource == null) {
            ByteString string = this.bodyString;
            if (string != null) {
                originalSource = new Buffer().write(string);
            } else {
                originalSource = null;
            }
        }
        return originalSource;
    }

    public final List getHeaders() {
        return this.headers;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public static final class Builder {
        public final List headers;
        public BufferedSource bodySource;
        public ByteString bodyString;
        public final int statusCode;

        public Builder(int statusCode) {
            this.statusCode = statusCode;
            this.headers = new ArrayList();
        }

        public final Builder addHeaders(List headers) {
            Intrinsics.checkNotNullParameter(headers, "headers");
            // Headers are appended in the given order and may repeat; nothing is deduplicated.
            this.headers.addAll((Collection) headers);
            return this;
        }

        public final Builder setBodySource(BufferedSource originalSource) {
            Intrinsics.checkNotNullParameter(originalSource, "bodySource");
            // A body already set, of either kind, makes any second set throw
            // IllegalStateException, for example setBodySource followed by setBodyString.
            if (!hasBody()) {
                this.bodySource = originalSource;
                return this;
            }
            throw new IllegalStateException("body() can only be called once");
        }

        public final Builder setBodyString(ByteString string) {
            Intrinsics.checkNotNullParameter(string, "bodyString");
            if (!hasBody()) {
                this.bodyString = string;
                return this;
            }
            throw new IllegalStateException("body() can only be called once");
        }

        public final HttpResponse build() {
            // The builder's own header list goes into the response, so headers added after build
            // also appear in that response.
            return new HttpResponse(this.statusCode, this.headers, this.bodySource, this.bodyString, null);
        }

        public final boolean hasBody() {
            return (this.bodySource == null && this.bodyString == null) ? false : true;
        }
    }
}

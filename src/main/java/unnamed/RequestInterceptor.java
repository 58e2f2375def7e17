package unnamed;

/**
 * Sees each request of a network client before it goes out (and may change it), and its response
 * after. Both default to passing the value on unchanged.
 */
public interface RequestInterceptor {
    default Request intercept(Request request) {
        return DefaultImpls.intercept(this, request);
    }

    default Response interceptResponse(Request originalRequest, Request modifiedRequest, Response response) {
        return DefaultImpls.interceptResponse(this, originalRequest, modifiedRequest, response);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Request intercept(RequestInterceptor interceptor, Request request) {
            return request;
        }

        public static Response interceptResponse(RequestInterceptor interceptor, Request originalRequest, Request modifiedRequest, Response response) {
            return response;
        }
    }
}

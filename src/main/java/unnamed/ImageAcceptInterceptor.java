package unnamed;

import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ImageAcceptInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        final Request.Builder requestBuilder = request.newBuilder();

        // For requests outside the support host set the Accept header to accept images
        if (!StringsKt.contains(request.url().host(),
                "support.example", false)) {
            requestBuilder.header("Accept", "image/*");
        }
        // Requests to hosts containing the support name keep their original Accept header.
        return chain.proceed(requestBuilder.build());
    }

}

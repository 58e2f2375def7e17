/*
 * Wraps a ResponseCallback so each HTTP outcome is reported to Firebase Performance before the
 * wrapped callback sees it. Metrics are built from the request at construction and share the
 * caller's Timer and start time; onResponse sends them with the response, while onFailure fills
 * them from the call and logs an error.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

public class PerfCallback implements ResponseCallback {
    public final ResponseCallback delegate;
    public final NetworkMetricsBuilder networkMetrics;
    public final long startTime;
    public final Timer timer;

    public PerfCallback(ResponseCallback delegate, HttpRequest request, Timer timer, long startTime) {
        this.delegate = delegate;
        this.networkMetrics = NetworkMetricsBuilder.create(request);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The timer's duration at callback time marks the end of the request.
        long endTime = this.timer.getDurationMicros();
        FirebasePerfOkHttpClient.sendNetworkMetric(response, this.networkMetrics, this.startTime, endTime);
        this.delegate.onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // URL and method are set only when the request and each value are present.
        Request request = call.request();
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                this.networkMetrics.setUrl(url.url().toString());
            }
            if (request.method() != null) {
                this.networkMetrics.setHttpMethod(request.method());
            }
        }
        this.networkMetrics.setRequestStartTime(this.startTime);
        this.networkMetrics.setTimeToResponseCompleted(this.timer.getDurationMicros());
        NetworkMetricsReporter.logError(this.networkMetrics);
        // The delegate runs after reporting, so metrics are logged even if it throws.
        this.delegate.onFailure(call, e);
    }
}

/*
 * Adapts a TraceRecorder to MetricsSink. Every method forwards straight to the recorder, and only
 * putAttribute adds null checks on its key and value.
 */
package unnamed;

public final class TraceWrapper implements MetricsSink {

    public final TraceRecorder trace;

    public TraceWrapper(TraceRecorder trace) {
        WorkDatabase2.checkNotNullParameter(trace, "trace");
        this.trace = trace;
        // The trace starts here in the constructor, so a wrapper is already recording when it is
        // handed out, and callers only need to call stop.
        trace.start();
    }

    @Override
    public void putAttribute(String key, String value) {
        WorkDatabase2.checkNotNullParameter(key, "key");
        WorkDatabase2.checkNotNullParameter(value, "value");
        this.trace.putAttribute(key, value);
    }

    @Override
    public void recordLongValue(long value) {
        this.trace.recordLongValue(value);
    }

    @Override
    public void recordLongCount(long count) {
        this.trace.recordLongCount(count);
    }

    @Override
    public void recordIntCount(int count) {
        this.trace.recordIntCount(count);
    }

    @Override
    public void stop() {
        this.trace.stop();
    }
}

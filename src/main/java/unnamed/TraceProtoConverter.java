/*
 * Converts a Firebase Performance Trace into a TraceMetric proto. It copies the name, start time
 * and duration, then every counter and custom attribute, then the perf sessions, and converts
 * subtraces recursively with a new converter for each.
 */
package unnamed;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import java.util.Arrays;
import java.util.List;

public class TraceProtoConverter {
    public final Trace trace;

    public TraceProtoConverter(Trace trace) {
        this.trace = trace;
    }

    public com.google.firebase.perf.v1.TraceMetric toProto() {
        // The start is taken in microseconds and the duration is measured from the start timer to
        // the end time, also in microseconds.
        com.google.firebase.perf.v1.TraceMetric.Builder newBuilder = com.google.firebase.perf.v1.TraceMetric.newBuilder()
                .setName(trace.getName())
                .setClientStartTimeUs(trace.getStartTime().getMicros())
                .setDurationUs(trace.getStartTime().getDurationMicros(trace.getEndTime()));

        for (Counter counter : trace.getCounters().values()) {
            newBuilder.putCounters(counter.getName(), counter.getCount());
        }

        List<Trace> subtraces = trace.getSubtraces();
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : subtraces) {
                // Recursion follows the subtrace tree, so nested traces become nested TraceMetric
                // protos in the same order as the list.
                newBuilder.addSubtraces(new TraceProtoConverter(subtrace).toProto());
            }
        }

        newBuilder.putAllCustomAttributes(trace.getAttributes());

        // Sessions are built and sorted by PerfSession.buildAndSort, and are added only when it
        // returns an array.
        com.google.firebase.perf.v1.PerfSession[] perfSession = PerfSession.buildAndSort(trace.getSessions());
        if (perfSession != null) {
            newBuilder.addAllPerfSessions(Arrays.asList(perfSession));
        }

        return newBuilder.build();
    }
}

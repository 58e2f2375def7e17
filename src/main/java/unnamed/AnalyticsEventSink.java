/*
 * Declares no members of its own; it only names a BaseEventSink subtype used for analytics.
 */
package unnamed;

public interface AnalyticsEventSink extends BaseEventSink {
}

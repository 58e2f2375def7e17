/*
 * Analytics task that, when run, asks the host's logger service for the max user properties of one
 * named property and hands over the callback. When cancelled, it reports null to the same callback
 * instead.
 */
package unnamed;

public final class MaxUserPropertiesTask extends AnalyticsHost.AnalyticsTask {

    public final String userPropertyName;
    public final UserPropertiesCallback callback;
    public final AnalyticsHost host;

    public MaxUserPropertiesTask(AnalyticsHost host,
                                 String userPropertyName,
                                 UserPropertiesCallback callback) {
        // host.super() binds this task to the given host as its enclosing AnalyticsHost instance.
        host.super();
        this.userPropertyName = userPropertyName;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void run() {
        ((AnalyticsService) Requirements.requireNonNull(AnalyticsHost.getLogger(host)))
                .getMaxUserProperties(userPropertyName, callback);
    }

    @Override
    public final void cancel() {
        callback.onResult(null);
    }
}

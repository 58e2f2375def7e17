/*
 * Analytics task that stores a user id. When run, it passes the id and timestamp to setUserId on
 * the client's logger.
 */
package unnamed;

public final class SetUserIdAction extends AnalyticsClient.AnalyticsTask {
    public final String userId;
    public final AnalyticsClient client;

    public SetUserIdAction(AnalyticsClient client, String str) {
        // client.super() binds this inner AnalyticsTask to the given client instance.
        client.super();
        this.userId = str;
        this.client = client;
    }

    @Override
    public final void run() {
        ((AnalyticsService) Checks.notNull(AnalyticsClient.getLogger(this.client))).setUserId(this.userId, timestamp);
    }
}

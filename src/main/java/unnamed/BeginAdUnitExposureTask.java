/*
 * Analytics task that, when executed, reports the start of exposure for one ad unit to the host's
 * logger, stamped with the inherited startTime.
 */
package unnamed;

public final class BeginAdUnitExposureTask extends AnalyticsHost.AnalyticsTask {
    public final AnalyticsHost host;
    public final String adUnitId;

    public BeginAdUnitExposureTask(AnalyticsHost analyticsHost, String adUnitId) {
        analyticsHost.super();
        this.host = analyticsHost;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() {
        ((AnalyticsLogger) Requirements.checkNotNull(AnalyticsHost.getLogger(this.host))).beginAdUnitExposure(this.adUnitId, startTime);
    }
}

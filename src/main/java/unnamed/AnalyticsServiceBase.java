/*
 * Forwards host lifecycle callbacks to the inherited analytics delegate and exposes that
 * delegate's parts through getters. onResume and onPause go to the delegate's lifecycle object,
 * while onStop flushes the delegate. Each getter returns whatever the delegate returns for that
 * component, so this class keeps no analytics state of its own.
 */
package unnamed;

public abstract class AnalyticsServiceBase extends BaseAnalyticsService implements AnalyticsListener {
    public AnalyticsServiceBase(MeasurementContext measurementContext) {
        super(measurementContext);
        Requirements.checkNotNull(measurementContext);
    }

    @Override
    public void onResume() {
        delegate.getLifecycle().onResume();
    }

    @Override
    public void onStop() {
        // Stopping flushes the delegate's pending work instead of forwarding a stop call to the
        // lifecycle object.
        delegate.flush();
    }

    @Override
    public void onPause() {
        delegate.getLifecycle().onPause();
    }

    public AnalyticsStore getStore() {
        return delegate.getStore();
    }

    public com.google.android.gms.measurement.internal.c getConfig() {
        return delegate.getConfig();
    }

    public EventLogger getEventLogger() {
        return delegate.getEventLogger();
    }

    public com.google.android.gms.measurement.internal.e getMeasurementService() {
        return delegate.getMeasurementService();
    }

    public SessionTracker getSessionTracker() {
        return delegate.getSessionTracker();
    }

    public UserTracker getUserTracker() {
        return delegate.getUserTracker();
    }

    public AudienceTracker getAudienceTracker() {
        return delegate.getAudienceTracker();
    }
}

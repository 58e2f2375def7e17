package unnamed;

import ua.midanor.b2c.core.logger.Logger;

/**
 * Builds the tracker CheckoutExecutor reaches through CheckoutAnalyticsTrackerContract. It needs
 * only Logger and ApplicationConfig.
 */
public final class CheckoutAnalyticsTrackerDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutAnalyticsTracker((Logger) koinScope.f(yD4.b(Logger.class), null, null), (ApplicationConfig) koinScope.f(yD4.b(ApplicationConfig.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

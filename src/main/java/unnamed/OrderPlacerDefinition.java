package unnamed;

import ua.midanor.b2c.core.logger.Logger;

/**
 * Builds OrderPlacer, which CheckoutExecutor receives as RouterCallback. Each call also builds a
 * new CheckoutTracker.
 */
public final class OrderPlacerDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new OrderPlacer((Logger) koinScope.f(yD4.b(Logger.class), null, null), (CheckoutTracker) koinScope.f(yD4.b(CheckoutTracker.class), null, null), (ApplicationConfig) koinScope.f(yD4.b(ApplicationConfig.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

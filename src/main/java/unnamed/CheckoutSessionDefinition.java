package unnamed;

import ua.midanor.b2c.core.logger.Logger;

/**
 * Builds CheckoutSession, which CheckoutExecutor receives as CheckoutSessionContract. Logger,
 * Localisation and FeatureToggle are not declared in this module.
 */
public final class CheckoutSessionDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutSession((Logger) koinScope.f(yD4.b(Logger.class), null, null), (Localisation) koinScope.f(yD4.b(Localisation.class), null, null), (CheckoutStateStorage) koinScope.f(yD4.b(CheckoutStateStorage.class), null, null), (FeatureToggle) koinScope.f(yD4.b(FeatureToggle.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

package unnamed;

import ua.midanor.b2c.core.logger.Logger;

/**
 * Builds the delegate with a fresh CheckoutFeatureChecker. Localisation, CheckoutApiClient and
 * Logger are not declared in this module.
 */
public final class CheckoutLegalInfoDelegateDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutLegalInfoDelegate((Localisation) koinScope.f(yD4.b(Localisation.class), null, null), (CheckoutApiClient) koinScope.f(yD4.b(CheckoutApiClient.class), null, null), (Logger) koinScope.f(yD4.b(Logger.class), null, null), (CheckoutFeatureChecker) koinScope.f(yD4.b(CheckoutFeatureChecker.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

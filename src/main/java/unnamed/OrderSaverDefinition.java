package unnamed;

import ua.midanor.b2c.core.logger.Logger;

/**
 * Exposed as OrderSaverContract. It gets its own CheckoutRepository, and hence its own
 * CheckoutInteractor. It also needs CheckoutDiscountProvider, which this module does not declare.
 */
public final class OrderSaverDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new OrderSaver((Logger) koinScope.f(yD4.b(Logger.class), null, null), (CheckoutTracker) koinScope.f(yD4.b(CheckoutTracker.class), null, null), (CheckoutRepository) koinScope.f(yD4.b(CheckoutRepository.class), null, null), (FeatureToggle) koinScope.f(yD4.b(FeatureToggle.class), null, null), (CheckoutDiscountProvider) koinScope.f(yD4.b(CheckoutDiscountProvider.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

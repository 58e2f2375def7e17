package unnamed;

import ua.midanor.b2c.core.logger.Logger;

/**
 * Gets a new CheckoutDeliveryRepository each time, separate from the one CheckoutPaymentDelegate
 * receives.
 */
public final class CheckoutDeliveryStateDelegateDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutDeliveryStateDelegate((CheckoutDeliveryRepository) koinScope.f(yD4.b(CheckoutDeliveryRepository.class), null, null), (CheckoutApiClient) koinScope.f(yD4.b(CheckoutApiClient.class), null, null), (Logger) koinScope.f(yD4.b(Logger.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

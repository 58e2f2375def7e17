package unnamed;

import ua.midanor.b2c.core.logger.Logger;

/**
 * Builds the delegate with its own CheckoutDeliveryStateDelegate and CheckoutDeliveryRepository.
 * That state delegate builds another CheckoutDeliveryRepository, so the two repositories are
 * different objects.
 */
public final class CheckoutPaymentDelegateDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutPaymentDelegate((CheckoutDeliveryStateDelegate) koinScope.f(yD4.b(CheckoutDeliveryStateDelegate.class), null, null), (CheckoutDeliveryRepository) koinScope.f(yD4.b(CheckoutDeliveryRepository.class), null, null), (CheckoutLegalInfoDelegate) koinScope.f(yD4.b(CheckoutLegalInfoDelegate.class), null, null), (CheckoutErrorMapper) koinScope.f(yD4.b(CheckoutErrorMapper.class), null, null), (CheckoutApiClient) koinScope.f(yD4.b(CheckoutApiClient.class), null, null), (FeatureToggle) koinScope.f(yD4.b(FeatureToggle.class), null, null), (Localisation) koinScope.f(yD4.b(Localisation.class), null, null), (Logger) koinScope.f(yD4.b(Logger.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

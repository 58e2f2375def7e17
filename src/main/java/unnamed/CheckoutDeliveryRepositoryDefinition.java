package unnamed;

/**
 * This is a factory definition. Every consumer, including both delivery delegates, gets a separate
 * repository.
 */
public final class CheckoutDeliveryRepositoryDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutDeliveryRepository((CheckoutApiClient) koinScope.f(yD4.b(CheckoutApiClient.class), null, null), (Localisation) koinScope.f(yD4.b(Localisation.class), null, null), (FeatureToggle) koinScope.f(yD4.b(FeatureToggle.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

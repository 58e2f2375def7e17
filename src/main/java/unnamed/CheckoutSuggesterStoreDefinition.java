package unnamed;

import ua.midanor.b2c.feature.checkout.suggester.CheckoutSuggesterStore;

/**
 * Takes no dependencies. createCheckoutSuggesterStore resolves a new one for every suggester store
 * it builds.
 */
public final class CheckoutSuggesterStoreDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutSuggesterStore();
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

package unnamed;

/**
 * Depends only on FeatureToggle and Localisation, so no other checkout definition is needed to
 * build it.
 */
public final class CheckoutFeatureCheckerDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutFeatureChecker((FeatureToggle) koinScope.f(yD4.b(FeatureToggle.class), null, null), (Localisation) koinScope.f(yD4.b(Localisation.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

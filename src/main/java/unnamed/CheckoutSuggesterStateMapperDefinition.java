package unnamed;

/**
 * Needs only Localisation and takes no lookup parameters.
 */
public final class CheckoutSuggesterStateMapperDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutSuggesterStateMapper((Localisation) koinScope.f(yD4.b(Localisation.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

package unnamed;

/**
 * Needs only ApplicationConfig. CheckoutProcessor receives a new instance each time it is built.
 */
public final class CheckoutCurrencyProviderDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutCurrencyProvider((ApplicationConfig) koinScope.f(yD4.b(ApplicationConfig.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

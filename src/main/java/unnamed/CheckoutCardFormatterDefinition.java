package unnamed;

/**
 * Needs only ApplicationConfig. CheckoutProcessor receives a new formatter each time it is built.
 */
public final class CheckoutCardFormatterDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutCardFormatter((ApplicationConfig) koinScope.f(yD4.b(ApplicationConfig.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

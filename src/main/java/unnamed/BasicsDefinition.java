package unnamed;

/**
 * Creates the one shared CheckoutSharedState. It takes no dependencies.
 */
public final class BasicsDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$single");
        jf2.k(it, "it");
        return new CheckoutSharedState();
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

package unnamed;

/**
 * Needs only Analytics2. Most checkout definitions resolve it, and each gets a new tracker.
 */
public final class CheckoutTrackerDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutTracker((Analytics2) koinScope.f(yD4.b(Analytics2.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}

package unnamed;

/**
 * Wraps a CheckoutRepository. That lookup builds a new CheckoutInteractor, so each storage has its
 * own.
 */
public final class CheckoutSessionStorageDefinition implements wP1 {
    public final Object create(tY4 koinScope, Dv3 it) {
        jf2.k(koinScope, "$this$factory");
        jf2.k(it, "it");
        return new CheckoutSessionStorage((CheckoutRepository) koinScope.f(yD4.b(CheckoutRepository.class), null, null));
    }

    @Override
    public Object p(Object scope, Object parameters) {
        return create((tY4) scope, (Dv3) parameters);
    }
}
